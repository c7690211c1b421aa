/*
 * Converts each Fee into a DiscountData in a single pass, copying seven fields positionally and
 * keeping the order of the list.
 */
package app.checkout.review.mapper

import app.cache.adapter.DiscountData
import com.jaldara.cn.drarovan.cart.entry.response.Fee

fun List<Fee>.toFeeItems(): List<DiscountData> = map { fee ->
    DiscountData(
        fee.type,
        fee.title,
        fee.value,
        fee.normalFeeValueColor,
        fee.decorateValue,
        fee.decorateText,
        fee.tipType
    )

}
