package com.pelrovio.miaoshua.model.entities

/**
 * content is HTML.
 */
data class TextEntity(
    val content: String? = null
)
