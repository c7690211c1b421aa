/*
 * Wraps a nullable coupons entity as a one-element CouponModel list built from its fields, or
 * returns null for a null entity.
 */
package app.ordering.singleproduct

import com.jaldara.cn.common.model.CouponsEntity
import com.jaldara.cn.services.ordering.coupon.multiple.model.CouponModel

public fun CouponsEntity?.toCouponModels(): List<CouponModel>? {
    return if (this == null) {
        null
    } else {
        listOf(CouponModel(benefitId, title, poskey, memberBenefitId, source, expiredDate, surplusAvailableQuote, totalAvailableQuote))
    }
}
