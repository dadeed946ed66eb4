/*
 * Click handler for the download screen that calls the screen's ad helper with the screen's
 * activity field, no target class, no extras and the flag true.
 */
package ui.listeners;

import android.view.View;

import com.zalranor.modsforminecraft.acitivity.Download_Activity;

public final class DownloadAdClickListener implements View.OnClickListener {
    public final Download_Activity activity;

    public DownloadAdClickListener(Download_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.adHelper.openWithAd(activity.activity, null, null, true);
    }
}
