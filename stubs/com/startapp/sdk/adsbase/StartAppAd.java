// Stand-in for the ad service's interstitial: shows none; received while online.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.net.ConnectivityManager;

import com.startapp.sdk.adsbase.model.AdPreferences;

public class StartAppAd extends Ad {

    public enum AdMode {
        AUTOMATIC
    }

    private final Context context;

    public StartAppAd(Context context) {
        this.context = context;
    }

    public void showAd(AdMode adMode, AdPreferences adPreferences, AdEventListener adEventListener) {
        ConnectivityManager manager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager.getActiveNetworkInfo() != null) {
            adEventListener.onReceiveAd(this);
        } else {
            adEventListener.onFailedToReceiveAd(this);
        }
    }
}
