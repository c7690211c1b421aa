/*
 * Handles a tap that adds a product. It reports a product click and a tap event through the
 * adapter. It then opens customization or adds the order if the product is available, and
 * otherwise hands off to out-of-shelf handling.
 */
package com.jaldara.cn.ui.delivery

import com.jaldara.cn.common.realm.DeliveryMenuProductModel
import com.jaldara.cn.core.composite.GaEnum
import com.jaldara.cn.core.extension.toGaProduct
import com.jaldara.cn.R

internal class OnBindProductAddTap(
  private val product: DeliveryMenuProductModel,

  private val owner: DeliveryMenuProductAdapter,
  private val holder: DeliveryMenuProductAdapter.ViewHolder,

          private val position: Int
) : () -> Unit {
  override fun invoke() {
    owner.sendGaEEProductClickEvent(
            owner.mActivity.getString(R.string.delivery_menu_menu),
            product.name,
      product.toGaProduct(holder.adapterPosition))

    // GA Event
    owner.sendGaEvent(GaEnum.delivery_menu_tap_to_add_product_name_to_order_from_category_name_section.invoke(product.name, owner.mSubcategoryName))
    if (product.available()) {
      // holder.adapterPosition is read when the tap happens, while position is the value fixed
      // when this handler was built; both are passed on.
      CustomizationUtil.openCustomizationOrAddOrder(product, owner.mActivity.getString(R.string.delivery_menu_menu),holder.adapterPosition,position, owner.mActivity)
    } else {
      DeliveryCodeUtil.handleOutOfShelf(owner.mActivity)
    }
  }
}
