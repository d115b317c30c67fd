// Not a stand-in itself: shared by the moku and voice-ad stand-ins to play their services'
// server-to-server reward notice, which the real services send to the app's backend when a user
// finishes a trial or a voice ad. Here it goes to the app's backend at the address the app itself
// uses: the system property "api.base.url", else the manifest meta-data "API_BASE_URL".
package stubsupport;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public final class ServerNotice {
    private static final String TAG = "ServerNotice";

    public interface Result {
        void onResult(boolean ok);
    }

    /**
     * POSTs {@code path?user_id=..&task_type=..&trans_id=..} on a worker thread, then hands the
     * outcome to {@code result} on the main thread.
     */
    public static void send(Context context, String path, String userId, String taskType, String transId, Result result) {
        Handler main = new Handler(Looper.getMainLooper());
        String base = baseUrl(context);
        new Thread(() -> {
            boolean ok = post(base, path, userId, taskType, transId);
            main.post(() -> result.onResult(ok));
        }, "server-notice").start();
    }

    private static String baseUrl(Context context) {
        String url = System.getProperty("api.base.url");
        if (url == null || url.isEmpty()) {
            try {
                Bundle metaData = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
                url = metaData == null ? null : metaData.getString("API_BASE_URL");
            } catch (PackageManager.NameNotFoundException e) {
                url = null;
            }
        }
        return url;
    }

    private static boolean post(String base, String path, String userId, String taskType, String transId) {
        if (base == null || base.isEmpty()) {
            Log.w(TAG, "no backend address (api.base.url / API_BASE_URL); notice for " + taskType + " not sent");
            return false;
        }
        HttpURLConnection connection = null;
        try {
            String query = "user_id=" + encode(userId) + "&task_type=" + encode(taskType) + "&trans_id=" + encode(transId);
            String url = (base.endsWith("/") ? base.substring(0, base.length() - 1) : base) + path + "?" + query;
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setDoOutput(true);
            connection.getOutputStream().close();
            // The backend answers HTTP 200 with its envelope {code, msg, data}, a refusal too: as the
            // app's TZObserver, only the envelope's code 200 is success.
            int code = JsonParser.parseReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))
                    .getAsJsonObject().get("code").getAsInt();
            Log.i(TAG, path + " " + taskType + " -> " + code);
            return code == 200;
        } catch (IOException e) {
            Log.w(TAG, "notice for " + taskType + " failed", e);
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String encode(String value) {
        return URLEncoder.encode(value == null ? "" : value, StandardCharsets.UTF_8);
    }
}
