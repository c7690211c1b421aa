/*
 * One latitude/longitude point of a DeliveryStoreRange, with both values defaulting to 0.0.
 */
package com.jaldara.cn.delivery.address.entry

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryStoreRangeCoordinate(
    /**
     * 纬度
     */
    var latitude: Double = 0.0,
    /**
     * 经度
     */
    var longitude: Double = 0.0
): Parcelable
