package com.pelrovio.miaoshua.model.entities

/**
 * code is the WeChat authorisation code.
 */
data class LoginParamEntity(
    val code: String? = null
)
