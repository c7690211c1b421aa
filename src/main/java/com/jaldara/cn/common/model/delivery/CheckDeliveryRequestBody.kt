/*
 * Holds a latitude and longitude pair, both as strings rather than numbers.
 */
package com.jaldara.cn.common.model.delivery

data class CheckDeliveryRequestBody(
    val latitude: String,
    val longitude: String
)
