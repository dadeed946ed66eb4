/*
 * Wraps the splash screen so the splash countdown timer can reach it through its splash field.
 */
package ui.listeners;

import app.ads.AdConfigLoader;
import com.zalranor.modsforminecraft.acitivity.MainSplash;

public final class SplashAdCallback implements AdConfigLoader.ConfigListener {
    public final MainSplash splash;

    public SplashAdCallback(MainSplash splash) {
        this.splash = splash;
    }
}
