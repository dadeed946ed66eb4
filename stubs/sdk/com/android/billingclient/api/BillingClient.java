/*
 * Stand-in for Google Play Billing (no registry here serves it), with the app's own small surface.
 * There is no store here, so every purchase answers unpaid (ITEM_UNAVAILABLE) on the main looper.
 * Only a test's own call to setPaidForTest makes it answer paid.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class BillingClient {
    public static final int OK = 0;
    public static final int ITEM_UNAVAILABLE = 4;
    private static boolean paidForTest;
    private final PurchasesUpdatedListener listener;

    public interface PurchasesUpdatedListener {
        void onPurchasesUpdated(int responseCode, String productId);
    }

    public BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** For tests only. */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    public void launchBillingFlow(Activity activity, final String productId) {
        final int answer = paidForTest ? OK : ITEM_UNAVAILABLE;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onPurchasesUpdated(answer, productId);
            }
        });
    }
}
