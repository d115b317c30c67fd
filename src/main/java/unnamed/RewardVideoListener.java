package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.pelrovio.miaoshua.widgets.dialog.loading.ProgressDialog;

/**
 * A RewardCallback for screens. It turns the manager's events into the screen-side hooks, which the
 * screens override under two vocabularies: onAdClose then onRewardClosed; onRewardVerify(item, id) then
 * onRewardAvailable, RewardCallbackHelper, onRewardId, onRewardVerify(id). The loading dialog a screen
 * may show before the request is dismissed when the ad shows or the request fails.
 */
public abstract class RewardVideoListener implements RewardCallback {

    protected final Context context;

    public RewardVideoListener(Context context) {
        this.context = context;
    }

    @Override
    public void onRequestStart() {
    }

    @Override
    public void onLoadDuration(long seconds) {
        onAdStart(seconds);
    }

    @Override
    public void onRewardVideoLoadFail(AdError adError) {
        Toast.makeText(context, "广告加载失败，请稍后再试", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestFailed() {
        ProgressDialog.Companion.getInstance().dismissProgress();
        onAdShowFailed(null);
    }

    @Override
    public void onAdReadyToShow() {
        onAdShow();
    }

    @Override
    public void onAdClosed(String requestId) {
    }

    @Override
    public void onRewardedAdClosed() {
        onAdClose();
    }

    @Override
    public void onRewardVerify(RewardItem rewardItem, String requestId) {
        onRewardAvailable(rewardItem, requestId);
    }

    public void onAdStart(long loadSeconds) {
    }

    public void onAdShow() {
        ProgressDialog.Companion.getInstance().dismissProgress();
    }

    public void onAdShowFailed(String target) {
    }

    public void onAdClose() {
        onRewardClosed();
    }

    public void onRewardClosed() {
    }

    public void onRewardAvailable(RewardItem rewardItem, String requestId) {
        RewardCallbackHelper.onRewardAvailable(this, rewardItem, requestId);
    }

    public void onRewardId(String requestId) {
        onRewardVerify(requestId);
    }

    public void onRewardVerify(String requestId) {
    }
}
