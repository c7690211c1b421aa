/*
 * Describes a delivery store. Every field has a default, so an instance can be built with no
 * arguments. Coordinates and distance are kept as strings.
 */
package com.jaldara.cn.common.realm

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.annotations.Index

open class DeliveryStoreModel(
    var id: String = "",
    var address: String = "",
    var city: String = "",
    @Expose @SerializedName("delivery_range") var deliveryRange: List<DeliveryStoreRange> = listOf(),
    var distance: String = "",
    var district: String = "",
    @Expose @SerializedName("in_business") var inBusiness: Int = 0,
    @Expose @SerializedName("is_waimai") var isWaimai: Int = 0,
    var latitude: String = "",
    var longitude: String = "",
    @Index var name: String = "",
    @Expose @SerializedName("page_no") var pageNo: Int = 0,
    @Expose @SerializedName("page_size") var pageSize: Int = 0,
    var partnerId: String = "",
    var phone: String = "",
    var province: String = ""
)
