/*
 * Shows ads around a screen's navigation. init loads one interstitial, and openWithAd counts each
 * navigation; when the count reaches the configured interval and an interstitial is loaded, it
 * shows the ad and opens the next screen only once the ad closes or fails to show. Otherwise the
 * static open starts the screen at once. loadBanner and loadNativeAd fill views on the screen.
 * Each of these entry points first checks NetworkUtil.shouldSkipAds, so a premium user triggers no
 * ad requests.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

import util.NetworkUtil;

/**
 * Ads on one screen, with the unit ids stored by AdConfigLoader: an interstitial between screens,
 * a banner and a native ad. A premium user gets none of them.
 */
public class AdHelper {
    /**
     * Counts openWithAd calls across all screens; the interstitial shows on every
     * AdConfigLoader.getShowAdsCount-th one.
     */
    public static int navigationCount;
    public final Activity activity;
    /**
     * Set by the load callback and cleared when a load fails or when openWithAd takes it to show;
     * null makes openWithAd open directly.
     */
    public InterstitialAd interstitialAd;

    public AdHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Loads the interstitial that openWithAd may show.
     */
    public void init() {
        if (NetworkUtil.shouldSkipAds(activity)) {
            return;
        }
        // The load is asynchronous: an openWithAd call made before onAdLoaded arrives finds
        // interstitialAd null and opens without an ad.
        InterstitialAd.load(activity, AdConfigLoader.getInterstitialId(activity), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        interstitialAd = null;
                    }
                });
    }

    public void loadBanner(LinearLayout layout) {
        if (NetworkUtil.shouldSkipAds(activity)) {
            return;
        }
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(activity.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE).getString("banner", ""));
        layout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Fills the placeholder with the native ad's headline once it has loaded.
     */
    public void loadNativeAd(Activity activity, final FrameLayout placeholder) {
        if (NetworkUtil.shouldSkipAds(activity)) {
            return;
        }
        String unitId = activity.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE).getString("AdsNaviteAdmob", "");
        new AdLoader.Builder(activity, unitId).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                TextView headline = new TextView(placeholder.getContext());
                headline.setText(nativeAd.getHeadline());
                // Clearing first means a repeated load leaves only the newest headline in the
                // placeholder.
                placeholder.removeAllViews();
                placeholder.addView(headline);
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * Opens target (null opens nothing) with the extras, and finishes the activity when finish is
     * true; on every getShowAdsCount-th call the loaded interstitial shows first.
     */
    public void openWithAd(final Activity activity, final Class<?> target, final ArrayList<ExtraParam> extras,
                           final boolean finish) {
        // navigationCount is static, so counts from every screen's helper add up, while each
        // helper holds its own interstitial. Example with getShowAdsCount 3: calls one and two
        // open directly, and the third shows a loaded ad and resets the count to 0. If no ad is
        // loaded, the count stays at 3 or more, so the next call that finds an ad shows it.
        navigationCount++;
        if (interstitialAd != null && AdConfigLoader.isAdsShown(activity) && !NetworkUtil.shouldSkipAds(activity)
                && navigationCount >= AdConfigLoader.getShowAdsCount(activity)) {
            navigationCount = 0;
            InterstitialAd ad = interstitialAd;
            // Cleared before show so the same ad is not shown twice; the helper then holds no
            // interstitial until init loads another.
            interstitialAd = null;
            ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // The target opens only after the ad is closed, so the ad covers the current
                    // screen rather than the next one.
                    open(activity, target, extras, finish);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    open(activity, target, extras, finish);
                }
            });
            ad.show(activity);
            return;
        }
        open(activity, target, extras, finish);
    }

    /**
     * Static and usable without a helper. A null target with finish true just closes the current
     * screen. Extras are added in list order, so a repeated key keeps its last value.
     */
    public static void open(Activity activity, Class<?> target, ArrayList<ExtraParam> extras, boolean finish) {
        if (target != null) {
            Intent intent = new Intent(activity, target);
            if (extras != null) {
                for (ExtraParam extra : extras) {
                    intent.putExtra(extra.key, extra.value);
                }
            }
            activity.startActivity(intent);
        }
        if (finish) {
            activity.finish();
        }
    }
}
