/*
 * Request options for an ad; setAi stores a nullable flag and returns this for chaining.
 */
package com.startapp.sdk.adsbase.model;

public class AdPreferences {

    private Boolean ai;

    public AdPreferences setAi(Boolean ai) {
        this.ai = ai;
        return this;
    }
}
