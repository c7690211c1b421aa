/*
 * Describes a store's delivery area as a list of coordinates plus a minimum order fee, parcelled
 * by code that Parcelize generates.
 */
package com.jaldara.cn.delivery.address.entry

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.Expose

@Parcelize
data class DeliveryStoreRange(
    /**
     * 配送范围坐标集
     */
    var coordinates: List<DeliveryStoreRangeCoordinate> = listOf(),
    /**
     * default, Int.MAX_VALUE
     * 门店配送范围最小配送金额
     */
    @SerializedName("min_order_fee")
    @Expose
    var minOrderFee: Int = Int.MAX_VALUE
): Parcelable
