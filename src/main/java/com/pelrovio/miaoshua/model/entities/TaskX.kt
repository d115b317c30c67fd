/*
 * Holds one task record read from JSON, with Gson SerializedName binding each snake_case key;
 * progressCurrent is a Double while progressTotal is an Int.
 */
package com.pelrovio.miaoshua.model.entities

import com.google.gson.annotations.SerializedName

data class TaskX(
    @SerializedName("desc")
    val desc: String,
    @SerializedName("is_complete")
    val isComplete: Boolean,
    @SerializedName("pop_text")
    val popText: String,
    @SerializedName("progress_current")
    val progressCurrent: Double,
    @SerializedName("progress_total")
    val progressTotal: Int,
    @SerializedName("type")
    val type: String
)
