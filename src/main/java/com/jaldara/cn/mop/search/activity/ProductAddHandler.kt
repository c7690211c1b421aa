/*
 * Turns an add action on a search result into the activity's product-click handling with its id,
 * special flag, activity id and tags; a null product or id is ignored.
 */
package com.jaldara.cn.mop.search.activity

import com.jaldara.cn.mop.search.entry.MenuSearchResultProduct

internal class ProductAddHandler(private val activity: PickupSearchActivity) : Function1<MenuSearchResultProduct?, Unit> {
  override fun invoke(p1: MenuSearchResultProduct?) {
    onProductAdd(p1)
  }
  
  private fun onProductAdd(p1: MenuSearchResultProduct?) {
    p1?.let {
      it.id?.let { productId ->
        activity.handleProductClick(productId, it.isSpecial, it.activityId, it.bffTags)
      }
    }
  }
}
