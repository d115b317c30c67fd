package unnamed;

import android.util.Log;

import com.bytedance.msdk.api.reward.RewardItem;

/**
 * The common part of handling a granted reward: the request ID becomes the listener's reward ID.
 */
public final class RewardCallbackHelper {

    private RewardCallbackHelper() {
    }

    public static void onRewardAvailable(RewardVideoListener listener, RewardItem rewardItem, String requestId) {
        Log.i("RewardCallbackHelper", "reward available " + requestId + " verified=" + rewardItem.rewardVerify());
        listener.onRewardId(requestId);
    }
}
