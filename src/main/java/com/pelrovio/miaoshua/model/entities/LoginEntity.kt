package com.pelrovio.miaoshua.model.entities

data class LoginEntity(
    val token: String? = null,
    val userInfo: UserInfoEntity? = null
)
