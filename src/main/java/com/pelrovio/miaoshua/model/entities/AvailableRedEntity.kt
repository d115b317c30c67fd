package com.pelrovio.miaoshua.model.entities

/**
 * type: 1 normal red packet, 2 super red packet, 3 task red packet. position and taskType are set
 * by the view model to mark which request the answer belongs to.
 */
data class AvailableRedEntity(
    val type: Int = 0,
    var position: Int = 0,
    var taskType: String? = null,
    var flag: String? = null,
    val amount: Double = 0.0,
    val point: Int = 0,
    val tip: String? = null
)
