/*
 * Click handler on the home screen that starts the full-screen ads activity. The Intent takes the
 * screen's activity field as its context, and the screen starts it.
 */
package ui.listeners;

import android.content.Intent;
import android.view.View;

import com.zalranor.modsforminecraft.acitivity.Home_Activity;
import com.zalranor.modsforminecraft.api.MainAdsFullScreen;

public final class HomeAdsListener implements View.OnClickListener {
    public final Home_Activity activity;

    public HomeAdsListener(Home_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivity(new Intent(activity.activity, MainAdsFullScreen.class));
    }
}
