/*
 * Stand-in for the StartApp SDK (no registry here serves it): only the members the app calls.
 * It sets nothing up and shows no ads; it only lets the app run.
 */
package com.startapp.sdk.adsbase;

public final class StartAppAd {
    public static void disableSplash() {
    }
}
