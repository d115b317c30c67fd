package com.pelrovio.miaoshua.model.entities

/**
 * The check-in button: status 1 not yet open, 2 only tomorrow's amount, 3 come back tomorrow,
 * 4 claim with a confirm dialog, 5 claim directly.
 */
data class Button(
    val status: Int = 0,
    val amount: Double = 0.0,
    val tomorrowAmount: Double = 0.0,
    val needWithdrawNum: Int = 0,
    val isComplete: Boolean = false
)
