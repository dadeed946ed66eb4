/*
 * Click handler on the mods screen that calls openWithAd on the ad manager with the screen itself,
 * no target class, no extras and the flag true.
 */
package ui.listeners;

import android.view.View;

import com.zalranor.modsforminecraft.acitivity.Mods_Activity;

public final class ModsAdListener implements View.OnClickListener {
    public final Mods_Activity activity;

    public ModsAdListener(Mods_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // No target, no extras, flag true.
        activity.adManager.openWithAd(activity, null, null, true);
    }
}
