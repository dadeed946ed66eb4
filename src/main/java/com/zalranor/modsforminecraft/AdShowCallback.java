/*
 * Handles the end of an app open ad's display. On dismissal or a failed show it resets the
 * manager's state, tells the caller how the ad ended, and starts loading the next ad.
 */
package com.zalranor.modsforminecraft;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdShowCallback extends FullScreenContentCallback {
    public final Activity activity;
    public final MyApplication.AppOpenAdManager manager;
    public final MyApplication.AdCallback callback;

    public AdShowCallback(Activity activity, MyApplication.AppOpenAdManager manager, MyApplication.AdCallback callback) {
        this.manager = manager;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Set the reference to null so isAdAvailable() returns false.
        manager.appOpenAd = null;
        manager.isShowing = false;

        callback.onAdDismissed();
        // appOpenAd was cleared first, so loadAd passes its availability check and fetches a new
        // ad instead of keeping the old one.
        manager.loadAd(activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Set the reference to null so isAdAvailable() returns false.
        manager.appOpenAd = null;
        // Clearing isShowing lets showAdIfAvailable run again and lets onActivityStarted update
        // currentActivity.
        manager.isShowing = false;

        callback.onAdSkipped();
        manager.loadAd(activity);
    }

    /**
     * Nothing is needed when the ad appears, since isShowing was already set before show().
     */
    @Override
    public void onAdShowedFullScreenContent() {}

}
