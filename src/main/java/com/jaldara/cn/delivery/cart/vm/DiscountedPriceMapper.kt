/*
 * Passes a possibly null product's discountPrice and price to NullSafeMin.minNonNull and returns
 * its possibly null result.
 */
package com.jaldara.cn.delivery.cart.vm

import androidx.arch.core.util.Function
import app.common.request.NullSafeMin
import com.jaldara.cn.drarovan.confirm.entry.response.PopupProduct

class DiscountedPriceMapper : Function<PopupProduct?, Int?> {
  override fun apply(product: PopupProduct?): Int? {
    return NullSafeMin.minNonNull(product?.discountPrice, product?.price)
  }
}
