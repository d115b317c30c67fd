package com.pelrovio.miaoshua.model.entities

data class WalletEntity(
    val userinfo: UserInfoEntity? = null,
    val point: Point? = null,
    val redPacket: RedPacket? = null
)
