/*
 * Screen shown on leaving the app. It loads a native ad into a placeholder and offers two buttons:
 * one reopens the home screen and one closes every activity in the task.
 */
package com.zalranor.modsforminecraft.acitivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import app.ads.AdHelper;

import com.zalranor.modsforminecraft.R;

public class Backapp_Activity extends BaseActivity {
    public AdHelper adHelper;
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finishAffinity closes this activity and all below it in the same task, so Back leaves
        // the app instead of returning to an earlier screen.
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById can find the ad placeholder and the buttons.
        setContentView(R.layout.activity_backapp);

        adHelper = new AdHelper(this);
        adHelper.init();
        FrameLayout fl_adplaceholder = findViewById(R.id.fl_adplaceholder);
        adHelper.loadNativeAd(this,fl_adplaceholder);

        findViewById(R.id.click_open_app).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(Backapp_Activity.this, Home_Activity.class);
                // Home_Activity is started on top; this screen is not finished, so Back from home
                // returns here.
                startActivity(myIntent);
            }
        });
        findViewById(R.id.click_back_app).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishAffinity();
            }
        });
    }
}
