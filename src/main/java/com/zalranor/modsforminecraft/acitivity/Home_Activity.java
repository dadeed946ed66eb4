/*
 * Home screen that sends the user to the filtered mod list. Taps on a category's header row or its
 * view-all link reach onClick, which calls one of the small category methods. Each of those writes
 * the static category, sortOrder and itemLimit fields and then calls openModsList. Mods_Activity
 * reads those statics in its onCreate, so they must be set before the list opens. Search, menu,
 * more-apps and subscription views get their own listener objects, each built with this activity.
 */
package com.zalranor.modsforminecraft.acitivity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.zalranor.modsforminecraft.R;

import java.util.ArrayList;

import app.ads.AdHelper;
import app.ads.ExtraParam;

import ui.listeners.HomeAdsListener;
import ui.listeners.HomeMenuListener;
import ui.listeners.HomeSearchListener;
import ui.listeners.HomeSubscriptionListener;

public class Home_Activity extends BaseActivity implements View.OnClickListener {
    public Home_Activity activity = this;
    public AdHelper adManager;

    public LinearLayout addonsViewAll, modsViewAll, mapsViewAll, skinsViewAll;

    public LinearLayout addonsLayout, modsLayout,
            mapsLayout, skinsLayout, seedsLayout;

    /**
     * Shared with Mods_Activity, which copies all three in onCreate instead of reading intent
     * extras; they keep whatever the last category method wrote until another one overwrites them.
     */
    public static int itemLimit;
    public static String category, sortOrder;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // The same helper later opens the list screen in openModsList and the exit screen in
        // onBackPressed, so it must exist before any click is handled.
        adManager = new AdHelper(this);
        adManager.init();
        adManager.loadNativeAd(this, findViewById(R.id.fl_adplaceholder));

        // view to view all section
        addonsLayout = findViewById(R.id.name_addons);
        modsLayout = findViewById(R.id.name_mods);
        mapsLayout = findViewById(R.id.name_maps);
        skinsLayout = findViewById(R.id.name_skins);
        seedsLayout = findViewById(R.id.name_seeds);

        addonsLayout.setOnClickListener(this);
        modsLayout.setOnClickListener(this);
        mapsLayout.setOnClickListener(this);
        skinsLayout.setOnClickListener(this);
        seedsLayout.setOnClickListener(this);

        addonsViewAll = findViewById(R.id.addons_viewall);
        modsViewAll = findViewById(R.id.mods_viewall);
        mapsViewAll = findViewById(R.id.maps_viewall);
        skinsViewAll = findViewById(R.id.skins_viewall);

        // Kept only as a local because onClick tells it apart by its id, not by the reference.
        LinearLayout viewall = findViewById(R.id.new_viewall);

        viewall.setOnClickListener(this);
        addonsViewAll.setOnClickListener(this);
        modsViewAll.setOnClickListener(this);
        mapsViewAll.setOnClickListener(this);
        skinsViewAll.setOnClickListener(this);

        findViewById(R.id.click_seach_home).setOnClickListener(new HomeSearchListener(activity));
        findViewById(R.id.menu_click_home).setOnClickListener(new HomeMenuListener(activity));

        findViewById(R.id.more_app_home).setOnClickListener(new HomeAdsListener(activity));
        findViewById(R.id.inapp_pro).setOnClickListener(new HomeSubscriptionListener(activity));
    }

    /**
     * Mods, addons, skins and maps each have a header row and a view-all link that lead to the
     * same method; seeds has only its header row; any other id is ignored.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mods_viewall:
            case R.id.name_mods:
                Mod(v);
                break;
            case R.id.addons_viewall:
            case R.id.name_addons:
                Addon(v);
                break;
            case R.id.skins_viewall:
            case R.id.name_skins:
                Skin(v);
                break;
            case R.id.maps_viewall:
            case R.id.name_maps:
                Map(v);
                break;

            case R.id.name_seeds:
                Seed(v);
                break;

            case R.id.new_viewall:
                View_all(v);
                break;
        }
    }

    /**
     * The extras list is passed empty because the filter travels through the static fields, not
     * through the launch.
     */
    public final void openModsList() {
        ArrayList<ExtraParam> arrayList = new ArrayList<>();
        adManager.openWithAd(this, Mods_Activity.class, arrayList, false);
    }

    /**
     * Tapping either mods view gives category "Mod", sort "-updated" and limit 300, which
     * Mods_Activity later passes to getAddons as ("Mod", 1, 300, "-updated").
     */
    public void Mod(View view) {
        category = "Mod";
        sortOrder = "-updated";
        itemLimit = 300;
        openModsList();
    }

    public void Map(View view) {
        category = "Map";
        sortOrder = "-updated";
        itemLimit = 300;
        openModsList();
    }

    public void Seed(View view) {
        category = "Seed";
        sortOrder = "-updated";
        itemLimit = 300;
        openModsList();
    }

    public void Addon(View view) {
        category = "Addon";
        sortOrder = "-updated";
        itemLimit = 300;
        openModsList();
    }

    public void Skin(View view) {
        category = "Skin";
        sortOrder = "-updated";
        itemLimit = 300;
        openModsList();
    }

    /**
     * An empty category is the value Mods_Activity matches to show its general label row instead
     * of one category's labels.
     */
    public void View_all(View v) {
        category = "";
        sortOrder = "-updated";
        itemLimit = 300;
        openModsList();
    }

    /**
     * Back opens Backapp_Activity through the ad helper with no extras, passing true where
     * openModsList passes false.
     */
    @Override
    public final void onBackPressed() {
        adManager.openWithAd(activity, Backapp_Activity.class, null, true);
    }

}
