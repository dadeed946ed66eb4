/*
 * Click handler that starts the full-screen ads activity from the download screen, which serves as
 * both the Intent's context and the activity that starts it.
 */
package ui.listeners;

import android.content.Intent;
import android.view.View;

import com.zalranor.modsforminecraft.acitivity.Download_Activity;
import com.zalranor.modsforminecraft.api.MainAdsFullScreen;

public final class DownloadAdsListener implements View.OnClickListener {
    public final Download_Activity activity;

    public DownloadAdsListener(Download_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivity(new Intent(activity, MainAdsFullScreen.class));
    }
}
