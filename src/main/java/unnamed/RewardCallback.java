package unnamed;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;

/**
 * What GmAdRewardManager tells the screen about one reward-ad request, in order: start, load time or
 * load failure, ready to show, closed, and (after the server accepted the report) the reward.
 */
public interface RewardCallback {
    void onRequestStart();

    void onLoadDuration(long seconds);

    void onRewardVideoLoadFail(AdError adError);

    void onRequestFailed();

    void onAdReadyToShow();

    void onAdClosed(String requestId);

    void onRewardedAdClosed();

    void onRewardVerify(RewardItem rewardItem, String requestId);
}
