package com.pelrovio.miaoshua.model.entities

/**
 * Ad unit ids per placement. The reward video id is read without a null check, so it defaults to
 * an empty string.
 */
data class Advert(
    val splash: SplashAd? = null,
    val interstitial: SplashAd? = null,
    val incentiveVideo: IncentiveVideo = IncentiveVideo()
)

data class IncentiveVideo(
    val pangle: String = ""
)
