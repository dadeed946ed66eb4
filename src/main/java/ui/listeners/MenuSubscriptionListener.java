/*
 * Click handler that starts the subscription screen directly from the menu screen, with no extras
 * and without going through the ad manager.
 */
package ui.listeners;

import android.content.Intent;
import android.view.View;

import com.zalranor.modsforminecraft.acitivity.Menu_Activity;
import com.zalranor.modsforminecraft.inappbilling.Subscriptions;

/**
 * Navigates to the Subscription screen.
 */
public final class MenuSubscriptionListener implements View.OnClickListener {
    public final Menu_Activity activity;

    public MenuSubscriptionListener(Menu_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The application context only builds the explicit Intent, and the activity starts it, so
        // no new-task flag is needed.
        Intent intent = new Intent(activity.getApplicationContext(), Subscriptions.class);
        activity.startActivity(intent);
    }
}
