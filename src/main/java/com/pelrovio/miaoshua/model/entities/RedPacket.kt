package com.pelrovio.miaoshua.model.entities

data class RedPacket(
    val list: List<RedItem> = emptyList(),
    val balance: Double = 0.0
)
