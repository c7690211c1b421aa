/*
 * Gson-mapped response holding stores, tags and several configs; getAvailableStores filters the
 * store list.
 */
package com.jaldara.cn.delivery.address.entry

import com.google.gson.annotations.SerializedName

data class DeliveryStoreListResponse(
    @SerializedName("store_selection_enabled")
    val storeSelectionEnabled: Boolean?,
    val stores: List<DeliveryStoreModel>?,
    val tags: List<DeliveryTag>?,
    @SerializedName("pre_order_config")
    val preOrderConfig: PreOrderConfig?,
    @SerializedName("menu_pre_order_config")
    val menuPreOrderConfig: MenuPreOrderConfig?,
    @SerializedName("general_menu_tip")
    val generalMenuTip: GeneralMenuTip?
) {
  /**
   * Keeps stores for which inBusiness() or canReserve() is true; returns null when stores is null
   * and an empty list when no store qualifies.
   */
  fun getAvailableStores(): List<DeliveryStoreModel>? {
    return stores?.filter {
      it.inBusiness() || it.canReserve()
    }
  }
}
