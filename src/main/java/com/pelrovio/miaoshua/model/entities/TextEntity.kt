package com.pelrovio.miaoshua.model.entities

import com.google.gson.annotations.SerializedName

/**
 * content is HTML.
 */
data class TextEntity(
    @SerializedName("content")
    val content: String?
)
