/*
 * Progress as progressCurrent of progressTotal; isComplete comes from JSON, never computed here.
 */
package com.pelrovio.miaoshua.model.entities

import com.google.gson.annotations.SerializedName

data class Condition(
    @SerializedName("progress_total")
    val progressTotal: Int,
    @SerializedName("progress_current")
    val progressCurrent: Int,
    @SerializedName("is_complete")
    val isComplete: Boolean
)
