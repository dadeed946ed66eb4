/*
 * Stand-in for the Google Mobile Ads SDK (no registry here serves it): only the members the app
 * calls. A load answers on the main looper; an empty unit id fails, any other id loads.
 */
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

/** The stand-in's own base: answers loads on the main looper, and a shown ad closes at once. */
public abstract class StandIn {
    private FullScreenContentCallback callback;

    /** Runs loaded, or failed with a LoadAdError for an empty unit id, on the main looper. */
    public static void answer(final String kind, final String unitId, final Runnable loaded, final Failed failed) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(unitId)) {
                    Log.i("AdsStandIn", kind + " failed to load: no ad unit id");
                    failed.onFailed(new LoadAdError("No ad unit id"));
                } else {
                    Log.i("AdsStandIn", kind + " loaded for " + unitId);
                    loaded.run();
                }
            }
        });
    }

    public interface Failed {
        void onFailed(LoadAdError error);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Reports shown, then dismissed, on the main looper. */
    public void show(Activity activity) {
        Log.i("AdsStandIn", getClass().getSimpleName() + " shown over " + activity.getClass().getSimpleName());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onAdShowedFullScreenContent();
                    callback.onAdDismissedFullScreenContent();
                }
            }
        });
    }
}
