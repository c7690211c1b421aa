/*
 * Carries one page of the pickup store list response as parsed by Gson: paging values, pre-order
 * settings and themes, several store lists, and a default store with its category, which storeType
 * exposes.
 */
package com.jaldara.cn.mop.store.entry

import com.google.gson.annotations.SerializedName

class PickupStoreListModel(
    @SerializedName("page_no")var pageNo: Int?,
    @SerializedName("page_size")var pageSize: Int?,
    @SerializedName("has_next")var hasNext: Int?,
    @SerializedName("pickup_time_title")var pickupTimeTitle: String?,
    @SerializedName("preorder_hint")var preorderHint: String?,
    @SerializedName("pre_order_config")var preOrderConfig: PickupPreOrderConfig?,
    @SerializedName("menu_pre_order_config")val menuPreOrderConfig: PickupMenuPreOrderConfig?,
    @SerializedName("theme")var theme: List<StoreThemeResponse>?,
    var favorites: List<PickupStoreModel>?,
    var previous: List<PickupStoreModel>?,
    var nearby: List<PickupStoreModel>?,
    @SerializedName("default_store") val defaultStore: PickupStoreModel?,
    @SerializedName("default_store_category") var defaultStoreCategory: Int?,
    @SerializedName("skip_map")val skipMap: Int = 0,
    @SerializedName("branch_stores")val branchStores: List<PickupStoreModel>?,
    @SerializedName("cart_display_nearby_stores")val cartDisplayNearbyName: Boolean?
) {
    /**
     * Computed on each read rather than stored, so it always mirrors the current
     * defaultStoreCategory.
     */
    val storeType: Int? get() = defaultStoreCategory

    /**
     * After this call storeType returns null until defaultStoreCategory is assigned again.
     */
    fun resetStoreType() {
        defaultStoreCategory = null
    }
}
