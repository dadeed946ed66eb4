/*
 * Click handler that opens the read-more screen from the download screen, with no extras.
 */
package ui.listeners;

import android.content.Intent;
import android.view.View;

import com.zalranor.modsforminecraft.acitivity.Download_Activity;
import com.zalranor.modsforminecraft.acitivity.Readmore_Activity;

public final class DownloadReadmoreListener implements View.OnClickListener {
    public final Download_Activity activity;

    public DownloadReadmoreListener(Download_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The Intent takes the screen's activity field as its context, while the screen itself
        // starts it.
        Intent intent = new Intent(activity.activity, Readmore_Activity.class);
        activity.startActivity(intent);
    }
}
