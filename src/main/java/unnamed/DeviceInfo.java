/*
 * Supplies device details: a MAC address read once per instance, locale text and a network type
 * taken from the active connection. getInstance builds one shared instance lazily, and failures
 * fall back to placeholder values instead of throwing. The IMEI and IMSI getters return constant
 * placeholder strings.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

public class DeviceInfo {

    public static DeviceInfo instance;

    public DeviceInfo(Context context) {

        //Initialize defaults.
        macAddress = null;

        try {
            // A null WifiInfo raises an exception that is caught and reported; the finally block
            // then substitutes the placeholder.
            macAddress = NetworkUtils.getWifiInfo(null, context).getMacAddress();
        } catch (Exception e) {
            ErrorReporter.report(e);
        } finally {
            // Runs after both a failure and an empty result from the API, so macAddress is never
            // empty once construction ends.
            if (TextUtils.isEmpty(macAddress)) {
                macAddress = "00:00:00:00:00:00";
            }
        }
    }

    public static DeviceInfo getInstance(Context context) {
        // Unsynchronized lazy check; only the context passed on the first call is used to build
        // the instance.
        if (instance == null) {
            instance = new DeviceInfo(context);
        }

        return instance;
    }

    public static String getLocale(Context context) {
        // Returns an empty string for a null context or for any Throwable while reading the
        // configuration.
        if (context == null) {
            return "";
        }

        try {
            Resources resources = context.getResources();
            //获取到当前系统的地区信息
            Configuration configuration = resources.getConfiguration();
            //获取到当前系统的语言和国家信息
            return configuration.locale.toString();
        } catch (Throwable t) {
            return "";
        }
    }

    public static com.alipay.sdk.m.u.g getNetworkType(Context context) {
        try {
            NetworkInfo mNetworkInfo = NetworkUtils.getActiveNetworkInfo(null,context);
            // Mobile connections pass their subtype on; Wi-Fi returns WIFI; no active network, any
            // other connection type, or an exception returns NONE.
            if (mNetworkInfo != null && mNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                return com.alipay.sdk.m.u.g.a(mNetworkInfo.getSubtype());
            }else if(mNetworkInfo!=null && mNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI){
                return com.alipay.sdk.m.u.g.WIFI;
            }
            return com.alipay.sdk.m.u.g.NONE;
        }catch (Exception e){
            return com.alipay.sdk.m.u.g.NONE;
        }
    }

    //Device info
    public String macAddress;

    public String getMacAddress() {
        return macAddress;
    }

    public String getImei() {
        return "000000000000000";
    }

    public String getImsi() {
        return "000000000000000";
    }
}
