/*
 * Returns the name of a possibly null PopupProduct, or null when none is given.
 */
package com.jaldara.cn.delivery.cart.vm

import androidx.arch.core.util.Function
import com.jaldara.cn.drarovan.confirm.entry.response.PopupProduct

class NameMapper : Function<PopupProduct?, String?> {
  override fun apply(product: PopupProduct?): String? {
    return product?.name
  }
}
