/*
 * Lists AdListHolder.moreApps vertically through MoreAppsAdapter, and the close button finishes
 * the screen.
 */
package com.zalranor.modsforminecraft.api;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalranor.modsforminecraft.R;
import com.zalranor.modsforminecraft.acitivity.BaseActivity;

import app.ads.AdListHolder;
import app.ads.MoreAppsAdapter;

import ui.listeners.FinishActivityListener;

/**
 * Full-screen "more apps": the apps the ad config delivered, and a close button.
 */
public class MainAdsFullScreen extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_apps);

        RecyclerView list = findViewById(R.id.rv_more_apps);
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter keeps the list object it is handed. A later setAds, which swaps in a new
        // list, therefore does not reach a screen already created; an empty list shows no rows.
        list.setAdapter(new MoreAppsAdapter(this, AdListHolder.moreApps));

        findViewById(R.id.close_more_apps).setOnClickListener(new FinishActivityListener(this));
    }
}
