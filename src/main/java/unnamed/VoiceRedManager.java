package unnamed;

import android.content.Context;

import com.meltara.speech.voicereadsdk.VoiceAdService;

/**
 * Voice red-packet task: plays a voice ad for the signed-in user and tells the listener when the
 * reward is verified.
 */
public class VoiceRedManager {
    private final VoiceAdService service;
    private RewardAvailableListener rewardListener;

    public VoiceRedManager(Context context) {
        service = new VoiceAdService(context);
    }

    public void setRewardListener(RewardAvailableListener listener) {
        rewardListener = listener;
    }

    public void start(String taskType) {
        service.play(String.valueOf(UserManager.getInstance().getUserId()), taskType, (tagId, logId) -> {
            if (rewardListener != null) {
                rewardListener.onRewardAvailable(tagId, logId);
            }
        });
    }

    public void release() {
        service.release();
        rewardListener = null;
    }
}
