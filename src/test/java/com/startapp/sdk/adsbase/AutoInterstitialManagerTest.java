/*
 * Robolectric tests drive the singleton AutoInterstitialManager by calling maybeShowAd once per
 * simulated activity opening. They read what it records through AdRuleTracker's list. The tests
 * cover enabling and disabling, gaps of seconds and activities, saved-state openings, network
 * failure and the launcher exclusion. The StartAppAd stub turns Robolectric's network state into
 * received or failed ads.
 */
package com.startapp.sdk.adsbase;

import static com.startapp.sdk.adsbase.StartAppAdRule.AdRuleResult.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.net.ConnectivityManager;
import android.os.Bundle;
import java.util.List;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class AutoInterstitialManagerTest {

    private final AutoInterstitialManager manager = AutoInterstitialManager.getInstance();
    /**
     * Aliases the singleton's list, so entries left by an earlier test stay unless setUp clears
     * them.
     */
    private final List<AdRuleEntry> tracked = AdRuleTracker.getInstance().entries;
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).get();
        tracked.clear();
        // The singleton keeps its ad field between tests, so it is reset here.
        manager.startAppAd = null;
        // A gap of one activity lets every opening qualify on count, while the 60-second default
        // still applies.
        manager.setPreferences(new AutoInterstitialPreferences().setActivitiesBetweenAds(1));
        manager.enable();
    }

    private StartAppAdRule.AdRuleResult open(Bundle bundle) {
        int before = tracked.size();
        manager.maybeShowAd(activity, bundle);
        // Reads only the first entry added by this call; null means the call recorded nothing.
        return tracked.size() == before ? null : tracked.get(before).result;
    }

    @Test
    public void enableAndDisable() {
        manager.disable();
        assertNull(open(null));
        manager.enable();
        assertEquals(AI_SUCCESS_SHOW, open(null));
    }

    @Test
    public void gapsBetweenAds() {
        manager.setPreferences(new AutoInterstitialPreferences().setSecondsBetweenAds(0).setActivitiesBetweenAds(2));
        // With a zero-second gap and a two-activity gap, openings alternate: show, nothing, show.
        assertEquals(AI_SUCCESS_SHOW, open(null));
        assertNull(open(null));
        assertEquals(AI_SUCCESS_SHOW, open(null));
        manager.setPreferences(new AutoInterstitialPreferences().setSecondsBetweenAds(1000).setActivitiesBetweenAds(1));
        // Each new preferences object is expected to let the next opening show at once, even right
        // after a show.
        assertEquals(AI_SUCCESS_SHOW, open(null));
        assertNull(open(null));
        manager.setPreferences(new AutoInterstitialPreferences());
        assertEquals(AI_SUCCESS_SHOW, open(null));
    }

    @Test
    public void countingAndResults() {
        // An opening with a saved-state Bundle records nothing.
        assertNull(open(new Bundle()));
        // With no active network, the StartAppAd stub reports a failed load, which is recorded as
        // AI_NO_ADS.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertEquals(AI_NO_ADS, open(null));
        // A second AI_NO_ADS shows that a failed load does not start the 60-second gap.
        assertEquals(AI_NO_ADS, open(null));
        ShadowPackageManager packages = shadowOf(activity.getPackageManager());
        ComponentName launcher = new ComponentName(activity, Activity.class);
        // Registering Activity as the launcher makes ActivityUtils.getExcludedActivityName return
        // this activity's class, so the opening is skipped.
        packages.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(launcher, filter);
        assertNull(open(null));
    }
}
