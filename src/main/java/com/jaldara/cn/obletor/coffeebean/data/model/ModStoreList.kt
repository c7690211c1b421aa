/*
 * Describes one store, with distance and coordinates kept as strings.
 */
package com.jaldara.cn.obletor.coffeebean.data.model

data class ModStoreList(
    val storeId: String? = "",
    val storeName: String? = "",
    val distance: String? = "",
    val address: String? = "",
    val canTodayReservation: Int? = null,
    val canFutureReservation: Int? = null,
    val deliveryProviderType: Int? = null,
    val businessStatus: Int? = null,
    val city: String? = "",
    val longitude: String? = "",
    val latitude: String? = ""
)
