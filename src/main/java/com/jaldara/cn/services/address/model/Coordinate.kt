/*
 * Holds a latitude and longitude as nullable, unparsed strings.
 */
package com.jaldara.cn.services.address.model

data class Coordinate(
    val latitude: String?,
    val longitude: String?
)
