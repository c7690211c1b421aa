/*
 * Opens a dialog for a product chosen on the confirm screen. Normal and inexpensive-group products
 * get the redeem dialog, and every other product gets the optional combo dialog. Each dialog is
 * built from data that the activity's view model already holds.
 */
package com.jaldara.cn.mop.confirm.activity

import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.mop.combo.fragment.PickupOrderOptionalComboFragment
import com.jaldara.cn.mop.inexpensive.redeem.PickupInexpensiveRedeemFragment
import app.util2.intOrZero
import kotlinx.coroutines.flow.FlowCollector

internal class ProductSelectionCollector(
  private val activity: PickupConfirmOrderActivity
) : FlowCollector<CartProduct?> {
  override suspend fun emit(value: CartProduct?) {
    // A null selection opens nothing.
    value ?: return

    val viewModel = activity.viewModel
    if (value.isNormalProduct || value.isInexpensiveGroupProduct) {
      // The redeem dialog is not shown if the menu has not loaded. The inexpensive flag is the
      // negation of the normal flag, so a product with both flags counts as normal.
      viewModel.inexpensiveRedeemMenu.value?.let { menu ->
        PickupInexpensiveRedeemFragment.Factory.create(
          cartProduct = value,
          menu = menu,
          isInexpensiveProduct = !value.isNormalProduct,
          store = viewModel.getSelectedStore(),
          cartPrice = viewModel.cartPriceLiveData.value.intOrZero()
        ).apply {
          this.showRedeemDialog(activity.supportFragmentManager)
        }
      }
    } else {
      // The combo dialog is not shown if the combo group has not loaded.
      viewModel.comboGroup.value?.let { comboGroupResponse ->
        PickupOrderOptionalComboFragment.FACTORY.create(comboGroupResponse, value).apply {
          this.showComboDialog(activity.supportFragmentManager)
        }
      }
    }
  }
}
