package com.pelrovio.miaoshua.model.entities

/**
 * Coin balance and its cash value in yuan, with the coin withdraw items.
 */
data class Point(
    val list: List<PointItem> = emptyList(),
    val balance: Int = 0,
    val balanceCash: Double = 0.0
)
