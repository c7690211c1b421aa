/*
 * Request parameters for the SR kit list call; every field defaults to null so callers set only
 * the ones they need.
 */
package com.jaldara.cn.giftcard.ui.srkit.data.model

import app.model.convert.ObjectMapConverter

data class SRKitRequest(
    val group: String? = null,
    val adCode: String? = null,
    val memberLevel: String? = null,
    val experienceLevel: String? = null,
    val pageNum: String? = null,
    val pageSize: String? = null,
    val srkitNum: String? = null
) {
    /**
     * Converts the fields with ObjectMapConverter; the repository passes this map to the list API
     * as query parameters.
     */
    fun toQueryMap(): Map<String, Any> = ObjectMapConverter.toMap(this)
}
