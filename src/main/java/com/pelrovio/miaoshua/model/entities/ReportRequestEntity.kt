package com.pelrovio.miaoshua.model.entities

/**
 * 聚合平台请求广告参数
 *
 */
data class ReportRequestEntity(
    val lat: Double, val lng: Double
)
