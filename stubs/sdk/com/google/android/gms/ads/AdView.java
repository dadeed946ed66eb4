/*
 * Stand-in for the Google Mobile Ads SDK (no registry here serves it): only the members the app
 * calls. A load answers on the main looper; an empty unit id fails, any other id loads.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

/** A banner: once loaded it shows a plain grey bar with the word "Ad". */
public final class AdView extends TextView {
    private String unitId = "";
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest request) {
        StandIn.answer("AdView", unitId, new Runnable() {
            @Override
            public void run() {
                setText("Ad");
                setGravity(android.view.Gravity.CENTER);
                setBackgroundColor(Color.LTGRAY);
                setTextColor(Color.BLACK);
                setHeight((int) (adSize.height * getResources().getDisplayMetrics().density));
            }
        }, new StandIn.Failed() {
            @Override
            public void onFailed(LoadAdError error) {
            }
        });
    }
}
