package com.zalranor.modsforminecraft;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.android.billingclient.api.BillingClient;
import com.google.gson.Gson;
import com.zalranor.modsforminecraft.acitivity.Download_Activity;
import com.zalranor.modsforminecraft.acitivity.Mods_Activity;
import com.zalranor.modsforminecraft.net.Addons;
import com.zalranor.modsforminecraft.net.ApiClint;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.ads.AdConfigLoader;
import app.ads.AdHelper;
import app.ads.AdListHolder;
import host.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Shared set-up: the stub server, the server settings pointed at it, and statics reset. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    public static StubServer server;
    public Application app;

    @BeforeClass
    public static void startServer() throws Exception {
        // Retrofit hands its answers to the main thread only on Dalvik, as a device does.
        System.setProperty("java.vm.name", "Dalvik");
        server = StubServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void resetStatics() {
        app = RuntimeEnvironment.getApplication();
        ApiClint.base_urls = server.base;
        ApiClint.SPACE_PREMIUM = 3;
        AdConfigLoader.config_url = server.base + "apiv118.php";
        AdListHolder.moreApps = new ArrayList<>();
        AdHelper.navigationCount = 0;
        BillingClient.setPaidForTest(false);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Each test has its own application; the process lifecycle outlives it. */
    @After
    public void forgetApplication() {
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(MyApplication.instance);
    }

    /** Runs the main looper and the clock, letting background threads answer, until done holds. */
    public static void settleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            if (done.getAsBoolean()) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        fail("timed out");
    }

    public Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    public static List<Addons> fetch(String query) throws Exception {
        return ApiClint.apiInterface().getAddons(query, 1, 300, "-updated").execute().body();
    }

    /** The detail screen of an add-on, as the list hands it over. */
    public static Download_Activity openDetail(Addons addon) {
        Mods_Activity.currentAddon = addon;
        return Robolectric.buildActivity(Download_Activity.class).setup().get();
    }

    public static Addons addon(String json) {
        return new Gson().fromJson(json, Addons.class);
    }
}
