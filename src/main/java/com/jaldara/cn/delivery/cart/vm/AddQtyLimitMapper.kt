/*
 * Reads addQtyLimit from a possibly null CartPopup and hands it, null or not, to intOrZero to get
 * an Int.
 */
package com.jaldara.cn.delivery.cart.vm

import androidx.arch.core.util.Function
import app.util2.intOrZero
import com.jaldara.cn.drarovan.confirm.entry.response.CartPopup

class AddQtyLimitMapper : Function<CartPopup?, Int> {
  override fun apply(popup: CartPopup?): Int {
    return popup?.addQtyLimit.intOrZero()
  }
}
