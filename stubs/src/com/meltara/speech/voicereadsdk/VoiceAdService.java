// Stand-in for the voice red-packet ad SDK's entry point: plays one voice ad for a user; when it
// has run its length, the ad service's reward notice goes to the app's backend and, once that is
// accepted, the listener hears the reward is verified.
package com.meltara.speech.voicereadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.meltara.speech.util.ToastUtil;

import java.util.UUID;

import stubsupport.ServerNotice;

public class VoiceAdService {
    private static final String TAG = "VoiceAdService";
    static final long AD_LENGTH_MS = 3000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private Listener listener;

    public interface Listener {
        void onRewardVerify(String tagId, String logId);
    }

    public VoiceAdService(Context context) {
        this.context = context.getApplicationContext();
        ToastUtil.init(context);
    }

    public void play(String userId, String tagId, Listener listener) {
        this.listener = listener;
        String logId = UUID.randomUUID().toString();
        ToastUtil.show("语音红包广告播放中", false);
        handler.postDelayed(() -> ServerNotice.send(context, "/sdk/voice/callback", userId, tagId, logId, ok -> {
            if (!ok) {
                ToastUtil.show("语音红包领取失败", false);
                return;
            }
            if (this.listener != null) {
                this.listener.onRewardVerify(tagId, logId);
            } else {
                Log.i(TAG, "reward verified after release: " + logId);
            }
        }), AD_LENGTH_MS);
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }
}
