/*
 * Stand-in for the Google Mobile Ads SDK (no registry here serves it): only the members the app
 * calls. A load answers on the main looper; an empty unit id fails, any other id loads.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoader {
    private final String unitId;
    private final NativeAd.OnNativeAdLoadedListener listener;

    private AdLoader(String unitId, NativeAd.OnNativeAdLoadedListener listener) {
        this.unitId = unitId;
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        StandIn.answer("NativeAd", unitId, new Runnable() {
            @Override
            public void run() {
                listener.onNativeAdLoaded(new NativeAd("Ad: a native ad for " + unitId));
            }
        }, new StandIn.Failed() {
            @Override
            public void onFailed(LoadAdError error) {
            }
        });
    }

    public static final class Builder {
        private final String unitId;
        private NativeAd.OnNativeAdLoadedListener listener;

        public Builder(Context context, String unitId) {
            this.unitId = unitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(unitId, listener);
        }
    }
}
