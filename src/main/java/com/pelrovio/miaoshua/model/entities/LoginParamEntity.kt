package com.pelrovio.miaoshua.model.entities

import com.google.gson.annotations.SerializedName

/**
 * code is the WeChat authorisation code.
 */
data class LoginParamEntity(
    @SerializedName("code")
    val code: String?
)
