/*
 * Copies the discount's seven fields into Fee's constructor by position. Their order must match
 * Fee's parameters.
 */
package delivery.receipt.mapping

import com.jaldara.cn.delivery.common.model.DeliveryDiscountInfo
import com.jaldara.cn.drarovan.cart.entry.response.Fee

fun DeliveryDiscountInfo.toFee(): Fee {
    return Fee(
        this.type,
        this.title,
        this.value,
        this.decorateValue,
        this.tipType,
        this.decorateText,
        this.normalFeeValueColor
    )
}
