/*
 * Converts nullable response lists into the pickup entry types, mapping each element in order and
 * returning an empty list when the input list is null.
 */
package app.mop.order.mapper

import app.util2.intOrZero
import com.jaldara.cn.drarovan.confirm.entry.response.StarOption
import com.jaldara.cn.mop.common.entry.PickSubProduct
import com.jaldara.cn.mop.common.entry.PickupOrderLines
import com.jaldara.cn.mop.common.entry.PickupOrderLinesResponse
import com.jaldara.cn.mop.common.entry.PickupOrderReviewProduct
import com.jaldara.cn.mop.common.entry.PickupStarOption

fun toOrderLines(list: List<PickupOrderLinesResponse>?): List<PickupOrderLines> {
    // Quantity and product type go through intOrZero, and missing sum price, sku, cart id and
    // price become empty strings; the second argument is always null, and subProducts stays null
    // when the product or its list is absent.
    return list?.map { line ->
        PickupOrderLines(
            (line.qty).intOrZero(),
            null,
            (line.productType).intOrZero(),
            line.sumPrice ?: "",
            PickupOrderReviewProduct(
                line.product?.sku ?: "",
                line.product?.cartProductId ?: "",
                (line.product?.price ?: ""),
                line.product?.subProducts?.map { sub -> PickSubProduct(sub.cartProductId, sub.condiment) },
                line.product?.condiment
            ),
            line.useSrkitQty,
            discountAmount = line.discountAmount,
            couponDiscountAmount = line.couponDiscountAmount,
            limitedActivityId = line.limitedActivityId
        )
    } ?: listOf()
}

fun toStarOptions(list: List<StarOption>?): List<PickupStarOption> {
    // Copies the five fields by position with no defaults, so whatever StarOption holds reaches
    // PickupStarOption unchanged.
    return list?.map { starOption ->
        PickupStarOption(
            starOption.starUnit,
            starOption.qty,
            starOption.usedQty,
            starOption.iconUrl,
            starOption.description
        )
    } ?: listOf()
}
