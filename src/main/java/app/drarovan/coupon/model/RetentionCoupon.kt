/*
 * Defines an empty RetentionCouponModel. isEmpty holds only when all seven fields are null, which
 * is exactly the object createEmpty builds.
 */
package app.drarovan.coupon.model

import com.jaldara.cn.drarovan.coupon.entry.response.RetentionCouponModel

fun RetentionCouponModel.isEmpty(): Boolean {
    return this.background == null
            && this.title == null
            && this.subtitle == null
            && this.coupon == null
            && this.campaignId == null
            && this.campaignName == null
            && this.qualificationCode == null
}

/**
 * isEmpty returns true for this result.
 */
fun createEmpty(): RetentionCouponModel {
    return RetentionCouponModel(
        background = null,
        title = null,
        subtitle = null,
        coupon = null,
        campaignId = null,
        campaignName = null,
        qualificationCode = null
    )
}
