package util;

import android.content.Context;

/**
 * Premium state and network state, read where ads and downloads decide what to do.
 */
public final class NetworkUtil {

    /**
     * The purchase state in the "AdsNetworkAPI" preferences. Only a paid answer from billing sets
     * it (see SubscriptionPurchaseListener).
     */
    public static boolean isPremium(Context context) {
        return context.getSharedPreferences("AdsNetworkAPI", Context.MODE_PRIVATE).getBoolean("isPremium", false);
    }

    /**
     * A premium user sees no ads at all.
     */
    public static boolean shouldSkipAds(Context context) {
        return isPremium(context);
    }

    public static boolean isOffline(Context context) {
        return !DeviceChecker.isConnected(context);
    }
}
