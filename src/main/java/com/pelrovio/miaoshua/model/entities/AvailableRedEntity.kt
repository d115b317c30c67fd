package com.pelrovio.miaoshua.model.entities

import com.google.gson.annotations.SerializedName

/**
 * type: 1 normal red packet, 2 super red packet, 3 task red packet. position and taskType are set
 * by the view model to mark which request the answer belongs to.
 */
data class AvailableRedEntity(
    @SerializedName("type")
    val type: Int,
    @SerializedName("position")
    var position: Int,
    @SerializedName("task_type")
    var taskType: String?,
    @SerializedName("flag")
    var flag: String?,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("point")
    val point: Int,
    @SerializedName("tip")
    val tip: String?
) : java.io.Serializable
