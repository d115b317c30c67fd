/*
 * Requests, shows and rewards a rewarded video through the mediation SDK, one request at a time
 * per instance. startRequest resets the per-request state, then loadAd runs at once or once the
 * SDK config arrives; it swaps in a new ad and a new reporter and starts the load. When the video
 * is cached, the load callback marks it ready and shows it straight away, and the show listener
 * reports each playback event. A verified reward is reported as VIDEO_END, and the reward is
 * passed on only when that report succeeds, one second later on the main thread. The request id,
 * caller callback, ready flag, load start time and reporter are shared between the request methods
 * and these listeners.
 */
package com.pelrovio.miaoshua.sdk.ads.manager

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.blankj.utilcode.util.l
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.TToast
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import com.bytedance.msdk.api.v2.GMPreloadRequestInfo
import com.bytedance.msdk.api.v2.GMSettingConfigCallback
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo
import com.pelrovio.miaoshua.api.response.TZObserver
import com.pelrovio.miaoshua.model.constants.ReportRewardAction
import com.fendasz.moku.liulishuo.okdownload.OkDownloadProvider
import java.util.UUID
import unnamed.AppConfigManager
import unnamed.RewardAdReporter
import unnamed.RewardCallback
import unnamed.RewardNotifier
import unnamed.UserManager

class GmAdRewardManager(private val mActivity: Activity) {
    private val tag: String = "AdRewardManager"
    /**
     * The caller of the latest startRequest; the listeners read it when events arrive, so their
     * events go to the most recent caller.
     */
    private var callBack: RewardCallback? = null
    /**
     * The ad of the latest request; loadAd destroys it and replaces it with a new one.
     */
    private var rewardAd: GMRewardAd? = null

    // 记录广告是否加载成功
    private var adReady = false

    // 记录广告加载开始时间
    private var loadStartTime: Long = 0

    // 记录广告成功加载次数
    private var successCount = 0

    // 激励广告上报相关
    lateinit var reportAction: RewardAdReporter

    /**
     * Built once in initListeners and shared by every ad this instance loads; they read the
     * manager's current fields rather than values captured per ad.
     */
    private lateinit var loadCallback: GMRewardedAdLoadCallback
    private lateinit var rewardListener: GMRewardedAdListener
    private lateinit var playAgainListener: GMRewardedAdListener
    /**
     * startRequest replaces this id before loading, so the reporter created in loadAd carries the
     * new id.
     */
    private var requestId: String = UUID.randomUUID().toString()
    fun getRequestId(): String = requestId

    /**
     * Set by startRequest and handed to the reporter in loadAd.
     */
    private var rewardType: Int = 1
    var ladderScene: String = "ladder_incentive"

    // 广告ID
    val mAdUnitId: String by lazy {
        // Read from the global config on first use by loadAd or preloadAd, then kept for the life
        // of this instance.
        AppConfigManager.getInstance()
            .globalConfig.advert.incentiveVideo.pangle
    }

    // 用户ID
    val userId: String? by lazy {
        "" + UserManager.getInstance().getUserInfo().id
    }

    /**
     * Runs before configCallback is initialized, which is safe because initListeners only creates
     * the listener objects and uses no other field.
     */
    init {
        initListeners()
    }

