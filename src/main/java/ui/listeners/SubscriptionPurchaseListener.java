/*
 * Turns billing's answer into premium state and screen text. A response equal to BillingClient.OK
 * stores premium and updates the state line; any other code leaves premium as it was and shows a
 * message and a toast.
 */
package ui.listeners;

import android.content.Context;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.zalranor.modsforminecraft.inappbilling.Subscriptions;

/**
 * Billing's answer to a purchase: only a paid answer stores the premium state that
 * NetworkUtil.isPremium reads.
 */
public final class SubscriptionPurchaseListener implements BillingClient.PurchasesUpdatedListener {
    public final Subscriptions activity;

    public SubscriptionPurchaseListener(Subscriptions activity) {
        this.activity = activity;
    }

    @Override
    public final void onPurchasesUpdated(int responseCode, String productId) {
        if (responseCode == BillingClient.OK) {
            // commit writes to storage before returning, so a NetworkUtil.isPremium read right
            // after sees true.
            activity.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE).edit().putBoolean("isPremium", true).commit();
            activity.stateView.setText("You are subscribed.");
        } else {
            activity.stateView.setText("Not subscribed: the payment did not go through.");
            Toast.makeText(activity, "Not subscribed", Toast.LENGTH_SHORT).show();
        }
    }
}
