/*
 * The start's host part (not a test): it does what Android and the user's finger do for
 * `stubs/start`, and no job logic. It starts the stub server, points the app's server settings at
 * it, installs the lifecycle provider, starts MyApplication's launcher activity as the launcher
 * would, and lets the looper and the clock run. Each screen it reaches is printed (its texts, any
 * dialog, toast, ad stand-in log and outside link) and saved as target/screens/NN-Name.png.
 * -Dsteps="..." then taps, one step at a time: an id name (the first view with that id), a text
 * (a button, dialog button or menu item showing it), either with ":N" for the N-th, "type:WORD" (types WORD and presses the
 * keyboard's search key), "back", "leave" (leaves the app and comes back to it), and first of all "offline" (no network).
 */
package host;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.zalranor.modsforminecraft.net.ApiClint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ads.AdConfigLoader;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    Application app;
    int shot;
    int logsSeen;
    Object lastToast;
    String lastShown;

    @Test
    public void start() throws Exception {
        // Retrofit hands its answers to the main thread only on Dalvik, as a device does.
        System.setProperty("java.vm.name", "Dalvik");
        StubServer server = StubServer.start(0);
        AdConfigLoader.config_url = server.base + "apiv118.php";
        ApiClint.base_urls = server.base;
        app = RuntimeEnvironment.getApplication();
        String[] steps = System.getProperty("steps", "").trim().split("\\s+");
        int first = 0;
        if (steps[0].equals("offline")) {
            shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
            first = 1;
        }
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        settle();
        show();
        for (int i = first; i < steps.length; i++) {
            if (!steps[i].isEmpty()) {
                step(steps[i]);
                settle();
                show();
            }
        }
        server.stop();
    }

    void launch(Intent intent) throws Exception {
        ComponentName component = intent.getComponent();
        if (component == null) {
            Intent target = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            System.out.println("  -> outside the app: " + intent.getAction() + " " + intent.getDataString()
                    + (target != null ? " " + target.getExtras() : ""));
            return;
        }
        Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
        if (!stack.isEmpty()) {
            top().pause();
        }
        stack.add(Robolectric.buildActivity(type, intent).setup());
        if (stack.size() > 1) {
            stack.get(stack.size() - 2).stop();
        }
        show();
    }

    ActivityController<? extends Activity> top() {
        return stack.get(stack.size() - 1);
    }

    /** Runs the looper and the clock (the splash waits 5 s), starting and closing screens. */
    void settle() throws Exception {
        for (int round = 0; round < 80; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(15);
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                launch(next);
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> c = stack.get(i);
                if (c.get().isFinishing()) {
                    stack.remove(i);
                    c.pause();
                    if (i == stack.size() && !stack.isEmpty()) {
                        top().restart().resume();
                    }
                    c.stop().destroy();
                }
            }
            if (stack.isEmpty()) {
                System.out.println("  the app has closed");
                return;
            }
        }
    }

    void step(String step) {
        System.out.println("> " + step);
        Activity activity = top().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        if (step.equals("back")) {
            activity.onBackPressed();
        } else if (step.equals("leave")) {
            // the user leaves the app (Home key), the process lifecycle sends its stop after 700 ms, and comes back
            top().pause().stop();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            top().restart().resume();
            lastShown = null;
        } else if (step.startsWith("type:")) {
            EditText edit = (EditText) find(activity.getWindow().getDecorView(), EditText.class, -1, null, new ArrayList<>()).get(0);
            edit.setText(step.substring(5));
            edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        } else {
            String[] name = step.split(":");
            int id = app.getResources().getIdentifier(name[0], "id", app.getPackageName());
            List<View> views = new ArrayList<>();
            find(root, id != 0 ? View.class : TextView.class, id != 0 ? id : -1, id != 0 ? null : name[0].replace('_', ' '), views);
            int nth = name.length > 1 ? Integer.parseInt(name[1]) : 1;
            View view = views.size() >= nth ? views.get(nth - 1) : null;
            if (view == null && ShadowPopupMenu.getLatestPopupMenu() != null) {
                PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
                for (int i = 0; i < popup.getMenu().size(); i++) {
                    MenuItem item = popup.getMenu().getItem(i);
                    if (item.getTitle().toString().equals(step.replace('_', ' '))) {
                        popup.dismiss();
                        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
                        return;
                    }
                }
            }
            while (view != null && !view.hasOnClickListeners() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            if (view == null) {
                System.out.println("  nothing to tap for " + step);
                return;
            }
            view.performClick();
        }
    }

    /** The shown views of that type, with that id (-1: any) or that text (null: any), in order. */
    static List<View> find(View view, Class<? extends View> type, int id, String text, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return found;
        }
        if (type.isInstance(view) && (id == -1 || view.getId() == id)
                && (text == null || text.equalsIgnoreCase(((TextView) view).getText().toString()))) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), type, id, text, found);
            }
        }
        return found;
    }

    /** Prints and saves the top screen when what it shows has changed, and prints new toasts. */
    void show() throws Exception {
        if (stack.isEmpty()) {
            return;
        }
        Activity activity = top().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View decor = activity.getWindow().getDecorView();
        String shown = "[" + activity.getClass().getSimpleName() + "] " + texts(decor)
                + (dialog != null && dialog.isShowing() ? "\n  dialog: " + texts(dialog.getWindow().getDecorView()) : "");
        if (ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast() != lastToast) {
            lastToast = ShadowToast.getLatestToast();
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
        if (shown.equals(lastShown)) {
            return;
        }
        lastShown = shown;
        System.out.println(shown);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        if (dialog != null && dialog.isShowing()) {
            View window = dialog.getWindow().getDecorView();
            canvas.translate((decor.getWidth() - window.getWidth()) / 2f, (decor.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("AdsStandIn");
        for (; logsSeen < logs.size(); logsSeen++) {
            System.out.println("  ad stand-in: " + logs.get(logsSeen).msg);
        }
        File file = new File("target/screens", String.format("%02d-%s.png", ++shot, activity.getClass().getSimpleName()));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screenshot: " + file);
    }

    static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof WebView) {
            // the page as a browser would show it: its text
            String url = shadowOf((WebView) view).getLastLoadedUrl();
            try (InputStream page = view.getContext().getAssets().open(url.replace("file:///android_asset/", ""))) {
                return "page " + url + ": " + new String(page.readAllBytes()).replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim();
            } catch (IOException e) {
                return "page " + url + " ";
            }
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            return text.length() > 0 ? "'" + text.toString().replace('\n', ' ') + "' " : "";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
