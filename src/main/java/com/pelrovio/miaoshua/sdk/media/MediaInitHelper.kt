/*
 * Starts the DP content SDK for the app and tracks the outcome. init forwards to initDp, which
 * builds the config and calls DPSdk.init; the result arrives later through the listener.
 */
package com.pelrovio.miaoshua.sdk.media

import android.app.Application
import androidx.annotation.Keep
import com.blankj.utilcode.util.l
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import com.pelrovio.miaoshua.model.event.DpInitEvent
import org.greenrobot.eventbus.EventBus

@Keep
object MediaInitHelper {
    const val TAG = "MediaInitHelper"


    /**
     * Only the init listener writes this flag, so it reads false until the SDK reports back and
     * stays false if start-up fails.
     */
    var isDPInited: Boolean = false
    var newUser: Boolean = false
    var aliveSec: Int = 0

    fun init(application: Application) {
        initDp(application)
    }

    fun initDp(application: Application) {
        val config = DPSdkConfig.Builder()
            .debug(false)
            .needInitAppLog(false)
            .initListener { success, msg ->
                isDPInited = success
                // The flag is set before the event is posted, so subscribers that read isDPInited
                // see the same result.
                EventBus.getDefault().post(DpInitEvent(success))
            }

        config.luckConfig(
            DPSdkConfig.LuckConfig()
                .application(application)
                .enableLuck(false) //是否开启福利中心
        )
        l.m("MediaInitHelper initDp")
        DPSdk.init(application, "SDK_Setting.json", config.build())
    }



    var disableABTest: Boolean = false

}
