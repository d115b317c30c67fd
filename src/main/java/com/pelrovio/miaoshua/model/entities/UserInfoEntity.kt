/*
 * Holds a user's profile record read from JSON, with Gson SerializedName mapping each snake_case
 * key onto a camelCase property.
 */
package com.pelrovio.miaoshua.model.entities

import com.google.gson.annotations.SerializedName

/**
 * Only starterBag, avatar and name are nullable and need null checks; amount and withdrawAmount
 * are Doubles, while point, level and exp are Ints.
 */
data class UserInfoEntity(
    @SerializedName("id")
    val id: Long,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("level")
    val level: Int,
    @SerializedName("point")
    val point: Int,
    @SerializedName("super_task_interval")
    val superTaskInterval: Int,
    @SerializedName("withdraw_amount")
    val withdrawAmount: Double,
    @SerializedName("point_tip")
    val pointTip: String,
    @SerializedName("amount_tip")
    val amountTip: String,
    @SerializedName("location_pop_enable")
    val locationPopEnable: Boolean,
    @SerializedName("starter_bag")
    val starterBag: StarterBag?,
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("exp")
    val exp: Int,
    @SerializedName("name")
    val name: String?
)
