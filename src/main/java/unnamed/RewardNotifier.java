package unnamed;

import android.util.Log;

import com.bytedance.msdk.api.reward.RewardItem;

/**
 * Grants a reward once the server has accepted the verify report: the request's callback gets it.
 */
public final class RewardNotifier {

    private RewardNotifier() {
    }

    public static void notifyReward(String requestId, RewardItem rewardItem, RewardCallback callback) {
        Log.i("RewardNotifier", "reward for " + requestId + ": " + rewardItem.getAmount() + " " + rewardItem.getRewardName());
        if (callback != null) {
            callback.onRewardVerify(rewardItem, requestId);
        }
    }
}
