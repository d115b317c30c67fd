package com.pelrovio.miaoshua.model.entities

/**
 * A coin withdraw item: amount in yuan and the task that unlocks it.
 */
data class PointItem(
    val amount: Double = 0.0,
    val flag: String? = null,
    val task: Task? = null
)
