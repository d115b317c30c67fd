package com.pelrovio.miaoshua.model.entities

data class SignEntity(
    val totalAmount: Double = 0.0,
    val daily: List<SignDaily> = emptyList(),
    val button: Button? = null,
    val condition: Condition? = null,
    val totalUser: Int = 0
)
