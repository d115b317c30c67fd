/*
 * Holds the app-wide configuration that Gson reads from JSON, nesting Advert, Maintain, StarterBag
 * and HomeCircleIcon objects beside plain switches, counts and text values, each bound to its
 * snake_case key through SerializedName.
 */
package com.pelrovio.miaoshua.model.entities

import com.google.gson.annotations.SerializedName

/**
 * The last four properties carry Kotlin defaults, and splashEnable is the only var, so it can be
 * reassigned after parsing; skitFreeSet is read from skit_free_num and skitLockSet from
 * skit_ad_unlock_num, so their property names do not match their JSON keys.
 */
data class GlobalConfigEntity(
    @SerializedName("advert")
    val advert: Advert,
    @SerializedName("business_wechat")
    val businessWechat: String,
    @SerializedName("maintain")
    val maintain: Maintain,
    @SerializedName("privacy_policy")
    val privacyPolicy: String,
    @SerializedName("sim_check_enable")
    val simCheckEnable: Boolean,
    @SerializedName("starter_bag")
    val starterBag: StarterBag,
    @SerializedName("user_agreement")
    val userAgreement: String,
    @SerializedName("video_source")
    val videoSource: String,
    @SerializedName("activity_sign_enable")
    val activitySignEnable: Boolean,
    @SerializedName("home_circle_icon")
    val homeCircleIcon: HomeCircleIcon,
    @SerializedName("interstitial_day_max")
    val interstitialDayMax: Int,
    @SerializedName("withdraw_minimum_limit_enable")
    val withdrawMinimumLimitEnable: Boolean,
    @SerializedName("lottery_enable")
    val lotteryEnable: Boolean,
    @SerializedName("home_pop_countdown")
    val homePopCountdown: Int,

    @SerializedName("splash_enable")
    var splashEnable:Boolean? = false,

    @SerializedName("skit_enable")
    val skitEnable:Boolean = false,  // 短剧模块是否开启

    @SerializedName("skit_free_num")
    val skitFreeSet:Int? = -1,      // 未解锁免费剧集设置

    @SerializedName("skit_ad_unlock_num")
    val skitLockSet:Int? = -1      // 解锁剧集设置
)
