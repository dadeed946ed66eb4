/*
 * Detail screen for one add-on taken from Mods_Activity.currentAddon. It fills in title, image,
 * rating, download count, size, description and screenshots. It wires buttons for download,
 * read-more, guide, subscription and back, asks for storage permission, and shows a horizontal
 * "more apps" list when online and enabled. Downloads go through showDownloadDialog, whose confirm
 * button hands off to DownloadConfirmListener.
 */
package com.zalranor.modsforminecraft.acitivity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.bumptech.glide.Glide;
import com.zalranor.modsforminecraft.R;
import com.zalranor.modsforminecraft.net.Addons;

import java.text.CharacterIterator;
import java.text.StringCharacterIterator;

import app.ads.AdHelper;
import app.ads.AdListHolder;
import app.ads.MoreAppsAdapter;

import util.NetworkUtil;

import ui.adapter.ImagesAdapter;

import ui.listeners.DownloadAddonListener;
import ui.listeners.DownloadAdClickListener;
import ui.listeners.DownloadAdsListener;
import ui.listeners.DownloadReadmoreListener;
import ui.listeners.DownloadSubscriptionListener;
import ui.listeners.GuideDialogListener;

public class Download_Activity extends BaseActivity {
    /**
     * A reference to this activity, for code that holds the activity rather than an inner-class
     * this.
     */
    public Download_Activity activity = this;
    public Addons addon;
    public TextView downloadButton;
    public TextView titleView;
    public TextView installTitleView;
    public TextView nameView;
    public TextView downloadsView;
    public TextView ratingView;
    public ImageView imageView;
    /**
     * Static copy of the add-on opened last, set in onCreate, so other classes can read it without
     * an activity reference.
     */
    public static Addons selectedAddon;
    public RecyclerView imagesRecycler;
    public AdHelper adHelper;

    /**
     * Turns a byte count into a one-decimal binary unit string. For example, 1536 does not enter
     * the loop, so it prints 1536 / 1024.0 = 1.5 with 'K' as "1.5 KiB".
     */
    public static String formatFileSize(long size) {
        // Math.abs(Long.MIN_VALUE) overflows back to a negative value, so that case is mapped to
        // MAX_VALUE.
        long absB = size == Long.MIN_VALUE ? Long.MAX_VALUE : Math.abs(size);
        if (absB < 1024) {
            // Below 1024 the signed value is printed as plain bytes, e.g. -5 gives "-5 B".
            return size + " B";
        }
        long value = absB;
        CharacterIterator ci = new StringCharacterIterator("KMGTPE");
        // Each pass divides value by 1024 and moves the unit letter one step along "KMGTPE".
        for (int i = 40; i >= 0 && absB > 0xfffccccccccccccL >> i; i -= 10) {
            value >>= 10;
            ci.next();
        }
        // The sign removed by abs is put back, so negative sizes print with a minus.
        value *= Long.signum(size);
        // Uses the default locale, so the decimal separator can be a comma.
        return String.format("%.1f %ciB", value / 1024.0, ci.current());
    }

