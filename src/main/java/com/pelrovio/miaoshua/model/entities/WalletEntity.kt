/*
 * User info, coin Point and RedPacket together; each is null when its key is absent.
 */
package com.pelrovio.miaoshua.model.entities

import com.google.gson.annotations.SerializedName

data class WalletEntity(
    @SerializedName("userinfo")
    val userinfo: UserInfoEntity?,
    @SerializedName("point")
    val point: Point?,
    @SerializedName("red_packet")
    val redPacket: RedPacket?
)
