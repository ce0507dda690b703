/*
 * Process-wide singleton that appends each tracked AdRuleEntry to a list in call order. The list
 * is package-visible and nothing here removes entries, so tests read and clear it directly.
 */
package com.startapp.sdk.adsbase;

import java.util.ArrayList;
import java.util.List;

public final class AdRuleTracker {

    private static final AdRuleTracker instance = new AdRuleTracker();

    final List<AdRuleEntry> entries = new ArrayList<>();

    public static AdRuleTracker getInstance() {
        return instance;
    }

    public final void track(AdRuleEntry adRuleEntry) {
        this.entries.add(adRuleEntry);
    }
}
