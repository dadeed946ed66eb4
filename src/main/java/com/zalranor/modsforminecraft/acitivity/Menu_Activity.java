/*
 * Menu screen: each menu row gets a listener object built with this activity, a native ad is
 * loaded into its placeholder, and a rating dialog opens as soon as the screen is created. The
 * dialog's YES button opens the app's store page and its Cancel button closes it through
 * RatingCancelListener. Back is routed through the ad helper with no target activity.
 */
package com.zalranor.modsforminecraft.acitivity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.zalranor.modsforminecraft.R;

import app.ads.AdHelper;

import ui.listeners.MenuAboutListener;
import ui.listeners.MenuAdListener;
import ui.listeners.MenuGuideDialogListener;
import ui.listeners.MenuPrivacyListener;
import ui.listeners.MenuRatingListener;
import ui.listeners.MenuShareListener;
import ui.listeners.MenuSubscriptionListener;

public class Menu_Activity extends BaseActivity {
    public AdHelper adManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_menu);

        if (adManager == null) {
            adManager = new AdHelper(this);
            adManager.init();
            adManager.loadNativeAd(this, findViewById(R.id.fl_adplaceholder));

        }

        // ratting app
        findViewById(R.id.ratting_menu).setOnClickListener(new MenuRatingListener(this));

        // share app
        findViewById(R.id.share_menu).setOnClickListener(new MenuShareListener(this));

        // privacy app
        findViewById(R.id.policy_menu).setOnClickListener(new MenuPrivacyListener(this));

        // dev app
        findViewById(R.id.dev_menu).setOnClickListener(new MenuAboutListener(this));

        // The dialog shows on every creation of this screen, not only on the first visit.
        showRatingDialog();

        findViewById(R.id.guide_menu).setOnClickListener(new MenuGuideDialogListener(this));

        // back button
        findViewById(R.id.menu_back).setOnClickListener(new MenuAdListener(this));

        findViewById(R.id.remove_ads_menu).setOnClickListener(new MenuSubscriptionListener(this));
    }

    /**
     * Shares a plain-text link to this package's store page through the system chooser; the
     * package name comes from getPackageName, so it follows the build's application id.
     */
    public void shareApp(View v) {
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
        startActivity(Intent.createChooser(intent, "Share App"));
    }

    /**
     * The dialog's body is the ratting layout, inflated with no parent. YES cancels the dialog
     * before opening the store page for this package with ACTION_VIEW, and Cancel only cancels it.
     */
    public final void showRatingDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.ratting, null);
        builder.setView(view);
        builder.setTitle("Rate our app");

        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(intent);
            }
        });

        builder.setNegativeButton("Cancel", new RatingCancelListener());

        builder.create().show();
    }

    /**
     * Passes null for both the target class and the extras, with true, the same call the other
     * secondary screens make on back.
     */
    @Override
    public final void onBackPressed() {
        adManager.openWithAd(this, null, null, true);
    }

}
