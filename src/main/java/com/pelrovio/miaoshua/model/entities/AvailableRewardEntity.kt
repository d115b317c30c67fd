/*
 * Gson fills it by key; absent amount or point stay 0, absent tip null.
 */
package com.pelrovio.miaoshua.model.entities

import com.google.gson.annotations.SerializedName

data class AvailableRewardEntity(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("point")
    val point: Int,
    @SerializedName("tip")
    val tip: String?
)
