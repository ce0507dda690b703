/*
 * Immutable record of one ad-rule result, collected by AdRuleTracker.
 */
package com.startapp.sdk.adsbase;

public final class AdRuleEntry {

    final StartAppAdRule.AdRuleResult result;

    public AdRuleEntry(StartAppAdRule.AdRuleResult result) {
        this.result = result;
    }
}
