package com.pelrovio.miaoshua.model.entities

data class AvailableRewardEntity(
    val amount: Double = 0.0,
    val point: Int = 0,
    val tip: String? = null
)
