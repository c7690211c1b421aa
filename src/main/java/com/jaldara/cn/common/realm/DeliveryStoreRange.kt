/*
 * Describes one delivery area of a store as a list of coordinates and a minimum order fee. When
 * built without arguments, the fee is Int.MAX_VALUE.
 */
package com.jaldara.cn.common.realm

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.annotations.Index

data class DeliveryStoreRange(
    var coordinates: List<DeliveryStoreRangeCoordinate> = emptyList(),
    @Expose @SerializedName("min_order_fee") @Index var minOrderFee: Int = Int.MAX_VALUE
)
