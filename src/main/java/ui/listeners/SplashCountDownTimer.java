/*
 * Five-second countdown that ticks once per second with no per-tick work. On finish it checks a
 * stored string in the AdsNetworkAPI preferences, then opens home either after an ad is dismissed
 * or skipped, or right away.
 */
package ui.listeners;

import android.content.Context;
import android.os.CountDownTimer;

import com.zalranor.modsforminecraft.MyApplication;
import com.zalranor.modsforminecraft.acitivity.MainSplash;

public final class SplashCountDownTimer extends CountDownTimer {
    public final SplashAdCallback owner;

    public SplashCountDownTimer(SplashAdCallback owner) {
        super(5000L, 1000L);
        this.owner = owner;
    }

    @Override
    public final void onFinish() {
        // A missing key reads as an empty string of length 0. So only values longer than five
        // characters try an ad, and every other case goes straight home.
        if (owner.splash.activity.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE)
                .getString("reopendAdmob", "").length() > 5) {
            
            // Both callbacks open home, so the splash moves on whether or not the ad is shown.
            owner.splash.app.adManager.showAdIfAvailable(owner.splash, new MyApplication.AdCallback() {
                @Override
                public final void onAdDismissed() {
                    MainSplash.openHome(owner.splash);
                }

                @Override
                public final void onAdSkipped() {
                    MainSplash.openHome(owner.splash);
                }
            });
        } else {
            MainSplash.openHome(owner.splash);
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
