package util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * What the device can do right now, asked of the system services.
 */
public final class DeviceChecker {

    /**
     * True when the ConnectivityManager reports an active network that is connected.
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Gate for setting up an ad SDK: it needs the network, so the device is allowed only while
     * connected.
     */
    public static boolean isAllowed(Context context) {
        return isConnected(context);
    }
}
