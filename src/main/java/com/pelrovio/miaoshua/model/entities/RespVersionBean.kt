/*
 * Version-check response filled by Gson from snake_case JSON keys; absent keys leave null or
 * false.
 */
package com.pelrovio.miaoshua.model.entities

import com.google.gson.annotations.SerializedName

class RespVersionBean {

    @SerializedName("version_code")
    var verCode: Int? = null

    @SerializedName("version_name")
    var verName: String? = null

    /**
     * No annotation, so Gson reads the key iosCode.
     */
    var iosCode = 0

    @SerializedName("update_desc")
    var updateDesc: String? = null

    @SerializedName("is_force")
    var isForce = false

    @SerializedName("need_update")
    var needUpdate = false

    var url: String? = null
}
