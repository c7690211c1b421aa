/*
 * Holds one store entry: location, distance, opening status and reservation flags.
 */
package com.jaldara.cn.obletor.coffeebean.data.model

/**
 * Every field has a default, so it may be built empty; only pretime is non-nullable.
 */
data class MopStoreList(
    val storeId: String? = "",
    val storeName: String? = "",
    val address: String? = "",
    val distance: String? = "",
    val longitude: String? = "",
    val latitude: String? = "",
    val businessStatus: Int? = null, //是否营业
    val canTodayReservation: Int? = null,// 是否支持当日预约
    val canFutureReservation: Int? = null,
    val city: String? = "",
    val pretime: String = "",//可预约时间
    val storeForm: Int? = null

)
