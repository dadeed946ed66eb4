/*
 * Click handler on the menu screen that calls openWithAd on the ad manager with the screen itself,
 * no target class, no extras and the flag true.
 */
package ui.listeners;

import android.view.View;

import com.zalranor.modsforminecraft.acitivity.Menu_Activity;

public final class MenuAdListener implements View.OnClickListener {
    public final Menu_Activity activity;

    public MenuAdListener(Menu_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.adManager.openWithAd(activity, null, null, true);
    }
}
