package com.pelrovio.miaoshua.model.entities

import com.google.gson.annotations.SerializedName

/**
 * A red-packet withdraw item: amount in yuan and the task that unlocks it.
 */
data class RedItem(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("flag")
    val flag: String?,
    @SerializedName("task")
    val task: TaskX?
)
