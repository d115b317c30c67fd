/*
 * Thin singleton facade over MediaInitHelper: init and isDPInited delegate to it, and hasDpSDK
 * always answers true.
 */
package com.pelrovio.miaoshua.sdk.media

import android.app.Application
import androidx.annotation.Keep

@Keep
class MediaServiceImpl {


    fun init(application: Application) =
        MediaInitHelper.init(application)


    fun isDPInited() = MediaInitHelper.isDPInited


    companion object {
        fun getInstance() = instance
        private val instance = MediaServiceImpl()
    }

    fun hasDpSDK() = true
}
