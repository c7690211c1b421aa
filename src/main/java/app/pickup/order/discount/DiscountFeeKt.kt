/*
 * Maps a pickup discount entry onto a cart Fee, copying fields in constructor order.
 */
package app.pickup.order.discount

import com.jaldara.cn.common.model.mop.PickupDiscountInfo
import com.jaldara.cn.drarovan.cart.entry.response.Fee

fun PickupDiscountInfo.toFee(): Fee = Fee(type, title, value, decorateValue, tipType, decorateText,
    normalFeeValueColor = normalFeeValueColor)
