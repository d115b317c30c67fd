/*
 * Pairs a Double amount with a type string as one immutable value.
 */
package com.pelrovio.miaoshua.model.entities

data class WithdrawEntity(
    val amount: Double,
    val type: String
)
