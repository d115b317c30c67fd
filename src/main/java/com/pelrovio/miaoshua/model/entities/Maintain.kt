package com.pelrovio.miaoshua.model.entities

data class Maintain(
    val enable: Boolean = false,
    val title: String? = null,
    val content: String? = null
)
