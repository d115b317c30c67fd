// Stand-in for the app-update library's DownloadManager: download() opens the library's update prompt
// (UpdateDialogActivity); its update button fetches the apk from the url with HttpURLConnection on a
// background thread into the app's files dir and shows the result as a toast on the main thread.
package com.nuoxcorp.lib.update.manager;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.nuoxcorp.lib.update.config.UpdateConfiguration;
import com.nuoxcorp.lib.update.view.UpdateDialogActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadManager {

    private static final String TAG = "DownloadManager";
    private static DownloadManager instance;

    /** Told on the main thread whether the download succeeded. */
    public interface OnResult {
        void onResult(boolean ok);
    }

    private Context context;
    private String apkName;
    private String apkUrl;
    private int smallIcon;
    private boolean showNewerToast;
    private UpdateConfiguration configuration = new UpdateConfiguration();
    private int apkVersionCode;
    private String apkVersionName;
    private String apkDescription;
    private volatile boolean downloading;

    private DownloadManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager(context);
        }
        // the Application of the caller: under tests each run has a new one
        instance.context = context.getApplicationContext();
        return instance;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public DownloadManager setShowNewerToast(boolean showNewerToast) {
        this.showNewerToast = showNewerToast;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public DownloadManager setApkVersionCode(int apkVersionCode) {
        this.apkVersionCode = apkVersionCode;
        return this;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        this.apkVersionName = apkVersionName;
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        this.apkDescription = apkDescription;
        return this;
    }

    /** Opens the update prompt for the version set here. */
    public void download() {
        if (apkUrl == null || apkUrl.isEmpty()) {
            log("nothing to download: url=" + apkUrl);
            return;
        }
        log("prompt " + apkVersionName + " (" + apkVersionCode + "): " + apkDescription);
        context.startActivity(new Intent(context, UpdateDialogActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public String getApkVersionName() {
        return apkVersionName;
    }

    public String getApkDescription() {
        return apkDescription;
    }

    public UpdateConfiguration getConfiguration() {
        return configuration;
    }

    /** Starts the download unless one is running; the prompt's update button calls it. */
    public void startDownload(OnResult result) {
        if (downloading) {
            return;
        }
        downloading = true;
        final String url = apkUrl;
        final File target = new File(context.getFilesDir(), apkName == null ? "update.apk" : apkName);
        new Thread(() -> {
            boolean ok = false;
            try {
                fetch(url, target);
                ok = true;
                log("download done: " + target.getAbsolutePath());
            } catch (IOException e) {
                log("download failed: " + e);
                target.delete();
            } finally {
                downloading = false;
            }
            final boolean done = ok;
            new Handler(Looper.getMainLooper()).post(() -> {
                Toast.makeText(context, done ? "下载完成" : "下载失败", Toast.LENGTH_SHORT).show();
                result.onResult(done);
            });
        }, TAG).start();
    }

    private static void fetch(String url, File target) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        try {
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code);
            }
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        } finally {
            connection.disconnect();
        }
    }

    private void log(String message) {
        if (configuration.isEnableLog()) {
            Log.i(TAG, message);
        }
    }
}
