/*
 * Launches the splash, home and exit screens and drives the ad-config loader, checking which
 * screens start, the values written to the AdsNetworkAPI preferences, and what the ad manager
 * loads and shows. launch installs the process lifecycle provider before building each activity
 * and records its controller; the After method pauses and stops all of them, idles a second so the
 * process lifecycle sees the app leave the foreground, and only then destroys them. loadConfig
 * serves one answer from a throwaway local HTTP server and calls the loader's doInBackground
 * directly on the test thread, returning its status code.
 */
package com.zalranor.modsforminecraft;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.sun.net.httpserver.HttpServer;
import com.zalranor.modsforminecraft.acitivity.Backapp_Activity;
import com.zalranor.modsforminecraft.acitivity.Home_Activity;
import com.zalranor.modsforminecraft.acitivity.MainSplash;
import com.zalranor.modsforminecraft.inappbilling.Subscriptions;
import com.zalranor.modsforminecraft.net.ApiClint;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ads.AdConfigLoader;
import app.ads.AdHelper;
import app.ads.AdItem;
import app.ads.AdListHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LaunchTest extends AppTestBase {
    /**
     * Controllers of each activity launched in a test, in launch order; closeActivities walks this
     * list, and the foreground test takes entry 0 as the home screen.
     */
    final List<ActivityController<?>> started = new ArrayList<>();

    /** Android installs the providers before the first activity. */
    <T extends android.app.Activity> T launch(Class<T> type) {
        // The provider has to exist before setup() starts the activity, or the activity's start
        // and resume happen before the process lifecycle is listening.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        started.add(controller);
        return controller.get();
    }

    /** Leaves the process lifecycle as it found it. */
    @After
    public void closeActivities() {
        // All are paused and stopped before any is destroyed, so the process lifecycle sees the
        // app go to the background as a whole.
        for (ActivityController<?> controller : started) {
            controller.pause().stop();
        }
        // the process lifecycle sends its pause and stop a moment later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (ActivityController<?> controller : started) {
            controller.destroy();
        }
    }

    SharedPreferences prefs() {
        // The preferences file the ad config is stored in; mode 0 is MODE_PRIVATE.
        return app.getSharedPreferences("AdsNetworkAPI", 0);
    }

    @Test
    public void onlineLaunchStoresTheConfigAndOpensHome() throws Exception {
        // Starts pointed at port 1 on localhost rather than the stub server; the last assertion
        // shows the launch replaced it with server.base.
        ApiClint.base_urls = "http://127.0.0.1:1/";
        launch(MainSplash.class);
        // peekNextStartedActivity leaves the intent queued, so nextStarted can still take it
        // below.
        settleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);

        Intent home = nextStarted();
        assertEquals(Home_Activity.class.getName(), home.getComponent().getClassName());
        assertEquals("home", home.getStringExtra("from"));
        assertEquals("ca-app-pub-0000000000000000/1000000002", prefs().getString("interal", ""));
        // FirstInstall reads 1 after this first launch, and the third more-apps entry comes from
        // the same loaded config.
        assertEquals(1, prefs().getInt("FirstInstall", 0));
        assertTrue(prefs().getBoolean("ShowAds", false));
        assertEquals(server.base, ApiClint.base_urls);
        assertEquals("Seed Finder", AdListHolder.moreApps.get(2).getTitle());
    }

    @Test
    public void offlineLaunchStaysOnTheSplashWithTheMessage() throws Exception {
        // A null active network makes the app see no connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainSplash splash = launch(MainSplash.class);
        // Ten seconds of clock is long enough for any splash delay to pass, so the null from
        // nextStarted means nothing was going to start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        assertEquals("No Internet Connection!", ((TextView) splash.findViewById(R.id.tvshow)).getText().toString());
        assertEquals(View.INVISIBLE, splash.findViewById(R.id.appLoader).getVisibility());
        assertNull(nextStarted());
    }

    @Test
    public void splashShowsTheAppOpenAdThenHome() throws Exception {
        // the ad unit stored by an earlier launch
        prefs().edit().putString("reopendAdmob", "ca-app-pub-0000000000000000/1000000006").commit();
        MainSplash splash = launch(MainSplash.class);
        // Loads the app-open ad by hand with the splash as the activity, so it is shown over
        // MainSplash before Home starts; the log line names the activity it covered.
        splash.app.adManager.loadAd(splash);
        settleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);

        assertEquals(Home_Activity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(ShadowLog.getLogsForTag("AdsStandIn").stream().anyMatch(l -> l.msg.equals("AppOpenAd shown over MainSplash")));
    }

    @Test
    public void appOpenAdShowsWhenTheAppComesBackToTheForeground() throws Exception {
        prefs().edit().putString("reopendAdmob", "ca-app-pub-0000000000000000/1000000006").commit();
        launch(Home_Activity.class);
        MyApplication.AppOpenAdManager manager = MyApplication.instance.adManager;
        // the first start finds no ad and loads one
        settleUntil(() -> manager.appOpenAd != null);

        ActivityController<?> home = started.get(0);
        // Pausing, stopping and idling a second lets the process lifecycle report the background,
        // so the restart counts as a return to the foreground and shows the loaded ad at once.
        home.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.restart().resume();
        assertTrue(manager.isShowing);
        // Passes when isShowing is cleared and an ad is held again after the one that was shown.
        settleUntil(() -> !manager.isShowing && manager.appOpenAd != null);
        assertTrue(ShadowLog.getLogsForTag("AdsStandIn").stream().anyMatch(l -> l.msg.equals("AppOpenAd shown over Home_Activity")));
    }

    @Test
    public void openWithAdCarriesExtrasShowsTheInterstitialOnTheNthCallAndFinishes() throws Exception {
        // With solanduocshowads at 2 the second call shows the interstitial; the native unit lets
        // home put one ad view into the placeholder.
        prefs().edit().putBoolean("ShowAds", true).putInt("solanduocshowads", 2).putString("interal", "unit")
                .putString("AdsNaviteAdmob", "native").commit();
        Home_Activity home = launch(Home_Activity.class);
        settleUntil(() -> home.adManager.interstitialAd != null);
        assertEquals(1, ((android.widget.FrameLayout) home.findViewById(R.id.fl_adplaceholder)).getChildCount());

        // This click is the first call: it opens Subscriptions at once with fromClass set to home
        // and shows no ad.
        home.findViewById(R.id.inapp_pro).performClick();
        Intent pro = nextStarted();
        assertEquals(Subscriptions.class.getName(), pro.getComponent().getClassName());
        assertEquals("home", pro.getStringExtra("fromClass"));

        // the second call shows the ad, and opens the exit screen only once it is dismissed
        home.onBackPressed();
        // The loaded ad is consumed as soon as it is shown.
        assertNull(home.adManager.interstitialAd);
        assertNull(nextStarted());
        settleUntil(() -> home.isFinishing());
        assertEquals(Backapp_Activity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void exitScreenReopensHomeOrClosesTheApp() {
        Backapp_Activity exit = launch(Backapp_Activity.class);
        exit.findViewById(R.id.click_open_app).performClick();
        assertEquals(Home_Activity.class.getName(), nextStarted().getComponent().getClassName());
        // Reopening home leaves the exit screen running; the back button is what finishes it.
        assertFalse(exit.isFinishing());
        exit.findViewById(R.id.click_back_app).performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void premiumUserGetsNoAds() throws Exception {
        // isPremium in the same preferences wins over a configured ad unit: after a second of
        // idling no interstitial is loaded and the native placeholder stays empty.
        prefs().edit().putBoolean("isPremium", true).putString("interal", "unit").commit();
        Home_Activity home = launch(Home_Activity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertNull(home.adManager.interstitialAd);
        assertEquals(0, ((android.widget.FrameLayout) home.findViewById(R.id.fl_adplaceholder)).getChildCount());
    }

    /** Serves one ad-config answer and runs the loader against it. */
    int loadConfig(String code, JSONObject results) throws Exception {
        // The loader reads an array of one object whose results field is itself a JSON array
        // encoded as a string, so the answer is built in that shape.
        JSONObject answer = new JSONObject().put("code", code).put("results", new JSONArray().put(results).toString());
        byte[] body = new JSONArray().put(answer).toString().getBytes(StandardCharsets.UTF_8);
        // Port 0 picks a free port; the handler sends the same body for any path under /.
        HttpServer config = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        config.createContext("/", ex -> {
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        config.start();
        try {
            AdConfigLoader.config_url = "http://127.0.0.1:" + config.getAddress().getPort() + "/apiv118.php";
            // doInBackground runs synchronously here, so the returned Integer is the loader's
            // status; the server stops in finally even if the call throws.
            return (Integer) new AdConfigLoader(app, null).doInBackground(new Object[0]);
        } finally {
            config.stop(0);
        }
    }

    JSONObject stubConfig() throws Exception {
        // Takes this package's entry from the stub config file and re-encodes arr_data_ads as a
        // string, the same shape loadConfig uses for results.
        JSONObject all = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/data/config.json")), StandardCharsets.UTF_8));
        JSONObject config = all.getJSONObject(app.getPackageName());
        config.put("arr_data_ads", config.getJSONArray("arr_data_ads").toString());
        return config;
    }

    @Test
    public void configRules() throws Exception {
        // debug 1 stores the fixed test ids instead of the server's
        assertEquals(200, loadConfig("200", stubConfig().put("debug", "1")));
        assertEquals("ca-app-pub-3940256099942544/1033173712", prefs().getString("interal", ""));
        assertEquals("ca-app-pub-3940256099942544/3419835294", prefs().getString("reopendAdmob", ""));

        // an empty "arr_data_ads" keeps the earlier list
        List<AdItem> earlier = AdListHolder.moreApps;
        assertEquals(200, loadConfig("200", stubConfig().put("arr_data_ads", "[]")));
        // The identity check shows AdListHolder still holds the very same list object, not a copy,
        // with the three entries from the first load.
        assertEquals(3, earlier.size());
        assertTrue(earlier == AdListHolder.moreApps);

        // a non-numeric field ends the load with 500: keys before it are written, later ones kept
        prefs().edit().putInt("isShowAdsLocal", 7).commit();
        // "x" in net2Banner cannot be read as a number; namePubDev is stored as NamePubDev,
        // isShowAdsLocal keeps the 7 put above, and FirstInstall reads 2 at this point.
        assertEquals(500, loadConfig("200", stubConfig().put("net2Banner", "x").put("namePubDev", "Other")));
        assertEquals("Other", prefs().getString("NamePubDev", ""));
        assertEquals(7, prefs().getInt("isShowAdsLocal", 0));
        assertEquals(2, prefs().getInt("FirstInstall", 0));

        // a code other than 200 stores nothing; a failed request gives 500
        prefs().edit().clear().commit();
        // The answer's own code 404 is returned as is, and the preferences cleared just before
        // show nothing was written.
        assertEquals(404, loadConfig("404", stubConfig()));
        assertFalse(prefs().contains("interal"));
        AdConfigLoader.config_url = "http://127.0.0.1:1/apiv118.php";
        assertEquals(500, ((Integer) new AdConfigLoader(app, null).doInBackground(new Object[0])).intValue());
    }
}
