package com.pelrovio.miaoshua.model.entities

import com.google.gson.annotations.SerializedName

/**
 * Coin balance and its cash value in yuan, with the coin withdraw items.
 */
data class Point(
    @SerializedName("list")
    val list: List<PointItem>,
    @SerializedName("balance")
    val balance: Int,
    @SerializedName("balance_cash")
    val balanceCash: Double
)
