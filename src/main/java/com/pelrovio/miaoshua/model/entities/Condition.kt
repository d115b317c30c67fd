package com.pelrovio.miaoshua.model.entities

data class Condition(
    val progressTotal: Int = 0,
    val progressCurrent: Int = 0,
    val isComplete: Boolean = false
)
