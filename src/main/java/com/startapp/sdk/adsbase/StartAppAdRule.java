/*
 * Result codes recorded for auto-interstitial attempts: AI_SUCCESS_SHOW when an ad is received,
 * AI_NO_ADS when loading fails.
 */
package com.startapp.sdk.adsbase;

public final class StartAppAdRule {

    public enum AdRuleResult {
        AI_SUCCESS_SHOW,
        AI_NO_ADS
    }
}
