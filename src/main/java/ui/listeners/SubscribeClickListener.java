/*
 * Starts billing for Subscriptions.PRODUCT_ID with the billing client that Subscriptions creates
 * in onCreate, so that screen must be created before a tap.
 */
package ui.listeners;

import android.view.View;

import com.zalranor.modsforminecraft.inappbilling.Subscriptions;

public final class SubscribeClickListener implements View.OnClickListener {
    public final Subscriptions activity;

    public SubscribeClickListener(Subscriptions activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.billingClient.launchBillingFlow(activity, Subscriptions.PRODUCT_ID);
    }
}
