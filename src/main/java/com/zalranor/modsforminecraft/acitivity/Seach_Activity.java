/*
 * Search screen: the text input, a row of suggestion labels and an asynchronous API request fill a
 * two-column grid of results. The input gets an editor-action listener and a text watcher, and the
 * suggestion row gets a SearchAdapter with this activity as its item listener. search reads the
 * query, page, limit and sortOrder fields at the moment it is called, so anything that changes the
 * query must set the field before calling it. A first search with the empty query runs as soon as
 * the screen is created.
 */
package com.zalranor.modsforminecraft.acitivity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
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
import ui.adapter.SearchAdapter;
import ui.adapter.SearchItemListener;

import ui.listeners.SearchAdClickListener;
import ui.listeners.SearchEditorActionListener;
import ui.listeners.SearchTextWatcher;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class Seach_Activity extends BaseActivity implements SearchItemListener {

    public AdHelper adManager;

    public RecyclerView resultsView;
    public ModsAdapter adapter;

    public ProgressBar loadingBar;

    public List<Addons> results;

    public EditText searchInput;

    /**
     * Search asks for up to 100 results, where the category list asks for 300.
     */
    public int limit = 100;

    /**
     * Starts empty, so the first request is made with "" in the filter position, the same value
     * Home_Activity uses for view-all.
     */
    public String query = "";
    public int page = 1;
    public String sortOrder = "-updated";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seach);

        adManager = new AdHelper(this);
        adManager.init();

        adManager.loadBanner(findViewById(R.id.rootAdsView));


        loadingBar = findViewById(R.id.loaddings_seach);
        loadingBar.setVisibility(View.INVISIBLE);

        searchInput = findViewById(R.id.seach_name);
        searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
        searchInput.addTextChangedListener(new SearchTextWatcher(this));

        findViewById(R.id.back_seach).setOnClickListener(new SearchAdClickListener(this));

        SearchAdapter searchAdapter;

        // Fixed suggestion words, shown in a horizontal row; the SearchAdapter receives this
        // activity to report taps through SearchItemListener.
        LabelItem[] labelItems = new LabelItem[]{
                new LabelItem("Redred"),
                new LabelItem("Shader"),
                new LabelItem("Mizuno"),
                new LabelItem("Furniture"),
                new LabelItem("Skyblock"),
                new LabelItem("Mod"),
                new LabelItem("Gun"),
                new LabelItem("Skin"),
                new LabelItem("Tool"),
                new LabelItem("Server"),
                new LabelItem("Car"),
                new LabelItem("Mutant"),
                new LabelItem("Map"),
                new LabelItem("Building"),
                new LabelItem("Addon"),
                new LabelItem("Texture"),
                new LabelItem("Seed"),
                new LabelItem("3d"),
                new LabelItem("House")};

        RecyclerView recyclerView = findViewById(R.id.item_rv_seacrh);
        searchAdapter = new SearchAdapter(labelItems, this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(searchAdapter);

        // Runs once at start-up with the empty query, so the grid is filled before the user types
        // anything.
        search();

    }

    /**
     * Leaves through the ad helper with no target class and no extras, like the other secondary
     * screens.
     */
    @Override
    public final void onBackPressed() {
        adManager.openWithAd(this, null, null, true);
    }

    // requests the addons matching the query and shows them in the grid
    public final void search() {
        resultsView = findViewById(R.id.rv_seach);
        resultsView.setLayoutManager(new GridLayoutManager(this, 2));

        ApiInterface apiInterface = ApiClint.apiInterface();
        // The query goes in the same argument position that Mods_Activity fills with its category,
        // so free text and category names share one filter.
        Call<List<Addons>> call = apiInterface.getAddons(query, page, limit, sortOrder);

        // An empty list stands in for results until the response replaces it.
        results = new ArrayList<>();
        call.enqueue(new Callback<List<Addons>>() {
            @Override
            public void onResponse(Call<List<Addons>> call, Response<List<Addons>> response) {
                // An error status leaves the body null, so it is reported as a failure instead.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // A new ModsAdapter is built for each response, so earlier results are replaced
                // and not merged.
                results = response.body();
                adapter = new ModsAdapter(adManager, results);
                resultsView.setAdapter(adapter);

                // An empty result names the query in the toast, for example "No result for: car";
                // both branches hide the loading bar.
                if (results.size() < 1) {
                    Toast.makeText(Seach_Activity.this,
                            "No result for: " + query,
                            Toast.LENGTH_SHORT).show();
                    loadingBar.setVisibility(View.INVISIBLE);
                } else if (results.size() > 0) {
                    loadingBar.setVisibility(View.INVISIBLE);
                }
            }


            @Override
            public void onFailure(Call<List<Addons>> call, Throwable t) {
                // Covers network errors and HTTP error statuses passed on by the body check,
                // showing the exception message.
                Toast.makeText(Seach_Activity.this, "Can not load: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                loadingBar.setVisibility(View.INVISIBLE);
            }
        });
    }

}
