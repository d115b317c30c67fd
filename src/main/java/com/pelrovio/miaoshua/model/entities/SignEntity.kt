/*
 * Check-in answer read by Gson: daily lists SignDaily entries, button and condition may be null,
 * absent numbers stay 0.
 */
package com.pelrovio.miaoshua.model.entities

import com.google.gson.annotations.SerializedName

data class SignEntity(
    @SerializedName("total_amount")
    val totalAmount: Double,
    @SerializedName("daily")
    val daily: List<SignDaily>,
    @SerializedName("button")
    val button: Button?,
    @SerializedName("condition")
    val condition: Condition?,
    @SerializedName("total_user")
    val totalUser: Int
)
