package com.pelrovio.miaoshua.model.entities

/**
 * status 1 means the day is checked in.
 */
data class SignDaily(
    val status: Int = 0,
    val title: String? = null
)
