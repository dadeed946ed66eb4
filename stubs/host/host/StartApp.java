/*
 * The start's host part (not a test): it does what Android and the user's finger do for
 * `stubs/start`, and no job logic. It starts the stub server, points the app's server settings at
 * it, installs the lifecycle provider, starts MyApplication's launcher activity as the launcher
 * would, and lets the looper and the clock run. Each screen it reaches is printed (its texts, any
 * dialog, toast, ad stand-in log and outside link) and saved as target/screens/NN-Name.png.
 * -Dsteps="..." then taps, one step at a time: an id name (the first view with that id), a text
 * (a button, dialog button or menu item showing it), "type:WORD" (types WORD and presses the
 * keyboard's search key), "back", and first of all "offline" (no network).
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
    Activity lastShown;
    Dialog lastDialog;

    @Test
    public void start() throws Exception {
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
                        top().start().resume();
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
        } else if (step.startsWith("type:")) {
            EditText edit = find(activity.getWindow().getDecorView(), EditText.class, -1, null);
            edit.setText(step.substring(5));
            edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        } else {
            int id = app.getResources().getIdentifier(step, "id", app.getPackageName());
            View view = id != 0 ? find(root, View.class, id, null) : find(root, TextView.class, -1, step.replace('_', ' '));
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
                throw new IllegalArgumentException("nothing to tap for " + step);
            }
            view.performClick();
        }
    }

    /** The first shown view of that type, with that id (-1: any) or that text (null: any). */
    static <T extends View> T find(View view, Class<T> type, int id, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (type.isInstance(view) && (id == -1 || view.getId() == id)
                && (text == null || text.equalsIgnoreCase(((TextView) view).getText().toString()))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, id, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Prints and saves the top screen, unless it is the one shown last and nothing new is on it. */
    void show() throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog = dialog != null && dialog.isShowing() ? dialog : null;
        if (stack.isEmpty() || (top().get() == lastShown && dialog == lastDialog && ShadowToast.getLatestToast() == lastToast)) {
            return;
        }
        lastDialog = dialog;
        Activity activity = lastShown = top().get();
        System.out.println("[" + activity.getClass().getSimpleName() + "] " + texts(activity.getWindow().getDecorView()));
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        if (dialog != null) {
            View window = dialog.getWindow().getDecorView();
            System.out.println("  dialog: " + texts(window));
            canvas.translate((decor.getWidth() - window.getWidth()) / 2f, (decor.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        if (ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast() != lastToast) {
            lastToast = ShadowToast.getLatestToast();
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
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
