package com.pelrovio.miaoshua.model.entities

import com.google.gson.annotations.SerializedName

/**
 * interval is the fill time of the home progress ring and autoPopupDelayInterval the delay before
 * the automatic popup, both in seconds.
 */
data class HomeCircleIcon(
    @SerializedName("enable")
    val enable: Boolean,
    @SerializedName("interval")
    val interval: Int,
    @SerializedName("auto_popup_enable")
    val autoPopupEnable: Boolean,
    @SerializedName("auto_popup_delay_interval")
    val autoPopupDelayInterval: Int
)
