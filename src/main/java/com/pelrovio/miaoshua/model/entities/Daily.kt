/*
 * Holds one daily task record as Gson reads it from JSON, with each property bound to its
 * snake_case key through SerializedName.
 */
package com.pelrovio.miaoshua.model.entities

import com.google.gson.annotations.SerializedName

/**
 * Only subtask is nullable, so it can hold a nested Task or be left null when the key is absent,
 * and countDown is filled from the cd_time key.
 */
data class Daily(
    @SerializedName("desc")
    val desc: String,
    @SerializedName("pop_text")
    val popText: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("subtask")
    val subtask: Task?,
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("flag")
    val flag: String,
    @SerializedName("progress_current")
    val progressCurrent: Int,
    @SerializedName("progress_total")
    val progressTotal: Int,
    @SerializedName("stage")
    val stage: Int,
    @SerializedName("award_type")
    val awardType: Int,
    @SerializedName("cd_time")
    val countDown: Int, //倒计时
)
