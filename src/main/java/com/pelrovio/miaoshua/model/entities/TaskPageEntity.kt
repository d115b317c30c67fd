package com.pelrovio.miaoshua.model.entities

import com.google.gson.annotations.SerializedName

/**
 * 装修页、任务列表
 */
data class TaskPageEntity(
    @SerializedName("tasks")
    val daily: List<Daily>,
    @SerializedName("top")
    val top: Top
)
