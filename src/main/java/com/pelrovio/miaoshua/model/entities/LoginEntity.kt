/*
 * Login answer holding a token and user info, either null when absent.
 */
package com.pelrovio.miaoshua.model.entities

import com.google.gson.annotations.SerializedName

data class LoginEntity(
    @SerializedName("token")
    val token: String?,
    @SerializedName("user_info")
    val userInfo: UserInfoEntity?
)
