// Stand-in for the moku app-trial SDK's task page: one trial app with a "完成试玩" button. Tapping
// it finishes the trial: the trial service's notice goes to the app's backend, then the page
// closes, so the app's task page resumes and reloads.
package com.fendasz.moku.planet;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.UUID;

import stubsupport.ServerNotice;

public class MokuTrialActivity extends Activity {
    private TextView status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String userId = getIntent().getStringExtra(MokuTrial.EXTRA_USER_ID);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView title = new TextView(this);
        title.setText("应用试玩");
        title.setTextSize(20);
        status = new TextView(this);
        status.setText("下载、注册并试玩应用后领取奖励");
        Button done = new Button(this);
        done.setText("完成试玩");
        done.setOnClickListener(v -> {
            done.setEnabled(false);
            status.setText("正在提交试玩结果…");
            ServerNotice.send(this, "/sdk/moku/callback", userId, "moku", UUID.randomUUID().toString(), ok -> {
                if (ok) {
                    Toast.makeText(this, "试玩完成", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    status.setText("提交失败，请重试");
                    done.setEnabled(true);
                }
            });
        });
        root.addView(title);
        root.addView(status);
        root.addView(done);
        setContentView(root);
    }
}
