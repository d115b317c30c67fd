/*
 * One task entry parsed by Gson from snake_case keys, carrying completion state and progress as
 * current and total counts.
 */
package com.pelrovio.miaoshua.model.entities

import com.google.gson.annotations.SerializedName

data class Task(
    @SerializedName("desc")
    val desc: String,
    @SerializedName("is_complete")
    val isComplete: Boolean,
    @SerializedName("pop_text")
    val popText: String,
    @SerializedName("progress_current")
    val progressCurrent: Int,
    @SerializedName("progress_total")
    val progressTotal: Int,
    @SerializedName("type")
    val type: String
)
