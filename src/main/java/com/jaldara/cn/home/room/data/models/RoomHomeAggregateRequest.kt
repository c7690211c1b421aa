/*
 * Home aggregate request holding adCode, coordinates, group and cityName; every field defaults to
 * null, so callers set only the values they have.
 */
package com.jaldara.cn.home.room.data.models

import app.common.base.data.request.util.RequestMapUtils

data class RoomHomeAggregateRequest(
    val adCode: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val group: String? = null,
    val cityName: String? = null,
) {
    // Converts this request's fields into query parameters
    fun toMap(): Map<String, Any> = RequestMapUtils.objectToMap(this)
}
