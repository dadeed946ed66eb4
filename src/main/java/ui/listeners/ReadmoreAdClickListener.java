/*
 * Click handler on the read-more screen that calls openWithAd on the ad manager with the screen,
 * no target class, no extras and the flag true.
 */
package ui.listeners;

import android.view.View;

import com.zalranor.modsforminecraft.acitivity.Readmore_Activity;

public final class ReadmoreAdClickListener implements View.OnClickListener {
    public final Readmore_Activity activity;

    public ReadmoreAdClickListener(Readmore_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.adManager.openWithAd(activity, null, null, true);
    }
}
