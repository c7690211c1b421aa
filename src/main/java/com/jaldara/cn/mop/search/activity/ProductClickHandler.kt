/*
 * Handles a tap on a search result: if the product and its id are present, it asks the activity to
 * select the product, then records a Prod_Click analytics event with its id and name.
 */
package com.jaldara.cn.mop.search.activity

import app.shared.core.common.util.toBooleanOrFalse
import com.jaldara.cn.mop.search.entry.MenuSearchResultProduct

internal class ProductClickHandler(private val activity: PickupSearchActivity) : Function1<MenuSearchResultProduct?, Unit> {
  override fun invoke(p1: MenuSearchResultProduct?) {
    onProductClick(p1)
  }
  
  private fun onProductClick(product: MenuSearchResultProduct?) {
    product?.let {
      it.id?.let { productId ->
        activity.handleProductSelection(productId, it.isSpecial.toBooleanOrFalse(), it.activityId, it.bffTags)
        // A missing name is reported as an empty string rather than left out of the event.
        val paramsEvent = mapOf(
          "prod_id" to (it.id ?: ""),
          "prod_name" to (it.name ?: "")
        )
        activity.trackEvent("Prod_Click", paramsEvent)
      }
    }
  }
}
