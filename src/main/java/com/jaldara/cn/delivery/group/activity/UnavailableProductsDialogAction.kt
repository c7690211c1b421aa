package com.jaldara.cn.delivery.group.activity

import android.app.Dialog
import com.jaldara.cn.delivery.common.model.CartInfoUnavailableProduct

/**
 * The product list is fixed at construction. Later cart changes don't alter which branch this
 * dialog takes.
 */
internal class UnavailableProductsDialogAction(
  private val unavailableProducts: List<CartInfoUnavailableProduct>?,
  private val activity: DeliveryGroupOrderCartActivity
) : (Dialog) -> Unit {
  override fun invoke(dialog: Dialog) {
    // If there are unavailable products, hand them to the activity; otherwise proceed to checkout.
    if (!unavailableProducts.isNullOrEmpty()) {
      // A smart cast on the private val makes the list non-null here.
      activity.showUnavailableDialog(unavailableProducts)
    } else {
      activity.viewModel.reviewOrder()
    }
  }
}
