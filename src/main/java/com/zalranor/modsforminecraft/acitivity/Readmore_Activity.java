/*
 * Detail screen for the item that Download_Activity stored in its static selectedAddon. It runs
 * full screen without a title and shows the item's text, title and a vertical list of its images.
 * A native ad is loaded into the placeholder, and a rating dialog opens each time the screen is
 * created. Back and the back button both leave through the ad helper.
 */
package com.zalranor.modsforminecraft.acitivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalranor.modsforminecraft.R;
import com.zalranor.modsforminecraft.net.Addons;

import app.ads.AdHelper;

import ui.adapter.ImagesAdapter;

import ui.listeners.DismissDialogListener;
import ui.listeners.ReadmoreAdClickListener;
import ui.listeners.ReadmoreRateDialogListener;

public class Readmore_Activity extends AppCompatActivity {
    public RecyclerView imagesView;
    public AdHelper adManager;
    public Addons addon;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // remove title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_readmore);

        adManager = new AdHelper(this);
        adManager.init();
        adManager.loadNativeAd(this, findViewById(R.id.fl_adplaceholder));

        // Download_Activity.selectedAddon must be set before this screen starts, because the next
        // lines read its text, title and images directly.
        addon = Download_Activity.selectedAddon;

        TextView textView = findViewById(R.id.read_text);
        textView.setText(addon.getText());

        ((TextView) findViewById(R.id.title_readmore)).setText(addon.getTitle());

        imagesView = findViewById(R.id.rv_img_read_more);
        imagesView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ImagesAdapter adapter = new ImagesAdapter(addon.images);

        imagesView.setAdapter(adapter);

        findViewById(R.id.back_read_more).setOnClickListener(new ReadmoreAdClickListener(this));

        // Same rating dialog as the menu screen, but its buttons use ReadmoreRateDialogListener
        // and DismissDialogListener, and it is shown on every open of this screen.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.ratting, null);
        builder.setView(view);
        builder.setTitle("Rate our app");

        builder.setPositiveButton("Yes", new ReadmoreRateDialogListener(this));
        builder.setNegativeButton("Cancel", new DismissDialogListener());
        builder.create().show();

    }

    @Override
    public final void onBackPressed() {
        adManager.openWithAd(this, null, null, true);
    }
}
