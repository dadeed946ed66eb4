/*
 * Robolectric tests of browsing against the stub server from AppTestBase. They cover the home
 * screen opening a category list, the list and search screens showing the server's add-ons and
 * asking again on labels, chips, sort and typed text, and the detail and read-more screens showing
 * one add-on. They also check how Addons and Download_Activity handle missing data and format
 * sizes and counts. The screens load asynchronously, so the tests wait with settleUntil on a new
 * adapter or a child count before asserting. Titles and counts match the stub server's data.
 */
package com.zalranor.modsforminecraft;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zalranor.modsforminecraft.acitivity.Backapp_Activity;
import com.zalranor.modsforminecraft.acitivity.Download_Activity;
import com.zalranor.modsforminecraft.acitivity.Home_Activity;
import com.zalranor.modsforminecraft.acitivity.Mods_Activity;
import com.zalranor.modsforminecraft.acitivity.Readmore_Activity;
import com.zalranor.modsforminecraft.acitivity.Seach_Activity;
import com.zalranor.modsforminecraft.net.Addons;
import com.zalranor.modsforminecraft.net.ApiClint;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.ads.AdHelper;
import ui.adapter.ModsAdapter;
import ui.adapter.ModsMoreAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BrowseTest extends AppTestBase {

    /**
     * Reads the text of a TextView found by id on a screen.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Same lookup within a row view, for cards in a RecyclerView.
     */
    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Sets category, sort and limit on Home_Activity's statics before the list is built, as the
     * home header does. The list counts as ready once its answer has put an adapter in place.
     */
    Mods_Activity openList(String category) throws Exception {
        Home_Activity.category = category;
        Home_Activity.sortOrder = "-updated";
        Home_Activity.itemLimit = 300;
        Mods_Activity mods = Robolectric.buildActivity(Mods_Activity.class).setup().get();
        settleUntil(() -> mods.adapter != null);
        return mods;
    }

    /**
     * Types the query and fires the keyboard's search action. Each answer installs a new adapter,
     * so waiting for one other than the old adapter waits for this search's answer.
     */
    Seach_Activity search(Seach_Activity search, String query) throws Exception {
        ModsAdapter old = search.adapter;
        EditText input = search.findViewById(R.id.seach_name);
        input.setText(query);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settleUntil(() -> search.adapter != old);
        return search;
    }

    /**
     * Clicking the maps header sets category "Map", sort "-updated" and limit 300, then starts
     * Mods_Activity; no server answer is awaited.
     */
    @Test
    public void homeHeaderOpensTheListWithItsCategory() {
        Home_Activity home = Robolectric.buildActivity(Home_Activity.class).setup().get();
        home.findViewById(R.id.name_maps).performClick();

        assertEquals("Map", Home_Activity.category);
        assertEquals("-updated", Home_Activity.sortOrder);
        assertEquals(300, Home_Activity.itemLimit);
        assertEquals(Mods_Activity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * Category "Mod" gives three cards. The rating is shown with one decimal and downloads in
     * thousands ("3k"), and the bar hides once loaded. Tapping label 1 asks again, marks that
     * label selected and leaves one add-on. Tapping that card stores it in
     * Mods_Activity.currentAddon and opens Download_Activity.
     */
    @Test
    public void listShowsTheApiAddonsAndALabelAsksAgain() throws Exception {
        Mods_Activity mods = openList("Mod");
        RecyclerView grid = mods.findViewById(R.id.rv_mods_home);
        settleUntil(() -> grid.getChildCount() == 3);

        View card = grid.getChildAt(0);
        assertEquals("Dragon Mounts", text(card, R.id.title_item_mod));
        assertEquals("3.8", text(card, R.id.data_tym_item_mod));
        assertEquals("3k", text(card, R.id.data_download_item_mod));
        assertEquals(View.INVISIBLE, mods.loadingBar.getVisibility());

        RecyclerView labels = mods.findViewById(R.id.rv_item_mods_click);
        ModsAdapter before = mods.adapter;
        labels.getChildAt(1).findViewById(R.id.textView_mods).performClick();
        settleUntil(() -> mods.adapter != before);
        assertEquals(1, mods.addons.size());
        assertEquals("Better Shaders", mods.addons.get(0).getTitle());
        assertEquals(1, ((ModsMoreAdapter) labels.getAdapter()).selectedPosition);

        settleUntil(() -> grid.getChildCount() == 1);
        grid.getChildAt(0).performClick();
        assertEquals("Better Shaders", Mods_Activity.currentAddon.getTitle());
        assertEquals(Download_Activity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * The download-count sort item asks again with "-stat.download.count", which puts Better
     * Shaders first and Furniture Mod third; onMenuItemClick reports the item as handled.
     */
    @Test
    public void sortMenuOrdersTheListAgain() throws Exception {
        Mods_Activity mods = openList("Mod");
        mods.createPopupMenu(mods.findViewById(R.id.menu_modss));
        ModsAdapter before = mods.adapter;
        assertTrue(mods.onMenuItemClick(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.action_download)));
        settleUntil(() -> mods.adapter != before);

        assertEquals("-stat.download.count", mods.sortOrder);
        assertEquals("Better Shaders", mods.addons.get(0).getTitle());
        assertEquals("Furniture Mod", mods.addons.get(2).getTitle());
    }

    /**
     * Search runs once on open and gets 13 results. Chip 1 sets the query "Shader" with Better
     * Shaders first, and typing "gun" leaves only Guns Pack.
     */
    @Test
    public void searchRunsOnOpenThenByChipAndByTypedText() throws Exception {
        Seach_Activity search = Robolectric.buildActivity(Seach_Activity.class).setup().get();
        settleUntil(() -> search.adapter != null);
        assertEquals(13, search.results.size());

        RecyclerView chips = search.findViewById(R.id.item_rv_seacrh);
        ModsAdapter before = search.adapter;
        chips.getChildAt(1).findViewById(R.id.textView).performClick();
        settleUntil(() -> search.adapter != before);
        assertEquals("Shader", search.query);
        assertEquals("Better Shaders", search.results.get(0).getTitle());

        search(search, "gun");
        assertEquals(1, search.results.size());
        assertEquals("Guns Pack", search.results.get(0).getTitle());
    }

    /**
     * Opens the detail screen with the first "Cars" add-on and checks its title, file name,
     * rating, "88k" downloads, description start and the two items of rv_mod_download. Read-more
     * opens Readmore_Activity, and the guide shows a dialog.
     */
    @Test
    public void detailShowsTheSelectedAddon() throws Exception {
        Download_Activity detail = openDetail(fetch("Cars").get(0));

        assertEquals("Cars Addon", text(detail, R.id.title_item_dl22));
        assertEquals("cars_addon.mcaddon", text(detail, R.id.title_item_install22));
        assertEquals("4.7", text(detail, R.id.data_tym_item_dl));
        assertEquals("88k", text(detail, R.id.data_download_item_dl));
        // Whole kilobytes of the stub file, read from disk so the expected label follows the file.
        long kb = new File("stubs/data/files/cars_addon.mcaddon").length() / 1024;
        assertEquals("Download (cars_addon.mcaddon - " + kb + "KB)", text(detail, R.id.title_click_download));
        assertTrue(text(detail, R.id.text_download).startsWith("Cars Addon is a addon"));
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.rv_mod_download)).getAdapter().getItemCount());

        detail.findViewById(R.id.read_moer_dl).performClick();
        assertEquals(Readmore_Activity.class.getName(), nextStarted().getComponent().getClassName());
        detail.findViewById(R.id.guide_dl).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Read-more takes its add-on from the static Download_Activity.selectedAddon and shows a
     * dialog when opened. The dialog's positive button leads to a view intent for this app's store
     * page, which the test waits for rather than expecting at once.
     */
    @Test
    public void readMoreShowsTheTextAndRatesOnTheStore() throws Exception {
        Download_Activity.selectedAddon = fetch("Guns").get(0);
        Readmore_Activity readMore = Robolectric.buildActivity(Readmore_Activity.class).setup().get();

        assertEquals("Guns Pack", text(readMore, R.id.title_readmore));
        assertEquals(Download_Activity.selectedAddon.getText(), text(readMore, R.id.read_text));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), store.getDataString());
    }

    /**
     * Missing fields fall back to "Addons" for text, 10000 for counts, 5 for the rating and
     * "1.19.51+" for the version. An empty title falls back, but an empty text stays empty. A
     * rating of 0 becomes 5, a single image still answers GetImg3, a zero length becomes 10000,
     * and empty image and download lists give the fallbacks.
     */
    @Test
    public void addonFallbacks() {
        Addons bare = addon("{}");
        assertEquals("Addons", bare.getTitle());
        assertEquals("Addons", bare.getText());
        assertEquals("Addons", bare.GetImg1());
        assertEquals("Addons", bare.getTitle_Dl());
        assertEquals("Addons", bare.UrlInstalldownload());
        assertEquals(10000, bare.getDL());
        assertEquals(10000, bare.GetDataDownload());
        assertEquals(5f, bare.GetDatatym(), 0);
        assertEquals("1.19.51+", bare.Get_dataviion());

        Addons empty = addon("{\"title\":\"\",\"text\":\"\",\"stat\":{\"rate\":{\"avg\":0}},\"images\":[{\"url\":\"a\"}],"
                + "\"downloads\":[{\"length\":0}]}");
        assertEquals("Addons", empty.getTitle());
        assertEquals("", empty.getText());
        assertEquals(5f, empty.GetDatatym(), 0);
        assertEquals("a", empty.GetImg3());
        assertEquals(10000, empty.getDL());

        Addons noLists = addon("{\"images\":[],\"downloads\":[]}");
        assertEquals("Addons", noLists.GetImg1());
        assertEquals("Addons", noLists.GetImg2());
        assertEquals("Addons", noLists.GetImg3());
        assertEquals("Addons", noLists.GetImg4());
        assertEquals("Addons", noLists.GetImg5());
        assertEquals(10000, noLists.getDL());
        assertEquals("Addons", noLists.UrlInstalldownload());
        assertEquals("Addons", noLists.getTitle_Dl());
    }

    /**
     * formatFileSize keeps values under 1024 as bytes, negatives included, and above that uses one
     * decimal with binary units: 1536 is "1.5 KiB" and Long.MIN_VALUE is "-8.0 EiB".
     */
    @Test
    public void sizeAndCountCutOffs() {
        assertEquals("1023 B", Download_Activity.formatFileSize(1023));
        assertEquals("-5 B", Download_Activity.formatFileSize(-5));
        assertEquals("1.5 KiB", Download_Activity.formatFileSize(1536));
        assertEquals("1.0 MiB", Download_Activity.formatFileSize(1048576));
        assertEquals("-8.0 EiB", Download_Activity.formatFileSize(Long.MIN_VALUE));

        // Template for an add-on with one image, a download count and one file of a given length.
        String json = "{\"images\":[{\"url\":\"x\"}],\"stat\":{\"download\":{\"count\":%d}},\"downloads\":[{\"title\":\"f\",\"length\":%d}]}";
        // 1048576 bytes is the first length labelled in MB, and a count of 1000 the first shown
        // with "k".
        Download_Activity mb = openDetail(addon(String.format(json, 1000, 1048576)));
        assertEquals("Download (f - 1MB)", text(mb, R.id.title_click_download));
        assertEquals("1k", text(mb, R.id.data_download_item_dl));
        // One less on each: 1048575 bytes gives 1023KB by whole-kilobyte division, and 999 stays
        // plain.
        Download_Activity kb = openDetail(addon(String.format(json, 999, 1048575)));
        assertEquals("Download (f - 1023KB)", text(kb, R.id.title_click_download));
        assertEquals("999", text(kb, R.id.data_download_item_dl));
    }

    /**
     * With SPACE_PREMIUM 2, rows 0, 2 and 4 of five get a visible badge and isNeedPremium true,
     * and rows 1 and 3 a GONE badge, so the badge falls on every second row counting from row 0.
     * Rows are bound by hand on fresh holders, with no RecyclerView.
     */
    @Test
    public void premiumBadgeOnEveryNthRowFromTheFirst() {
        ApiClint.SPACE_PREMIUM = 2;
        Activity host = Robolectric.buildActivity(Backapp_Activity.class).setup().get();
        List<Addons> list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            list.add(addon("{}"));
        }
        ModsAdapter adapter = new ModsAdapter(new AdHelper(host), list);
        FrameLayout parent = new FrameLayout(host);
        for (int i = 0; i < 5; i++) {
            ModsAdapter.ModViewHolder holder = (ModsAdapter.ModViewHolder) adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(holder, i);
            assertEquals(i % 2 == 0 ? View.VISIBLE : View.GONE, holder.premiumBadge.getVisibility());
            assertEquals(i % 2 == 0, list.get(i).isNeedPremium());
        }
    }

    /**
     * Category "Nothing" answers with an empty list: the list toasts "No result" and hides the
     * loading bar. Searching "zzz" toasts the query after "No result for: " and keeps no results.
     */
    @Test
    public void emptyAnswersSayNoResult() throws Exception {
        Mods_Activity mods = openList("Nothing");
        assertEquals("No result", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, mods.loadingBar.getVisibility());

        Seach_Activity search = Robolectric.buildActivity(Seach_Activity.class).setup().get();
        settleUntil(() -> search.adapter != null);
        search(search, "zzz");
        assertEquals("No result for: zzz", ShadowToast.getTextOfLatestToast());
        assertFalse(search.results.iterator().hasNext());
    }

    /**
     * A 404 shows "Can not load: " plus the status line, first on the list and then on search,
     * whose toast is the second one. A refused connection uses the same prefix with the
     * exception's own text, so only the prefix is checked.
     */
    @Test
    public void failedAnswersSaySoAndHideTheLoadingBar() throws Exception {
        Home_Activity.category = "Mod";
        ApiClint.base_urls = server.base + "gone/";  // answers 404, with no add-ons
        Mods_Activity mods = Robolectric.buildActivity(Mods_Activity.class).setup().get();
        settleUntil(() -> mods.loadingBar.getVisibility() == View.INVISIBLE);
        assertEquals("Can not load: HTTP 404 Not Found", ShadowToast.getTextOfLatestToast());

        Robolectric.buildActivity(Seach_Activity.class).setup();
        settleUntil(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("Can not load: HTTP 404 Not Found", ShadowToast.getTextOfLatestToast());

        ApiClint.base_urls = "http://127.0.0.1:1/";  // nothing listens there
        Mods_Activity offline = Robolectric.buildActivity(Mods_Activity.class).setup().get();
        settleUntil(() -> offline.loadingBar.getVisibility() == View.INVISIBLE);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Can not load: "));
    }
}
