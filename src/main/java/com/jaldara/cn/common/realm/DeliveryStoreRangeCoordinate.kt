/*
 * Holds a latitude and longitude pair, both defaulting to 0.0.
 */
package com.jaldara.cn.common.realm

data class DeliveryStoreRangeCoordinate (
        var latitude: Double = 0.0,
        var longitude: Double = 0.0
)
