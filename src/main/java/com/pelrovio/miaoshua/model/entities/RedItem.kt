package com.pelrovio.miaoshua.model.entities

/**
 * A red-packet withdraw item: amount in yuan and the task that unlocks it.
 */
data class RedItem(
    val amount: Double = 0.0,
    val flag: String? = null,
    val task: TaskX? = null
)
