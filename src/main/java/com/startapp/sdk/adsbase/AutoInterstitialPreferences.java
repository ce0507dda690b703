/*
 * Mutable settings for the minimum gap between auto interstitials, counted both in seconds and in
 * activity openings, with defaults of 60 and 3. Each setter returns this so calls chain, as in new
 * AutoInterstitialPreferences().setSecondsBetweenAds(0).setActivitiesBetweenAds(2); no value is
 * range-checked.
 */
package com.startapp.sdk.adsbase;

public class AutoInterstitialPreferences {

    private int secondsBetweenAds = 60;
    private int activitiesBetweenAds = 3;

    public int getSecondsBetweenAds() {
        return this.secondsBetweenAds;
    }

    public AutoInterstitialPreferences setSecondsBetweenAds(int secondsBetweenAds) {
        this.secondsBetweenAds = secondsBetweenAds;
        return this;
    }

    public int getActivitiesBetweenAds() {
        return this.activitiesBetweenAds;
    }

    public AutoInterstitialPreferences setActivitiesBetweenAds(int activitiesBetweenAds) {
        this.activitiesBetweenAds = activitiesBetweenAds;
        return this;
    }
}
