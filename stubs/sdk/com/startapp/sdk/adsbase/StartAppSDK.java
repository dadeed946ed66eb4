/*
 * Stand-in for the StartApp SDK (no registry here serves it): only the members the app calls.
 * It sets nothing up and shows no ads; it only lets the app run.
 */
package com.startapp.sdk.adsbase;

import android.content.Context;

public final class StartAppSDK {
    public static void setUserConsent(Context context, String consentType, long timestamp, boolean enabled) {
    }

    public static void init(Context context, String appId, boolean returnAdsEnabled) {
    }
}
