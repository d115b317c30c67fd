package com.pelrovio.miaoshua.model.entities

/**
 * interval is the fill time of the home progress ring and autoPopupDelayInterval the delay before
 * the automatic popup, both in seconds.
 */
data class HomeCircleIcon(
    val enable: Boolean = false,
    val interval: Int = 0,
    val autoPopupEnable: Boolean = false,
    val autoPopupDelayInterval: Int = 0
)
