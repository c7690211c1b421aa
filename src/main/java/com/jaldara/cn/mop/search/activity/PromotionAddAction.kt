/*
 * When a promotion product is added, marks the view model's promotion state as updated and then
 * has the activity check cart warnings for the list and the chosen product.
 */
package com.jaldara.cn.mop.search.activity

import com.jaldara.cn.drarovan.cart.entry.response.CartProduct

internal class PromotionAddAction(private val activity: PickupSearchActivity) : Function2<List<CartProduct>, CartProduct, Unit> {
  override fun invoke(p1: List<CartProduct>, p2: CartProduct) {
    addPromotionProduct(p1, p2)
  }

  private fun addPromotionProduct(promotionProducts: List<CartProduct>, product: CartProduct) {
    activity.viewModel().promotionUpdated.update(true)
    activity.checkCartWarnings(promotionProducts, product)
  }
}
