/*
 * Maintenance switch with optional title and content; Gson leaves a missing enable false.
 */
package com.pelrovio.miaoshua.model.entities

import com.google.gson.annotations.SerializedName

data class Maintain(
    @SerializedName("enable")
    val enable: Boolean,
    @SerializedName("title")
    val title: String?,
    @SerializedName("content")
    val content: String?
)
