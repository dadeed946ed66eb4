/*
 * Click handler that sends the user from the download screen to the subscription screen, with no
 * extras.
 */
package ui.listeners;

import android.content.Intent;
import android.view.View;

import com.zalranor.modsforminecraft.acitivity.Download_Activity;
import com.zalranor.modsforminecraft.inappbilling.Subscriptions;

public final class DownloadSubscriptionListener implements View.OnClickListener {
    public final Download_Activity activity;

    public DownloadSubscriptionListener(Download_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The application context only builds the explicit Intent, and the screen starts it, so
        // the new-task flag an application context would need is not required.
        activity.startActivity(new Intent(activity.getApplicationContext(), Subscriptions.class));
    }
}
