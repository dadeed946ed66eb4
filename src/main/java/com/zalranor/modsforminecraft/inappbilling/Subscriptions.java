/*
 * The state line is read once from NetworkUtil.isPremium when the screen is created. A
 * BillingClient is then built around a SubscriptionPurchaseListener, which rewrites that line on
 * each answer. billingClient is set before the subscribe button is wired, so a tap always finds
 * it.
 */
package com.zalranor.modsforminecraft.inappbilling;

import android.os.Bundle;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.zalranor.modsforminecraft.R;
import com.zalranor.modsforminecraft.acitivity.BaseActivity;

import ui.listeners.FinishActivityListener;
import ui.listeners.SubscribeClickListener;
import ui.listeners.SubscriptionPurchaseListener;

import util.NetworkUtil;

/**
 * The subscription screen: what the subscription gives, a subscribe button and a close button.
 * The purchase answer arrives in SubscriptionPurchaseListener.
 */
public class Subscriptions extends BaseActivity {
    /**
     * Handed to launchBillingFlow by SubscribeClickListener.
     */
    public static final String PRODUCT_ID = "premium_subscription";
    public BillingClient billingClient;
    /**
     * Public so SubscriptionPurchaseListener can change the text after an answer.
     */
    public TextView stateView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscriptions);

        stateView = findViewById(R.id.subscription_state);
        stateView.setText(NetworkUtil.isPremium(this) ? "You are subscribed." : "You are not subscribed.");
        billingClient = new BillingClient(new SubscriptionPurchaseListener(this));

        findViewById(R.id.subscribe).setOnClickListener(new SubscribeClickListener(this));
        findViewById(R.id.close_subscription).setOnClickListener(new FinishActivityListener(this));
    }
}
