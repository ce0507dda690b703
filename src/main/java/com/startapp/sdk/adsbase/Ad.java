/*
 * Base type for ads, which AdEventListener callbacks receive; it declares no members.
 */
package com.startapp.sdk.adsbase;

public abstract class Ad {
}
