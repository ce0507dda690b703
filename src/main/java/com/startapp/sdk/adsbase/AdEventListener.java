/*
 * Callback pair through which an ad reports whether it was received or failed to load.
 */
package com.startapp.sdk.adsbase;

public interface AdEventListener {

    void onReceiveAd(Ad ad);

    void onFailedToReceiveAd(Ad ad);
}
