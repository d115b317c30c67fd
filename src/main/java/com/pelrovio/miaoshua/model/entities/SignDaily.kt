package com.pelrovio.miaoshua.model.entities

import com.google.gson.annotations.SerializedName

/**
 * status 1 means the day is checked in.
 */
data class SignDaily(
    @SerializedName("status")
    val status: Int,
    @SerializedName("title")
    val title: String?
)
