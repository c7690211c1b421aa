/*
 * For a selected store row, asks the activity to change store and gives it the store-selected
 * handling as the callback; a null row does nothing.
 */
package com.jaldara.cn.mop.search.activity

import com.jaldara.cn.mop.search.entry.MenuSearchResultProductStore

internal class StoreSelectHandler(private val activity: PickupSearchActivity) : Function1<MenuSearchResultProductStore?, Unit> {
  override fun invoke(p1: MenuSearchResultProductStore?) {
    onStoreSelected(p1)
  }
  
  private fun onStoreSelected(p1: MenuSearchResultProductStore?) {
    p1?.let { store ->
      activity.changeStoreForProduct(store) {
        activity.onStoreSelected(store)
      }
    }
  }
}
