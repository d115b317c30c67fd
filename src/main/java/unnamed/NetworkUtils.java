/*
 * Each method fetches one system service and returns its current connection info, or null when
 * that service is not available.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * Network lookups through the system services. The first argument is an unused caller slot.
 */
public final class NetworkUtils {

    public static WifiInfo getWifiInfo(Object caller, Context context) {
        // WifiManager is looked up through the application context, while the connectivity lookup
        // below uses the given context as it is.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifiManager == null ? null : wifiManager.getConnectionInfo();
    }

    public static NetworkInfo getActiveNetworkInfo(Object caller, Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