    private fun initListeners() {
        loadCallback = object : GMRewardedAdLoadCallback {
            override fun onRewardVideoAdLoad() {
                // Only reports success here; showing waits for onRewardVideoCached.
                reportAction.reportEvent(ReportRewardAction.REQUEST_SUCCESS)
            }

            override fun onRewardVideoCached() {
                Log.e(
                    this@GmAdRewardManager.tag, (("加载成功")
                        + " time=" + ((System.currentTimeMillis() - this@GmAdRewardManager.loadStartTime) / 1000)
                        + "秒")
                )
                // Uses whole-second integer division: a start at 10,000 ms and a cache at 13,700
                // ms gives 3,700 / 1,000 = 3 seconds. loadStartTime then moves to the end time.
                val loadEndTime: Long = System.currentTimeMillis()
                this@GmAdRewardManager.callBack?.onLoadDuration((loadEndTime - this@GmAdRewardManager.loadStartTime) / 1000)
                this@GmAdRewardManager.loadStartTime = loadEndTime
                // Must be set before showRewardAd, which returns early while it is false.
                this@GmAdRewardManager.adReady = true
                this@GmAdRewardManager.successCount++
                showRewardAd()
            }

            // The caller is told twice, first with the error and then as a plain request failure,
            // and adReady is cleared so a later show attempt is refused.
            override fun onRewardVideoLoadFail(adError: AdError) {
                this@GmAdRewardManager.callBack?.onRewardVideoLoadFail(adError)
                this@GmAdRewardManager.callBack?.onRequestFailed()
                this@GmAdRewardManager.adReady = false
                Log.e(
                    this@GmAdRewardManager.tag,
                    "加载失败" + " time=" + ((System.currentTimeMillis() - this@GmAdRewardManager.loadStartTime) / 1000) + " 秒"
                )
                this@GmAdRewardManager.loadStartTime = System.currentTimeMillis()
                reportAction.reportEventDetail(ReportRewardAction.REQUEST_FAIL, adError.code, adError.message)
            }
        }
        rewardListener = object : GMRewardedAdListener {
            override fun onRewardVerify(rewardItem: RewardItem) {
                l.j(this@GmAdRewardManager.tag, "onRewardVerify---111")
                // The reward depends on this report succeeding; the observer captures the request
                // id and callback at this moment.
                reportAction.reportEventWithObserver(ReportRewardAction.VIDEO_END, RewardGrantObserver(this@GmAdRewardManager, rewardItem))
            }

            override fun onRewardedAdClosed() {
                // Passes the current requestId, which belongs to the latest startRequest.
                this@GmAdRewardManager.callBack?.onAdClosed(this@GmAdRewardManager.requestId)
                this@GmAdRewardManager.callBack?.onRewardedAdClosed()
            }

            override fun onRewardedAdShow() {
                reportAction.reportEvent(ReportRewardAction.VIDEO_START)
            }

            override fun onRewardedAdShowFail(adError: AdError) {
                reportAction.reportEventDetail(
                    ReportRewardAction.REQUEST_REND,
                    adError.code,
                    adError.message
                )
            }

            override fun onRewardClick() {
                reportAction.reportEvent(ReportRewardAction.VIDEO_CLICK)
            }

            override fun onVideoComplete() {
                l.j(this@GmAdRewardManager.tag, "onVideoComplete---222")
            }

            override fun onVideoError() {
                // Shares REQUEST_REND with show failures, using a fixed code and message because
                // this callback gets no AdError.
                reportAction.reportEventDetail(
                    ReportRewardAction.REQUEST_REND,
                    10,
                    "video error"
                )
            }

            // Skips are neither reported nor passed to the caller.
            override fun onSkippedVideo() {
            }
        }

        // Replays get a listener that only logs a verified reward, so a replay is neither reported
        // nor rewarded by this manager.
        playAgainListener = DefaultRewardListener()
    }

    private class DefaultRewardListener : GMRewardedAdListener {
        override fun onRewardVerify(rewardItem: RewardItem) {
            l.j("onRewardVerify---play again")
        }

        override fun onRewardClick() {
        }

        override fun onRewardedAdClosed() {
        }

        override fun onRewardedAdShow() {
        }

        override fun onRewardedAdShowFail(adError: AdError) {
        }

        override fun onVideoComplete() {
        }

        override fun onVideoError() {
        }

        override fun onSkippedVideo() {
        }


    }

    // 广告采用懒加载的方式，首先加载广告素材信息。在广告素材信息加载完成的回调中，展示广告
    private fun loadAd() {

        // The previous request's ad is released before the next one takes its place.
        rewardAd?.destroy()
        rewardAd = GMRewardAd(mActivity, mAdUnitId)
        // reportAction is assigned only here, with the current requestId and rewardType, and the
        // listeners read it, so they depend on loadAd having run.
        reportAction = RewardAdReporter(requestId, rewardAd!!, rewardType)
        rewardAd!!.loadAd(gmAdSlot, loadCallback)
        // Reported after the load is started; the load callbacks report their own results.
        reportAction.reportEvent(ReportRewardAction.REQUEST_START)
    }

    private fun loadWhenConfigReady() {
        // Without config the load is deferred, and configCallback calls loadAd once the SDK
        // signals the config is ready.
        if (GMMediationAdSdk.configLoadSuccess()) {
            Log.e(tag, "load ad 当前config配置存在，直接加载广告")
            loadAd()
        } else {
            Log.e(tag, "load ad 当前config配置不存在，正在请求config配置....")
            GMMediationAdSdk.registerConfigCallback(configCallback)
        }
    }

