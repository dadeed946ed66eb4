/*
 * Drives the add-on detail screen's install flow and the subscription screen through their own
 * views, then checks the toast, the saved file, the request queue and the premium flags that
 * result. install taps the download button, confirms the dialog and polls until a toast appears,
 * so every downloading test treats that toast as the end of the job. The queue test blocks the
 * shared download executor with two waiting tasks, so requests stay in the manager's map long
 * enough to be counted, and releases them in finally before waiting for the map to empty.
 */
package com.zalranor.modsforminecraft;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.zalranor.modsforminecraft.acitivity.Download_Activity;
import com.zalranor.modsforminecraft.acitivity.DownloadConfirmListener;
import com.zalranor.modsforminecraft.inappbilling.Subscriptions;
import com.zalranor.modsforminecraft.net.Addons;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import core.ExecutorHolder;
import queue.DownloadManager;
import request.DownloadRequest;
import util.NetworkUtil;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class DownloadTest extends AppTestBase {

    /**
     * Minimal add-on JSON with one image entry and nothing else, which is enough for the detail
     * screen to open.
     */
    static Addons freeAddon() {
        return addon("{\"images\":[{\"url\":\"x\"}]}");
    }

    /** Taps install, then Yes, and waits for the toast that ends the download. */
    String install(Download_Activity detail) throws Exception {
        detail.findViewById(R.id.install_data_download).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Polls instead of idling a fixed time because the download does not finish within the
        // click; the next check then requires the latest dialog to be dismissed before the text is
        // returned.
        settleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void freeItemDownloadsWholeIntoTheExternalFilesFolder() throws Exception {
        Download_Activity detail = openDetail(fetch("Cars").get(0));
        File folder = detail.getExternalFilesDir(null);

        // The message names the file and the folder from getExternalFilesDir(null), and the byte
        // comparison shows the whole stub file was copied, not just created.
        assertEquals("Saved cars_addon.mcaddon in " + folder.getAbsolutePath(), install(detail));
        assertArrayEquals(Files.readAllBytes(new File("stubs/data/files/cars_addon.mcaddon").toPath()),
                Files.readAllBytes(new File(folder, "cars_addon.mcaddon").toPath()));
    }

    @Test
    public void premiumItemWithoutPremiumOpensTheSubscriptionScreen() {
        Addons addon = freeAddon();
        // Setting the flag makes the free add-on premium, so without a subscription the tap toasts
        // and starts Subscriptions instead of asking to download.
        addon.setNeedPremium(true);
        openDetail(addon).findViewById(R.id.install_data_download).performClick();

        assertEquals("Premium Item!", ShadowToast.getTextOfLatestToast());
        assertEquals(Subscriptions.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void subscribingStaysUnpaidUnlessBillingAnswersPaid() throws Exception {
        Subscriptions screen = Robolectric.buildActivity(Subscriptions.class).setup().get();
        screen.findViewById(R.id.subscribe).performClick();
        settleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Not subscribed: the payment did not go through.",
                ((TextView) screen.findViewById(R.id.subscription_state)).getText().toString());
        assertFalse(NetworkUtil.isPremium(app));

        // Switches the billing answer to paid; the wait checks isPremium rather than a toast,
        // because the toast from the first click is still the latest and would end the wait at
        // once.
        BillingClient.setPaidForTest(true);
        screen.findViewById(R.id.subscribe).performClick();
        settleUntil(() -> NetworkUtil.isPremium(app));
        // Being premium also turns ads off, checked through shouldSkipAds.
        assertTrue(NetworkUtil.shouldSkipAds(app));
    }

    @Test
    public void missingFileEndsInTheFailureMessage() throws Exception {
        // The only download entry points at a path the stub server does not serve, so install
        // returns the 404 failure toast.
        Addons addon = addon("{\"images\":[{\"url\":\"x\"}],\"downloads\":[{\"title\":\"f\",\"url\":\""
                + server.base + "files/missing.zip\",\"length\":5}]}");
        assertEquals("Download failed: HTTP 404", install(openDetail(addon)));
    }

    @Test
    public void refusedStoragePermissionSaysCanNotDownload() {
        Download_Activity detail = openDetail(freeAddon());
        // Calls the permission callback directly with request code 1 and a denial, as the system
        // would after the user refuses.
        detail.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Can not download", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sameTargetGetsTheSameIdAndTheUrlsLastSegmentNamesTheFile() throws Exception {
        Download_Activity detail = openDetail(freeAddon());
        // hold both download threads, so the requests stay queued
        CountDownLatch hold = new CountDownLatch(1);
        ExecutorService downloads = ExecutorHolder.getInstance().executors.downloadExecutor;
        // Two blocking tasks occupy the download executor, so the listener's requests are
        // registered in the map but cannot run and leave it.
        for (int i = 0; i < 2; i++) {
            downloads.submit(() -> {
                hold.await();
                return null;
            });
        }
        try {
            // onClick(null, 0) runs the confirm path without a dialog; the same URL twice maps to
            // one entry because both get the same id.
            new DownloadConfirmListener(detail, server.base + "files/guns_pack.mcaddon").onClick(null, 0);
            Map<Integer, DownloadRequest> requests = DownloadManager.instance.requests;
            assertEquals(1, requests.size());
            new DownloadConfirmListener(detail, server.base + "files/guns_pack.mcaddon").onClick(null, 0);
            assertEquals(1, requests.size());
            assertEquals("guns_pack.mcaddon", requests.values().iterator().next().fileName);
            // A different URL gets a new id, so the map grows to two.
            new DownloadConfirmListener(detail, server.base + "files/cars_addon.mcaddon").onClick(null, 0);
            assertEquals(2, requests.size());
        } finally {
            // Released in finally so a failed assertion does not leave the executor blocked for
            // later tests.
            hold.countDown();
        }
        // Lets both queued downloads finish before the next test starts.
        settleUntil(() -> DownloadManager.instance.requests.isEmpty());
    }
}
