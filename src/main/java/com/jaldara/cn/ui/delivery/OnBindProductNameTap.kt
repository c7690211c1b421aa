/*
 * Handles a tap on a product's name. It reports a product click and a tap event through the
 * adapter. It then opens that product's detail screen if the product is available, and otherwise
 * hands off to out-of-shelf handling.
 */
package com.jaldara.cn.ui.delivery

import com.jaldara.cn.common.realm.DeliveryMenuProductModel
import com.jaldara.cn.core.composite.GaEnum
import com.jaldara.cn.core.extension.toGaProduct
import com.jaldara.cn.R

internal class OnBindProductNameTap(
  private val product: DeliveryMenuProductModel,

  private val owner: DeliveryMenuProductAdapter,
  private val holder: DeliveryMenuProductAdapter.ViewHolder,
  private val position: Int
) : () -> Unit {
  override fun invoke() {
    // GA

    owner.sendGaEEProductClickEvent(
      owner.mActivity.getString(R.string.delivery_menu_menu),
      product.name,
      product.toGaProduct(holder.adapterPosition))
    // GA Event

    owner.sendGaEvent(GaEnum.delivery_menu_tap_on_product_name_from_category_name_section.invoke(product.name, owner.mSubcategoryName))


    if (product.available()) {

      // Passes the holder's image as view. It also passes the position captured at construction,
      // not the adapterPosition read at tap time for the analytics call above.
      owner.goToDeliveryProduct(
        owner.mDataManager,
        owner,
        owner.mActivity,
        product.id,
        product.type,
        view = holder.image,
        fromList = owner.mActivity.getString(R.string.delivery_menu_menu),
        fromPosition = position)


    } else {
      DeliveryCodeUtil.handleOutOfShelf(owner.mActivity)
    }
  }
}