    /**
     * Kept in a field so destroy can unregister this same instance.
     */
    private val configCallback = GMSettingConfigCallback {
        loadAd()
    }

    // 激励视频广告
    private val gmAdSlot: GMAdSlotRewardVideo by lazy {
        // Built once on first use and reused by every loadAd and preloadAd, so userId is read only
        // once.
        var builder = GMAdSlotRewardVideo.Builder()
            .setMuted(true)   //   设置广告播放时是否静音
            .setVolume(0f)    //   设置广告播放器的初始音量
            .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
            .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
            .setCustomData(HashMap<String, String>())  // 设置穿山甲流量分组信息
            .setRewardName("金币")
            .setRewardAmount(3)
        builder = builder.setUserID(userId ?: "") //透传到服务侧的用户信息
            .setUseSurfaceView(false) //不使用SurfaceView播放视频广告
            .setOrientation(1)
            .setBidNotify(true)
        builder.build()
    }

    // 展示广告，在onRewardVideoCached回调中调用

    private fun showRewardAd() {
        // Both the manager's flag and the SDK's isReady must pass; failing either shows the same
        // toast and nothing plays.
        if (rewardAd == null || !adReady) {
            TToast.show(mActivity, "没准备好 -1")
            return
        }

        if (rewardAd!!.isReady()) {
            callBack?.onAdReadyToShow()
            // Listeners are attached just before showing, so playback events of this ad reach
            // them.
            rewardAd!!.setRewardAdListener(rewardListener)
            rewardAd!!.setRewardPlayAgainListener(playAgainListener)
            rewardAd!!.showRewardAd(mActivity)
        } else {
            TToast.show(mActivity, "没准备好 -1")
        }
    }

    // 销毁广告
    fun destroy() {
        if (rewardAd != null) {
            rewardAd!!.destroy()
        }
        // Unregistering keeps a config that arrives after this from starting a load.
        GMMediationAdSdk.unregisterConfigCallback(configCallback)
    }

    //加载激励视频广告
    fun startRequest(type: Int, callBack: RewardCallback) {
        // The caller is told before any state changes, while the previous request's id and
        // callback are still in place.
        callBack.onRequestStart()
        //生成广告请求ID
        this.requestId = UUID.randomUUID().toString()
        this.callBack = callBack
        this.rewardType = type
        // Timing starts here, so time spent waiting for config counts toward the load duration.
        loadStartTime = System.currentTimeMillis()
        // Cleared so nothing from an earlier load can be shown before this request's ad is cached.
        adReady = false
        loadWhenConfigReady()
    }

    /**
     * Observes the VIDEO_END report, granting the reward on success and showing a toast on
     * failure.
     */
    class RewardGrantObserver(private val manager: GmAdRewardManager, private val item: RewardItem) : TZObserver<Any>() {
        // The request this reward was verified for, kept before a later startRequest replaces it.
        private val requestId = manager.requestId
        /**
         * Captured like requestId, so the reward goes to the caller of the verified request even
         * after a later startRequest.
         */
        private val callBack = manager.callBack

        override fun onSuccess(data: Any?) {
            // Runs one second later on the main thread, for the request the reward was verified for.
            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                grantReward(requestId, item, callBack)
            }, 1000)
        }

        override fun onComplete() {
        }

        override fun onFail(code: Int, info: String?) {
            // No reward is granted; the toast falls back to fixed text when info is null.
            TToast.show(OkDownloadProvider.context, info ?: "错误 [-1]")
        }

        public companion object {
            private fun grantReward(requestId: String, rewardItem: RewardItem, callBack: RewardCallback?) {
                RewardNotifier.notifyReward(requestId, rewardItem, callBack)
            }
        }
    }


    /**
     * Asks the SDK to preload the single ad unit with the shared slot; it registers no callback
     * and leaves the per-request state untouched.
     */
    fun preloadAd(){
        val adIds: MutableList<String> = mutableListOf()
        adIds.add(mAdUnitId)
        val gmAdPreloadInfo = GMPreloadRequestInfo(gmAdSlot, adIds)
        val infoList: MutableList<GMPreloadRequestInfo> = mutableListOf()
        infoList.add(gmAdPreloadInfo)
        GMMediationAdSdk.preload(mActivity, infoList, 2, 2)
    }

}
