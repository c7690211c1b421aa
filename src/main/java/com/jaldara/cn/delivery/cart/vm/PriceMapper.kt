/*
 * Returns the price of a possibly null PopupProduct, passing null through when it is absent.
 */
package com.jaldara.cn.delivery.cart.vm

import androidx.arch.core.util.Function
import com.jaldara.cn.drarovan.confirm.entry.response.PopupProduct

class PriceMapper : Function<PopupProduct?, Int?> {
  override fun apply(product: PopupProduct?): Int? {
    return product?.price
  }
}
