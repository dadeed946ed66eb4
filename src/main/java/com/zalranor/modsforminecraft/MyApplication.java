package com.zalranor.modsforminecraft;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * Shows an app open ad whenever the process comes to the foreground, hosted by the last started
 * activity.
 */
public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks , LifecycleObserver {
    public static MyApplication instance = null;
    public AppOpenAdManager adManager;
    public Activity currentActivity;

    public interface AdCallback {
        void onAdDismissed();
        void onAdSkipped();
    }

    /** Inner class that loads and shows app open ads. */
    public final class AppOpenAdManager {
        public AppOpenAd appOpenAd = null;
        public boolean isLoading = false;
        public boolean isShowing = false;

        /** Check if an ad is loaded and was loaded less than four hours ago. */
        public boolean isAdAvailable() {
            return appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000L;
        }

        /** The time the ad was loaded */
        public long loadTime = 0;

        /** Load an appOpen ad once, if it is not loading already */
        public void loadAd(Context context) {
            // isLoading blocks a second request while one is pending. Both load callbacks clear
            // it.
            if (!isLoading && !isAdAvailable()) {

                isLoading = true;
                // currentActivity must be set before this runs, since the ad unit id lookup goes
                // through it.
                AdRequest request = new AdRequest.Builder().build();
                // The ad unit id is read from the preferences of the current activity
                AppOpenAd.load(context,
                        currentActivity.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE).getString("reopendAdmob", ""),
                        request, 1,
                        new AppOpenAd.AppOpenAdLoadCallback() {
                            @Override
                            public void onAdLoaded(AppOpenAd ad) {
                                appOpenAd = ad;
                                isLoading = false;
                                // loadTime is stamped on success only, so the four-hour window
                                // starts when the ad arrives.
                                loadTime = (new Date()).getTime();
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                // A failed load leaves appOpenAd unchanged and lets the next call
                                // retry.
                                isLoading = false;
                            }
                        });
            }
        }

        /** Shows the ad if one isn't already showing. */
        public void showAdIfAvailable(
                @NonNull final Activity activity,
                @NonNull AdCallback onAdListener) {
            // If the app open ad is already showing, do not show the ad again.
            if (isShowing) {

                return;
            }

            // If the app open ad is not available yet, invoke the callback then load the ad.
            if (!isAdAvailable()) {
                // The caller hears about the skip before the new load starts.
                onAdListener.onAdSkipped();
                loadAd(activity);
                return;
            }
            FullScreenContentCallback fullScreenContentCallback = new AdShowCallback(activity, this, onAdListener);
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // Set before show so a second foreground event during the ad returns early.
            // AdShowCallback clears it again.
            isShowing = true;
            appOpenAd.show(activity);

        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MyApplication.instance = this;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            getDataDir();
        } else {
            getFilesDir();
        }
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        adManager = new AppOpenAdManager();
    }



    /** LifecycleObserver method that shows the app open ad when the app moves to foreground. */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        // Show the ad (if available) when the app moves to foreground.
        adManager.showAdIfAvailable(currentActivity, new NoOpAdCallback());
    }

    /** ActivityLifecycleCallback methods. */
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityStarted(Activity activity) {
        // While an ad is showing, a newly started activity does not replace currentActivity. Later
        // shows and reloads therefore keep using the activity recorded before the ad.
        if (!adManager.isShowing) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {}
    @Override
    public void onActivityStopped(Activity activity) {}
    @Override
    public void onActivityPaused(Activity activity) {}
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}
    @Override
    public void onActivityDestroyed(Activity activity) {}

}
