/*
 * Click handler on the search screen that calls openWithAd on the ad manager with the screen, no
 * target class, no extras and the flag true.
 */
package ui.listeners;

import android.view.View;

import com.zalranor.modsforminecraft.acitivity.Seach_Activity;

public final class SearchAdClickListener implements View.OnClickListener {
    public final Seach_Activity activity;

    public SearchAdClickListener(Seach_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.adManager.openWithAd(activity, null, null, true);
    }
}
