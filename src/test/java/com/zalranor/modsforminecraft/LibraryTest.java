/*
 * Checks two library helpers inside the app: the snackbar helper, by finding its texts in an
 * activity's view tree and clicking its action, and Picasso's asset request handler, by which URIs
 * it accepts and the bytes it reads back. shown searches depth first, so the first matching
 * TextView in child order is used.
 */
package com.zalranor.modsforminecraft;

import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.karumi.dexter.listener.SnackbarUtils;
import com.squareup.picasso.AssetRequestHandler;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;
import com.zalranor.modsforminecraft.acitivity.Backapp_Activity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.InputStream;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import okio.Okio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

public class LibraryTest extends AppTestBase {

    /**
     * Returns the TextView showing exactly that text, checking the view itself first and then each
     * child in order; it returns null when nothing matches, so a missing text fails the callers
     * with a NullPointerException.
     */
    static TextView shown(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void snackbarShowsTheMessageAndItsActionRunsTheListener() {
        Backapp_Activity activity = Robolectric.buildActivity(Backapp_Activity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        AtomicBoolean clicked = new AtomicBoolean();
        // Anchored on a view inside the activity's layout, which gives the snackbar a parent to
        // attach to.
        SnackbarUtils.show(activity.findViewById(R.id.click_open_app), "File saved", Snackbar.LENGTH_LONG, "Open",
                v -> clicked.set(true), null);
        // Idling lets the snackbar's show and layout run before its views are searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertTrue(shown(root, "File saved").isShown());
        shown(root, "Open").performClick();
        assertTrue(clicked.get());

        // an empty action name hides the button
        SnackbarUtils.show(activity.findViewById(R.id.click_open_app), "Plain", Snackbar.LENGTH_LONG, "", v -> { }, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The action button is looked up from the message's parent, the snackbar's content layout,
        // so the check hits this snackbar and not the earlier one.
        assertEquals(View.GONE, ((View) shown(root, "Plain").getParent()).findViewById(
                com.google.android.material.R.id.snackbar_action).getVisibility());

        try {
            // A bare View has no parent, so the snackbar has nowhere to attach and throws
            // IllegalArgumentException.
            SnackbarUtils.show(new View(activity), "x", Snackbar.LENGTH_SHORT, null, null, null);
            fail();
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().startsWith("No suitable parent"));
        }
    }

    @Test
    public void assetRequestHandlerLoadsAssetsAndNothingElse() throws Exception {
        AssetRequestHandler handler = new AssetRequestHandler(app);
        Request asset = new Request.Builder(Uri.parse("file:///android_asset/privacy_policy.html")).build();
        assertTrue(handler.canHandleRequest(asset));
        assertFalse(handler.canHandleRequest(new Request.Builder(Uri.parse("https://x.example/a.png")).build()));
        assertFalse(handler.canHandleRequest(new Request.Builder(Uri.parse("file:///sdcard/a.png")).build()));

        // load reports DISK as the source, and its bytes must equal the asset read through
        // AssetManager.
        RequestHandler.Result result = handler.load(asset, 0);
        assertEquals(Picasso.LoadedFrom.DISK, result.getLoadedFrom());
        try (InputStream expected = app.getAssets().open("privacy_policy.html")) {
            assertArrayEquals(expected.readAllBytes(), Okio.buffer(result.getSource()).readByteArray());
        }
    }
}
