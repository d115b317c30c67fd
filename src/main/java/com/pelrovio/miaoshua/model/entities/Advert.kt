package com.pelrovio.miaoshua.model.entities

import com.google.gson.annotations.SerializedName

/**
 * Ad unit ids per placement. Gson creates this without calling the constructor, so a missing key
 * is null; GmAdRewardManager reads the reward video id without a null check.
 */
data class Advert(
    @SerializedName("splash")
    val splash: SplashAd?,
    @SerializedName("interstitial")
    val interstitial: SplashAd?,
    @SerializedName("incentive_video")
    val incentiveVideo: IncentiveVideo
)

data class IncentiveVideo(
    @SerializedName("pangle")
    val pangle: String
)
