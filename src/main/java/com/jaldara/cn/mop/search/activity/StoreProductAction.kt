package com.jaldara.cn.mop.search.activity

import com.jaldara.cn.mop.search.entry.MenuSearchResultProductStore

internal class StoreProductAction(
    private val activity: PickupSearchActivity,
    private val product: MenuSearchResultProductStore,
    private val onConfirm: (String) -> Unit
) : Function0<Unit> {
  override fun invoke() {
    // A missing store or store id becomes an empty string, and the selection still runs.
    val storeId = product.store?.id ?: ""
    // The callback is the second argument; the third parameter keeps its default.
    activity.viewModel().selectStoreWithCallback(storeId, {
      // A missing product id is likewise passed as empty.
      onConfirm(product.id ?: "")
    })
  }
}