    /**
     * The permission request is asynchronous, and the prompt is shown whatever the answer; a
     * refusal is reported later in onRequestPermissionsResult under request code 1.
     */
    public void showDownloadDialog(final String url, String fileName) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setCancelable(false);
        dialog.setTitle(fileName);
        dialog.setMessage("Do you want to download it?");
        dialog.setPositiveButton("Yes", new DownloadConfirmListener(this ,url));
        dialog.setNegativeButton("Cancel", new CancelDownloadListener());
        dialog.show();

    }

    @Override
    public void onBackPressed() {
        // Back goes through the ad helper; super.onBackPressed is not called here.
        adHelper.openWithAd(this, null,null,true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);
        adHelper = new AdHelper(this);
        adHelper.init();
        // Mods_Activity.currentAddon must be set before this screen starts, since its fields are
        // read right away below.
        addon = Mods_Activity.currentAddon;
        selectedAddon = addon;
        downloadButton = findViewById(R.id.title_click_download);
        findViewById(R.id.back_download).setOnClickListener(new DownloadAdClickListener(this));
        nameView = findViewById(R.id.name_menu_download);
        downloadsView = findViewById(R.id.data_download_item_dl);
        ratingView = findViewById(R.id.data_tym_item_dl);
        imageView = findViewById(R.id.img1_download);
        titleView = findViewById(R.id.title_item_dl22);
        installTitleView = findViewById(R.id.title_item_install22);
        titleView.setText(addon.getTitle());
        installTitleView.setText(addon.getTitle_Dl());
        nameView.setText(addon.getTitle());
        Glide.with(imageView.getContext()).load(addon.GetImg1()).into(imageView);
        // The rating is shown with one decimal in the default locale.
        ratingView.setText(String.format("%.1f", addon.GetDatatym()));
        long downloads = addon.GetDataDownload();
        // Counts of 1000 or more are shown in whole thousands, rounded down, so 1999 shows "1k"
        // and 999 shows "999".
        if (downloads>=1000) {
            downloadsView.setText(String.valueOf(downloads / 1000) + "k");
        } else if(downloads<1000) {
            downloadsView.setText(String.valueOf(downloads ));}

        long size = addon.getDL();
        // 1048576 bytes or more are shown in whole MB and smaller sizes in whole KB, both rounded
        // down, e.g. 5,500,000 gives "5MB", 700,000 gives "683KB" and 500 gives "0KB".
        if (size>=1048576) {
            downloadButton.setText(new StringBuilder().append("Download (").append(addon.getTitle_Dl()).append(" - ").append(size / 1048576).append("MB)").toString());
        } else if(size<1048576) {
            downloadButton.setText(new StringBuilder().append("Download (").append(addon.getTitle_Dl()).append(" - ").append(size / 1024).append("KB)").toString());}

        TextView textDescriptionView = findViewById(R.id.text_download);
        textDescriptionView.setText(addon.getText());

        imagesRecycler = findViewById(R.id.rv_mod_download);
        // Screenshots are listed vertically.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        imagesRecycler.setLayoutManager(layoutManager);

        ImagesAdapter imagesAdapter = new ImagesAdapter(addon.images);
        imagesRecycler.setAdapter(imagesAdapter);
        // Permission is asked again on opening, with the same request code 1 as
        // showDownloadDialog.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
        LinearLayout button = findViewById(R.id.install_data_download);

        final String url = addon.UrlInstalldownload();
        final String fName = addon.getTitle_Dl();

        // The download url and title are handed to the button's listener.
        button.setOnClickListener(new DownloadAddonListener(this, url, fName));
        findViewById(R.id.read_moer_dl).setOnClickListener(new DownloadReadmoreListener(this));
        findViewById(R.id.guide_dl).setOnClickListener(new GuideDialogListener(this));
        findViewById(R.id.remove_ads_download).setOnClickListener(new DownloadSubscriptionListener(this));

        // When offline the "more apps" section is not touched, so it keeps its visibility from the
        // layout.
        if (!NetworkUtil.isOffline(this)) {
            // Local "more apps" ads are shown unless turned off in the ad settings
            boolean showLocalAds = getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE).getInt("isShowAdsLocal", 1) == 1;
            // A missing setting reads as 1, so the section shows by default.
            if (showLocalAds) {

                int advertisement_count = AdListHolder.moreApps.size();

                // An empty shared list hides the section even when local ads are enabled.
                if (advertisement_count > 0){
                    findViewById(R.id.viewMoreApps).setVisibility(View.VISIBLE);
                    findViewById(R.id.btnMoreApps).setOnClickListener(new DownloadAdsListener(this));
                    RecyclerView myList= findViewById(R.id.recycler_view_more_app);
                    MoreAppsAdapter adapter = new MoreAppsAdapter(this, AdListHolder.moreApps);
                    // A grid with one span and horizontal orientation lays the apps out in a
                    // single row that scrolls sideways.
                    RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 1,  RecyclerView.HORIZONTAL,false);
                    myList.setLayoutManager(mLayoutManager);
                    myList.setItemAnimator(new DefaultItemAnimator());
                    myList.setAdapter(adapter);

                } else {
                    findViewById(R.id.viewMoreApps).setVisibility(View.GONE);
                }

            } else {
                findViewById(R.id.viewMoreApps).setVisibility(View.GONE);
            }
        }
    }




    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] results) {
        super.onRequestPermissionsResult(requestCode, permissions, results);
        switch (requestCode) {
            // Code 1 matches both permission requests in this class.
            case 1:
                // If request is cancelled, the result arrays are empty.
                if (results.length <= 0
                        || results[0] != PackageManager.PERMISSION_GRANTED) {
                    // A refusal only shows a toast; nothing here blocks a download started
                    // afterwards.
                    Toast.makeText(this, "Can not download", Toast.LENGTH_SHORT).show();
                }

        }
    }


}
