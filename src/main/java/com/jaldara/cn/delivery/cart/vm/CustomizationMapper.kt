/*
 * Pulls the customization list from a possibly null PopupProduct, returning an empty list, never
 * null, when the product or its list is missing.
 */
package com.jaldara.cn.delivery.cart.vm

import androidx.arch.core.util.Function
import com.jaldara.cn.drarovan.confirm.entry.response.Customization
import com.jaldara.cn.drarovan.confirm.entry.response.PopupProduct

class CustomizationMapper : Function<PopupProduct?, List<Customization>>{
  override fun apply(product: PopupProduct?): List<Customization> {
    return product?.customization.orEmpty()
  }
}
