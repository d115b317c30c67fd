/*
 * Starter bag settings parsed from JSON; enable is var, so callers may toggle it.
 */
package com.pelrovio.miaoshua.model.entities

import com.google.gson.annotations.SerializedName

data class StarterBag(
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("enable")
    var enable: Boolean,
    @SerializedName("point")
    val point: Int
)
