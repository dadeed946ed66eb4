/*
 * Start-up screen: hides the system bars, measures the usable screen height and then either starts
 * loading the ad configuration or reports that there is no connection. Loading goes through
 * AdConfigLoader with a SplashAdCallback built on this activity. openHome starts Home_Activity and
 * finishes the splash. The measured height goes to the static usableHeight so that other classes
 * can read it.
 */
package com.zalranor.modsforminecraft.acitivity;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zalranor.modsforminecraft.MyApplication;
import com.zalranor.modsforminecraft.R;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import app.ads.AdConfigLoader;
import util.DeviceChecker;
import ui.listeners.SplashAdCallback;

public class MainSplash extends BaseActivity {
    public MainSplash activity = this;
    public LinearLayout loadingLayout;
    public MyApplication app;

    /** The usable screen height in pixels (display less status bar), recorded on each start. */
    public static int usableHeight;

    /**
     * Marks the launch with the extra "from" = "home", then finishes the splash so back from the
     * home screen does not return to it.
     */
    public static void openHome(MainSplash main) {
        Intent home = new Intent(main, Home_Activity.class);
        home.putExtra("from", "home");
        main.startActivity(home);
        main.finish();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // hide the system bars; below API 30 the controller is built from the hosting activity's window
        View decorView = getWindow().getDecorView();
        WindowInsetsControllerCompat controller;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            Context context = decorView.getContext();
            // Unwraps ContextWrapper layers until an Activity is found, because the decor view's
            // context may be a wrapper around it rather than the activity itself.
            while (true) {
                if (context instanceof ContextWrapper) {
                    if (!(context instanceof Activity)) {
                        context = ((ContextWrapper) context).getBaseContext();
                        continue;
                    }
                    Window window = ((Activity) context).getWindow();
                    if (window != null) {
                        controller = new WindowInsetsControllerCompat(window, decorView);
                        break;
                    }
                }
                // Reached when the chain ends without an Activity, or that activity has no window;
                // the controller stays null and the bars are not hidden.
                controller = null;
                break;
            }
        } else {
            controller = ViewCompat.getWindowInsetsController(decorView);
        }
        if (controller != null) {
            controller.hide(WindowInsetsCompat.Type.systemBars());
            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }

        setContentView(R.layout.activity_splash);
        app = MyApplication.instance;

        // Height comes from the default display's metrics, less the platform status_bar_height
        // dimension when that resource exists (otherwise 0); for example 2340 − 63 = 2277 pixels.
        final DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenHeight = metrics.heightPixels;

        int result = 0;

        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");

        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }

        screenHeight -= result; // Status bar height

        usableHeight = screenHeight;

        loadingLayout = findViewById(R.id.viewLoading);
        loadingLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
        // Loading only starts when DeviceChecker reports a connection; otherwise the loader view
        // is hidden and the same message is shown in a toast and in tvshow.
        if (DeviceChecker.isConnected(activity))
            new AdConfigLoader(this, new SplashAdCallback(this)).execute();
        else {
            Toast.makeText(activity, "No Internet Connection!", Toast.LENGTH_SHORT).show();
            findViewById(R.id.appLoader).setVisibility(View.INVISIBLE);
            ((TextView) findViewById(R.id.tvshow)).setText("No Internet Connection!");
        }
    }

}
