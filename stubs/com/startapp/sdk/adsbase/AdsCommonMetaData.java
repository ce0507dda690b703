// Stand-in for the ad service's settings: auto interstitials allowed.
package com.startapp.sdk.adsbase;

public final class AdsCommonMetaData {

    private static final AdsCommonMetaData instance = new AdsCommonMetaData();

    public static AdsCommonMetaData getInstance() {
        return instance;
    }

    public boolean isAutoInterstitialEnabled() {
        return true;
    }
}
