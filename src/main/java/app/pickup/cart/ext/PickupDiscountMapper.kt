/*
 * Copies each discount entry into a DiscountData, passing the fields by position in constructor
 * order.
 */
package app.pickup.cart.ext

import app.cache.adapter.DiscountData
import com.jaldara.cn.common.model.mop.PickupDiscountInfo

fun List<PickupDiscountInfo>.toPickupDiscountItems(): List<DiscountData> {
    return map {
        DiscountData(it.type, it.title, it.value, it.normalFeeValueColor, it.decorateValue, it.decorateText, it.tipType)
    }
}
