package ui.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.zalranor.modsforminecraft.acitivity.Download_Activity;
import com.zalranor.modsforminecraft.inappbilling.Subscriptions;
import util.NetworkUtil;

/**
 * Carries one entry's name and url, handed unchanged to showDownloadDialog when the download is
 * allowed.
 */
public final class DownloadAddonListener implements View.OnClickListener {
    public final Download_Activity activity;
    public final String name;
    public final String url;

    public DownloadAddonListener(Download_Activity activity, String url, String name) {
        this.activity = activity;
        this.name = name;
        this.url = url;
    }

    @Override
    public final void onClick(View v) {
        // Items flagged isNeedPremium open the download dialog only for premium users. Others get
        // a short toast and go to the subscription screen.
        if (activity.addon.isNeedPremium) {
            if (NetworkUtil.isPremium(activity)) {
                // Has premium, proceed
                activity.showDownloadDialog(url, name);
            } else {
                // Need premium -> Go to subscription screen
                Toast.makeText(activity, "Premium Item!", Toast.LENGTH_SHORT).show();
                // Built from activity.activity but started from this listener's activity.
                Intent intent = new Intent(activity.activity, Subscriptions.class);
                activity.startActivity(intent);
            }
        } else {
            // Free item -> proceed directly
            activity.showDownloadDialog(url, name);
        }
    }
}
