/*
 * List screen for one category of items, loaded from the remote API into a two-column grid.
 * onCreate copies the category, sort and limit that Home_Activity stored statically, starts
 * loadAddons and builds a horizontal row of labels that depends on the category. loadAddons
 * enqueues an asynchronous getAddons call and replaces the grid's adapter when the response
 * arrives. The popup menu re-sorts the list: onMenuItemClick clears the current list, sets a new
 * sortOrder and calls loadAddons again. clearList and loadAddons share the addons and loadingBar
 * fields, so their order matters.
 */
package com.zalranor.modsforminecraft.acitivity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalranor.modsforminecraft.R;
import com.zalranor.modsforminecraft.net.Addons;
import com.zalranor.modsforminecraft.net.ApiClint;
import com.zalranor.modsforminecraft.net.ApiInterface;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdHelper;

import ui.adapter.LabelItem;
import ui.adapter.ModsAdapter;
import ui.adapter.ModsItemListener;
import ui.adapter.ModsMoreAdapter;

import ui.listeners.ModsAdListener;
import ui.listeners.ModsPopupListener;
import ui.listeners.ModsSearchListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class Mods_Activity extends BaseActivity implements PopupMenu.OnMenuItemClickListener, ModsItemListener {
    public Mods_Activity activity = this;
    public AdHelper adManager;

    public ProgressBar loadingBar;

    public RecyclerView recyclerView;
    public ModsAdapter adapter;

    /**
     * Holds the last loaded page of results; before a response arrives it is an empty list, so
     * clearList has something to empty.
     */
    public List<Addons> addons;
    public static Addons currentAddon;

    /**
     * Filter passed as the first argument of getAddons; an empty string is the view-all case.
     */
    public String category;

    public String sortOrder = "-updated";
    /**
     * The field defaults are overwritten in onCreate by Home_Activity's values; page stays 1
     * everywhere in this class, so only the first page is ever requested.
     */
    public int limit = 300, page = 1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mods);

        adManager = new AdHelper(this);
        adManager.init();

        adManager.loadBanner(findViewById(R.id.rootAdsView));

        loadingBar = findViewById(R.id.loadding_mods);
        findViewById(R.id.close_ads_mods).setVisibility(View.GONE);

        // Copied before loadAddons because the request is built from these fields at the moment it
        // is created; a later change only takes effect on the next loadAddons.
        category = Home_Activity.category;

        sortOrder = Home_Activity.sortOrder;

        limit = Home_Activity.itemLimit;

        loadAddons();

        findViewById(R.id.click_seach_mods).setOnClickListener(new ModsSearchListener(activity));
        findViewById(R.id.back_mods).setOnClickListener(new ModsAdListener(activity));

        // popup menu
        findViewById(R.id.menu_modss).setOnClickListener(new ModsPopupListener(activity));

        // The label row depends on the exact category string: Map, Skin, Seed, Mod, Addon, or
        // empty for view-all. Any other value leaves the row without an adapter. Each label array
        // is passed to ModsMoreAdapter together with this activity as the item listener.
        if (Home_Activity.category.equals("Map")) {
            ModsMoreAdapter modsMoreAdapter;

            LabelItem[] labels = new LabelItem[]{
                    new LabelItem("MAP"),
                    new LabelItem("MINIGAME"),
                    new LabelItem("ADVENTURE"),
                    new LabelItem("PVP"),
                    new LabelItem("SURVIVAL"),
                    new LabelItem("PARKOUR"),
                    new LabelItem("CREATION"),
                    new LabelItem("REDSTONE"),
                    new LabelItem("CUSTOM TERRAIN")};

            // Every branch sets up the row the same way, as a fixed-size horizontal list; only the
            // labels differ.
            RecyclerView recyclerView = findViewById(R.id.rv_item_mods_click);
            modsMoreAdapter = new ModsMoreAdapter(labels, this);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(modsMoreAdapter);

        } else if (Home_Activity.category.equals("Skin")) {
            ModsMoreAdapter modsMoreAdapter;

            LabelItem[] labels = new LabelItem[]{
                    new LabelItem("SKIN"),
                    new LabelItem("MONSTER"),
                    new LabelItem("GIRL"),
                    new LabelItem("BOY"),
                    new LabelItem("CHARACTER"),
                    new LabelItem("HEROES"),
                    new LabelItem("GAMES"),
                    new LabelItem("ANIMAL"),
                    new LabelItem("MILITARY"),
                    new LabelItem("ROBOT"),
                    new LabelItem("CAMOUFLAGE"),
                    new LabelItem("ANIME")};

            RecyclerView recyclerView = findViewById(R.id.rv_item_mods_click);
            modsMoreAdapter = new ModsMoreAdapter(labels, this);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(modsMoreAdapter);

        } else if (Home_Activity.category.equals("Seed")) {
            ModsMoreAdapter modsMoreAdapter;

            LabelItem[] labels = new LabelItem[]{
                    new LabelItem("SEED"),
                    new LabelItem("VILLAGE"),
                    new LabelItem("LANDSCAPE"),
                    new LabelItem("ISLAND"),
                    new LabelItem("STRUCTURE")};

            RecyclerView recyclerView = findViewById(R.id.rv_item_mods_click);
            modsMoreAdapter = new ModsMoreAdapter(labels, this);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(modsMoreAdapter);

        } else if (Home_Activity.category.equals("Mod")) {
            ModsMoreAdapter modsMoreAdapter;

            LabelItem[] labels = new LabelItem[]{
                    new LabelItem("MOD"),
                    new LabelItem("SHADER"),
                    new LabelItem("TRANSPORT"),
                    new LabelItem("ANIMAL"),
                    new LabelItem("MAGIC"),
                    new LabelItem("POPULAR"),
                    new LabelItem("FUNCTION"),
                    new LabelItem("INVENTION"),
                    new LabelItem("MONSTER")};

            RecyclerView recyclerView = findViewById(R.id.rv_item_mods_click);
            modsMoreAdapter = new ModsMoreAdapter(labels, this);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(modsMoreAdapter);

        } else if (Home_Activity.category.equals("Addon")) {
            ModsMoreAdapter modsMoreAdapter;

            LabelItem[] labels = new LabelItem[]{
                    new LabelItem("ADDON"),
                    new LabelItem("CRAFT"),
                    new LabelItem("PACK"),
                    new LabelItem("SERVER"),
                    new LabelItem("SHADER"),
                    new LabelItem("TEXTURE"),
                    new LabelItem("BUILDING"),
                    new LabelItem("GUN"),
                    new LabelItem("HOUSE"),
                    new LabelItem("BABY"),
                    new LabelItem("TOOL"),
                    new LabelItem("CAR"),
                    new LabelItem("MUTANT")};

            RecyclerView recyclerView = findViewById(R.id.rv_item_mods_click);
            modsMoreAdapter = new ModsMoreAdapter(labels, this);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(modsMoreAdapter);

        } else if (Home_Activity.category.equals("")) {
            ModsMoreAdapter modsMoreAdapter;

            LabelItem[] labels = new LabelItem[]{
                    new LabelItem("MOD"),
                    new LabelItem("MAP"),
                    new LabelItem("SHADER"),
                    new LabelItem("ADDON"),
                    new LabelItem("TEXTURE"),
                    new LabelItem("SKIN"),
                    new LabelItem("SEED"),
                    new LabelItem("BUILDING"),
                    new LabelItem("SERVER")};

            RecyclerView recyclerView = findViewById(R.id.rv_item_mods_click);
            modsMoreAdapter = new ModsMoreAdapter(labels, this);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(modsMoreAdapter);
        }

    }

    /**
     * Sets a fresh two-column grid on each call, then builds the request from the current
     * category, page, limit and sortOrder. enqueue returns at once, and the callbacks later update
     * the grid and the loading bar.
     */
    public final void loadAddons() {
        recyclerView = findViewById(R.id.rv_mods_home);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        ApiInterface apiInterface = ApiClint.apiInterface();
        Call<List<Addons>> call = apiInterface.getAddons(category, page, limit, sortOrder);

        // Replaced by the response body on success; until then an empty list stands in, so a
        // clearList call before any response has finished does not meet null.
        addons = new ArrayList<>();
        call.enqueue(new Callback<List<Addons>>() {
            @Override
            public void onResponse(Call<List<Addons>> call, Response<List<Addons>> response) {
                // An error status leaves the body null, so it is reported as a failure instead.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // A new ModsAdapter is built for each response instead of updating the old one, so
                // the grid always shows exactly this response's items.
                addons = response.body();
                adapter = new ModsAdapter(adManager, addons);
                recyclerView.setAdapter(adapter);

                // The two size checks cover every size; both hide the loading bar, and an empty
                // result also shows "No result".
                if (addons.size() < 1) {
                    Toast.makeText(Mods_Activity.this, "No result", Toast.LENGTH_SHORT).show();
                    loadingBar.setVisibility(View.INVISIBLE);

                } else if (addons.size() > 0) {
                    loadingBar.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onFailure(Call<List<Addons>> call, Throwable t) {
                Toast.makeText(Mods_Activity.this, "Can not load: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                loadingBar.setVisibility(View.INVISIBLE);
            }
        });

    }

    /**
     * Leaves through the ad helper with no target class and no extras.
     */
    @Override
    public final void onBackPressed() {
        adManager.openWithAd(activity, null, null, true);
    }

    /**
     * Inflates menu_main and makes this activity its click handler, so the sort choices arrive in
     * onMenuItemClick.
     */
    public void createPopupMenu(View v) {
        PopupMenu popupMenu = new PopupMenu(this, v);
        popupMenu.setOnMenuItemClickListener(this);
        popupMenu.inflate(R.menu.menu_main);
        popupMenu.show();

    }

    /**
     * Each sort item runs in this order: clear the current list and show the loading bar, set the
     * new sort, then reload. For example, "Most downloaded" requests (category, 1, limit,
     * "-stat.download.count"). Returning false for unknown items leaves them unhandled.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_download:
                clearList();
                sortOrder = "-stat.download.count";
                loadAddons();
                return true;

            case R.id.action_rated:
                clearList();
                sortOrder = "-stat.rate.avg";
                loadAddons();
                return true;

            case R.id.action_latest:
                clearList();
                sortOrder = "-mcversion.tested";
                loadAddons();
                return true;

            case R.id.action_all:
                clearList();
                sortOrder = "-updated";
                loadAddons();
                return true;

            default:
                return false;
        }
    }

    /**
     * Shows the loading bar before emptying the list; loadAddons hides it again in either
     * callback. Nothing happens while addons is null.
     */
    public final void clearList() {
        if (addons != null) {
            loadingBar.setVisibility(View.VISIBLE);
            addons.clear();
        }
    }
}
