package unnamed;

import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.pelrovio.miaoshua.api.response.TZObserver;
import com.pelrovio.miaoshua.api.response.TZResponse;
import com.pelrovio.miaoshua.model.entities.GlobalConfigEntity;
import com.pelrovio.miaoshua.model.entities.ReportRewardParamEntity;

import java.util.concurrent.Executors;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Reports the events of one reward-ad request (codes in ReportRewardAction) to the server. The
 * reward type (RewardScene) goes as the report's scene. Reports are sent one at a time in the
 * order made, so the server always sees a request before the reward it grants.
 */
public class RewardAdReporter {

    private static final Scheduler SENDER = Schedulers.from(Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "reward-report");
        thread.setDaemon(true);
        return thread;
    }));

    private final String requestId;
    private final int rewardType;

    /**
     * The ad itself tells the app nothing the report needs (see send), so only the request ID and
     * the reward type are kept.
     */
    public RewardAdReporter(String requestId, GMRewardAd rewardAd, int rewardType) {
        this.requestId = requestId;
        this.rewardType = rewardType;
    }

    public void reportEvent(int action) {
        reportEventDetail(action, 0, "");
    }

    public void reportEventDetail(int action, int code, String msg) {
        send(action, code, msg).subscribe(response -> {
        }, error -> {
        });
    }

    /**
     * The server's answer goes to the observer; the reward is granted only on success.
     */
    public void reportEventWithObserver(int action, TZObserver<Object> observer) {
        send(action, 0, "").subscribe(observer);
    }

    private Observable<TZResponse<Object>> send(int action, int code, String msg) {
        // bidding_type 1: the ad comes through the mediation SDK. The ad network name and the
        // pre-bid eCPM are not known to the app, so they stay empty.
        ReportRewardParamEntity param = new ReportRewardParamEntity(requestId, 1, null, adUnitId(),
                action, rewardType, null, String.valueOf(code), msg == null ? "" : msg);
        return ApiClient.getInstance().getNmService().reportReward(param)
                .subscribeOn(SENDER)
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static String adUnitId() {
        GlobalConfigEntity config = AppConfigManager.getInstance().getGlobalConfig();
        if (config == null || config.getAdvert() == null || config.getAdvert().getIncentiveVideo() == null) {
            return "";
        }
        String id = config.getAdvert().getIncentiveVideo().getPangle();
        return id == null ? "" : id;
    }
}
