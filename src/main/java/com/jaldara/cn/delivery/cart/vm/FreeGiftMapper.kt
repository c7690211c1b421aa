/*
 * Reads isFreeGift from a possibly null PopupProduct, yielding null rather than false when absent.
 */
package com.jaldara.cn.delivery.cart.vm

import androidx.arch.core.util.Function
import com.jaldara.cn.drarovan.confirm.entry.response.PopupProduct

class FreeGiftMapper : Function<PopupProduct?, Boolean?> {
  override fun apply(product: PopupProduct?): Boolean? {
    return product?.isFreeGift
  }
}
