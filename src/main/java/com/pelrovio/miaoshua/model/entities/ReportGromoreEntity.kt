package com.pelrovio.miaoshua.model.entities

/**
 * 激励回报数据对象
 */
data class ReportGromoreEntity(
    val uuid: String,
    val transId: String?,
    val adnName: String?,
    val errCode: Int?,
    val errMsg: String?,
)
