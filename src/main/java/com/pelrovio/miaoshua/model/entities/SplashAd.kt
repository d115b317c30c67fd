/*
 * Splash ad config parsed by Gson; pangle is null when absent.
 */
package com.pelrovio.miaoshua.model.entities

import com.google.gson.annotations.SerializedName

data class SplashAd(
    @SerializedName("pangle")
    val pangle: String?=null //穿山甲开屏广告代码位ID
)
