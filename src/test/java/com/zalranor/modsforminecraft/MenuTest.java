/*
 * Walks the menu and home screens to the pages they open: the bundled privacy page in a web
 * screen, store links from the rate dialog and the share chooser, and the more-apps list filled
 * from the ad config. The intent one activity starts is fed into buildActivity to run the next
 * screen, so extras pass between screens as on a device. moreAppsRow resets the local-ads flag and
 * the shared more-apps list before opening a detail screen, so each call depends only on its own
 * arguments.
 */
package com.zalranor.modsforminecraft;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalranor.modsforminecraft.acitivity.Download_Activity;
import com.zalranor.modsforminecraft.acitivity.Home_Activity;
import com.zalranor.modsforminecraft.acitivity.Menu_Activity;
import com.zalranor.modsforminecraft.acitivity.WebActivity;
import com.zalranor.modsforminecraft.api.MainAdsFullScreen;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStream;
import java.util.ArrayList;

import app.ads.AdConfigLoader;
import app.ads.AdItem;
import app.ads.AdListHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MenuTest extends AppTestBase {
    /**
     * Store page prefix; the tests append a package name to form the expected link.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=";

    @Test
    public void privacyEntryShowsTheBundledPage() throws Exception {
        Menu_Activity menu = Robolectric.buildActivity(Menu_Activity.class).setup().get();
        menu.findViewById(R.id.policy_menu).performClick();
        // Building WebActivity from the intent the menu started hands it the title and URL extras
        // it shows.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, nextStarted()).setup().get();

        assertEquals("Privacy Policy", ((TextView) web.findViewById(R.id.title_web)).getText().toString());
        String url = shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertEquals("file:///android_asset/privacy_policy.html", url);
        try (InputStream page = web.getAssets().open("privacy_policy.html")) {
            assertTrue(new String(page.readAllBytes()).contains("<h1>Privacy Policy</h1>"));
        }
        web.findViewById(R.id.back_web).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void rateAndShareGiveTheStoreLink() throws Exception {
        Menu_Activity menu = Robolectric.buildActivity(Menu_Activity.class).setup().get();
        // the rate dialog greets the menu
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for the positive button's intent to be started, then takes it to check its data.
        settleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(STORE + app.getPackageName(), nextStarted().getDataString());

        menu.findViewById(R.id.share_menu).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share text sits in the intent wrapped by the chooser, under EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(STORE + app.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void moreAppsListsTheConfigAppsAndATapOpensTheirPage() throws Exception {
        // Runs the config load synchronously first so AdListHolder holds the three apps the list
        // will show.
        assertEquals(200, new AdConfigLoader(app, null).doInBackground(new Object[0]));
        Home_Activity home = Robolectric.buildActivity(Home_Activity.class).setup().get();
        home.findViewById(R.id.more_app_home).performClick();
        MainAdsFullScreen more = Robolectric.buildActivity(MainAdsFullScreen.class, nextStarted()).setup().get();
        RecyclerView list = more.findViewById(R.id.rv_more_apps);
        // Rows are attached only after layout passes run, so the test waits until all three are
        // present.
        settleUntil(() -> list.getChildCount() == 3);

        assertEquals("Block Builder", ((TextView) list.getChildAt(0).findViewById(R.id.title_more_app)).getText().toString());
        list.getChildAt(0).performClick();
        // An app without its own link opens the store page for its package.
        assertEquals(STORE + "com.example.blockbuilder", nextStarted().getDataString());
        // an app with its own link opens that instead
        list.getChildAt(2).performClick();
        assertEquals("https://seedfinder.example/app", nextStarted().getDataString());
    }

    int moreAppsRow(int showAdsLocal, int apps) {
        // Flag and list are set before the detail screen opens, because the row's visibility is
        // read right after the screen is built.
        app.getSharedPreferences("AdsNetworkAPI", 0).edit().putInt("isShowAdsLocal", showAdsLocal).commit();
        AdListHolder.moreApps = new ArrayList<>();
        for (int i = 0; i < apps; i++) {
            AdItem item = new AdItem();
            item.setTitle("App " + i);
            AdListHolder.moreApps.add(item);
        }
        Download_Activity detail = openDetail(addon("{\"images\":[{\"url\":\"x\"}]}"));
        return detail.findViewById(R.id.viewMoreApps).getVisibility();
    }

    @Test
    public void detailMoreAppsRowShowsOnlyWithLocalAdsAndApps() {
        // Of these three cases only flag 1 with two apps shows the row; a 0 flag or an empty list
        // gives GONE.
        assertEquals(View.VISIBLE, moreAppsRow(1, 2));
        assertEquals(View.GONE, moreAppsRow(0, 2));
        assertEquals(View.GONE, moreAppsRow(1, 0));
    }
}
