/*
 * Decides, each time an activity starts, whether to show an automatic interstitial ad, using one
 * shared instance. maybeShowAd counts qualifying activity starts and shows an ad only when the
 * manager is enabled, shared metadata allows it, and both the time gap and the activity gap set in
 * the preferences have passed. A successful ad callback restarts both gaps through recordAdShown.
 */
package com.startapp.sdk.adsbase;

import android.app.Activity;
import android.os.Bundle;

import com.startapp.sdk.adsbase.model.AdPreferences;
import com.startapp.sdk.adsbase.util.ActivityUtils;

public final class AutoInterstitialManager {

    static final class SingletonHolder {
        static final AutoInterstitialManager instance = new AutoInterstitialManager();
    }

    private boolean enabled;
    private AutoInterstitialPreferences preferences;
    /**
     * Stays -1 until an ad succeeds, and the time check only applies when this is positive.
     */
    private long lastAdTimeMillis;
    /**
     * Starts at -1 so the first counted activity makes it 0, which skips the activity check and
     * lets that activity show an ad.
     */
    private int activitiesSinceAd;
    protected StartAppAd startAppAd;

    private AutoInterstitialManager() {
        this.enabled = false;
        this.preferences = null;
        this.lastAdTimeMillis = -1L;
        this.activitiesSinceAd = -1;
        this.startAppAd = null;
    }

    public static AutoInterstitialManager getInstance() {
        return SingletonHolder.instance;
    }

    public final void enable() {
        this.enabled = true;
    }

    public final void disable() {
        this.enabled = false;
    }

    public final void setPreferences(AutoInterstitialPreferences autoInterstitialPreferences) {
        this.preferences = autoInterstitialPreferences;
        // A new set of preferences clears both gaps, so the next qualifying activity can show an
        // ad.
        this.lastAdTimeMillis = -1L;
        this.activitiesSinceAd = -1;
    }

    protected final void recordAdShown() {
        this.lastAdTimeMillis = System.currentTimeMillis();
        this.activitiesSinceAd = 0;
    }

    public final void maybeShowAd(Activity activity, Bundle bundle) {
        boolean isExcludedActivity = activity.getClass().getName().equals(ActivityUtils.getExcludedActivityName(activity));
        // Only fresh starts with no saved state are counted, so restored activities never trigger
        // an ad.
        if (bundle == null) {
            // Activities under the same three-part package prefix as this class are not counted
            String[] split = getClass().getName().split("\\.");
            boolean isSdkActivity;
            if (split.length < 3) {
                isSdkActivity = false;
            } else {
                isSdkActivity = activity.getClass().getName().startsWith(split[0] + '.' + split[1] + '.' + split[2]);
            }
            if (!isSdkActivity && !isExcludedActivity) {
                this.activitiesSinceAd++;
                if (this.enabled && AdsCommonMetaData.getInstance().isAutoInterstitialEnabled()) {
                    if (this.preferences == null) {
                        this.preferences = new AutoInterstitialPreferences();
                    }
                    // For example, with 60 seconds between ads, an ad shown at time T blocks new
                    // ads until T + 60000 ms.
                    boolean tooSoon = this.lastAdTimeMillis > 0 && System.currentTimeMillis() < this.lastAdTimeMillis + this.preferences.getSecondsBetweenAds() * 1000;
                    // For example, with 3 activities between ads, the count goes 0 after an ad,
                    // then 1 and 2 are blocked and 3 may show.
                    boolean tooFewActivities = this.activitiesSinceAd > 0 && this.activitiesSinceAd < this.preferences.getActivitiesBetweenAds();
                    if (!tooSoon && !tooFewActivities) {
                        if (this.startAppAd == null) {
                            // Built from the first qualifying activity and reused for every later
                            // ad.
                            this.startAppAd = new StartAppAd(activity);
                        }
                        this.startAppAd.showAd(StartAppAd.AdMode.AUTOMATIC, new AdPreferences().setAi(Boolean.TRUE), new AdEventListener() {

                            @Override
                            public final void onReceiveAd(Ad ad) {
                                AdRuleTracker.getInstance().track(new AdRuleEntry(StartAppAdRule.AdRuleResult.AI_SUCCESS_SHOW));
                                // Only success restarts the gaps, so a failed load leaves them
                                // open and the next activity tries again.
                                AutoInterstitialManager.this.recordAdShown();
                            }

                            @Override
                            public final void onFailedToReceiveAd(Ad ad) {
                                AdRuleTracker.getInstance().track(new AdRuleEntry(StartAppAdRule.AdRuleResult.AI_NO_ADS));
                            }
                        });
                    }
                }
            }
        }
    }
}
