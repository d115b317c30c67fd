/*
 * Withdraw items and balance; an absent list key leaves list null, not empty.
 */
package com.pelrovio.miaoshua.model.entities

import com.google.gson.annotations.SerializedName

data class RedPacket(
    @SerializedName("list")
    val list: List<RedItem>,
    @SerializedName("balance")
    val balance: Double
)
