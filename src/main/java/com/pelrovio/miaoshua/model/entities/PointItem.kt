package com.pelrovio.miaoshua.model.entities

import com.google.gson.annotations.SerializedName

/**
 * A coin withdraw item: amount in yuan and the task that unlocks it.
 */
data class PointItem(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("flag")
    val flag: String?,
    @SerializedName("task")
    val task: Task?
)
