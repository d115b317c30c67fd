// Stand-in for the app-update library's update prompt: a dialog-styled activity with the new version's
// name and description, an update button that downloads the apk, and a cancel button unless forced.
package com.nuoxcorp.lib.update.view;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nuoxcorp.lib.update.manager.DownloadManager;

public class UpdateDialogActivity extends Activity {

    private boolean forced;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DownloadManager manager = DownloadManager.getInstance(this);
        forced = manager.getConfiguration().isForcedUpgrade();
        setFinishOnTouchOutside(false);
        int pad = Math.round(20 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(this);
        title.setTextSize(18);
        title.setText("发现新版本 v" + manager.getApkVersionName());
        TextView desc = new TextView(this);
        desc.setText(manager.getApkDescription());
        desc.setPadding(0, pad / 2, 0, pad / 2);
        Button update = new Button(this);
        update.setText("立即更新");
        update.setOnClickListener(v -> {
            update.setEnabled(false);
            update.setText("下载中…");
            manager.startDownload(ok -> {
                if (ok) {
                    finish();
                } else {
                    update.setEnabled(true);
                    update.setText("立即更新");
                }
            });
        });
        root.addView(title);
        root.addView(desc);
        root.addView(update);
        if (!forced) {
            Button cancel = new Button(this);
            cancel.setText("取消");
            cancel.setOnClickListener(v -> finish());
            root.addView(cancel);
        }
        setContentView(root);
    }

    @Override
    public void onBackPressed() {
        if (!forced) {
            super.onBackPressed();
        }
    }
}
