package com.pelrovio.miaoshua.model.entities

import com.google.gson.annotations.SerializedName

/**
 * The check-in button: status 1 not yet open, 2 only tomorrow's amount, 3 come back tomorrow,
 * 4 claim with a confirm dialog, 5 claim directly.
 */
data class Button(
    @SerializedName("status")
    val status: Int,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("tomorrow_amount")
    val tomorrowAmount: Double,
    @SerializedName("need_withdraw_num")
    val needWithdrawNum: Int,
    @SerializedName("is_complete")
    val isComplete: Boolean
)
