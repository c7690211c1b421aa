/*
 * For a tapped store row, has the activity switch to that store, then search by the returned
 * product id with the row's special flag, activity id and tags.
 */
package com.jaldara.cn.mop.search.activity

import com.jaldara.cn.mop.search.entry.MenuSearchResultProductStore

internal class StoreProductClickHandler(private val activity: PickupSearchActivity) : Function1<MenuSearchResultProductStore?, Unit> {
  override fun invoke(p1: MenuSearchResultProductStore?) {
    onStoreClick(p1)
  }
  
  private fun onStoreClick(p1: MenuSearchResultProductStore?) {
    p1?.let { store ->
      activity.changeStoreForProduct(store) { productId ->
        activity.searchByKeyword(productId, store.isSpecial, store.activityId, store.bffTags)
      }
    }
  }
}
