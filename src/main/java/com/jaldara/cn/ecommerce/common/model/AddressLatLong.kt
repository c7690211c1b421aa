/*
 * Mutable holder of the desLongitude and desDimension strings, both starting as null.
 */
package com.jaldara.cn.ecommerce.common.model

data class AddressLatLong(
    var desLongitude: String? = null,
    var desDimension: String? = null
)
