package com.pelrovio.miaoshua.model.entities

/**
 * Fields are snake_case without annotations; renaming one changes its key wherever this object is
 * serialized by property name.
 */
data class ReportRewardParamEntity(
    val uuid: String,
    /**
     * 是否是聚合广告（1-聚合广告，0-一般流量主广告）
     */
    val bidding_type: Int,
    /**
     * 广告来源平台
     */
    val adn_name: String?,
    /**
     * 广告位代码
     */
    val code_bit: String,
    /**
     * 是否发放奖励（1-是 / 0-否）
     */
    val action: Int,
    /**
     * 广告添加场景 1：上报知晓，发放奖励(默认)
     * 2：不上报发放奖励
     * 3：禁止发放奖励
     */
    val scene: Int,
    /**
     * 是打底广告=0 还是竞价广告=预计价格
     */
    val pre_ecpm: String?,
    /**
     * 错误编码
     */
    val error_code: String,
    /**
     * 错误信息
     */
    val error_msg: String
)
