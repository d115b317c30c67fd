/*
 * Holds one JSON record that mixes point, cash and progress values, with Gson SerializedName
 * binding each snake_case key to its camelCase property.
 */
package com.pelrovio.miaoshua.model.entities

import com.google.gson.annotations.SerializedName

/**
 * Every number property is an Int except withdrawCash, which is the only Double, and every
 * property is non-null.
 */
data class Top(
    @SerializedName("btn_text")
    val btnText: String,
    @SerializedName("convert_cash")
    val convertCash: Int,
    @SerializedName("convert_point")
    val convertPoint: Int,
    @SerializedName("need_point")
    val needPoint: Int,
    @SerializedName("progress_current")
    val progressCurrent: Int,
    @SerializedName("progress_tip")
    val progressTip: String,
    @SerializedName("progress_total")
    val progressTotal: Int,
    @SerializedName("status")
    val status: Int,
    @SerializedName("withdraw_cash")
    val withdrawCash: Double,
    @SerializedName("countdown")
    val countdown: Int,
    @SerializedName("type")
    val type: String
)
