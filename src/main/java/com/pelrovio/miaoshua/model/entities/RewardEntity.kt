package com.pelrovio.miaoshua.model.entities

/**
 * 激励视频请求结果对象
 */
data class RewardEntity(
    val uuid: String?,
    val type: String?,
    val stage: Int?
)
