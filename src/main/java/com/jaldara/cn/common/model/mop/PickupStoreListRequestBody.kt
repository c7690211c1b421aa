/*
 * Request body for a page of stores around a point. current_latitude and current_longitude may be
 * null.
 */
package com.jaldara.cn.common.model.mop

data class PickupStoreListRequestBody(
    val latitude: Double,
    val longitude: Double,
    val page_no: Int = 1,
    val page_size: Int = 1,
    val diameter: Int,
    val current_latitude: Double?,
    val current_longitude: Double?
)
