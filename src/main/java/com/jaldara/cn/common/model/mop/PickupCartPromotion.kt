/*
 * Parcelable cart promotion result whose lookups pick a matched promotion by the key of its first
 * discount entry and read suggested upsell figures.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PickupCartPromotion(val totalDiscountMPE: Int, val previewOrder: PickupPreviewOrder, val matched: List<PickupMatchedPromotion>, val advise: List<PickupAdvisePromotion>): Parcelable {
    /**
     * Only the key of discount[0] is checked, so an empty discount list throws; the first matching
     * promotion wins.
     */
    fun getSubtotalMatched(): PickupMatchedPromotion? = matched.firstOrNull { it.discount[0].key == "order.subtotal" }
    fun getPickupMatched(): PickupMatchedPromotion? = matched.firstOrNull { it.discount[0].key == "order.delivery_fee" }
    fun getPackageMatched(): PickupMatchedPromotion? = matched.firstOrNull { it.discount[0].key == "order.package_fee" }
    fun getSubtotalDiscount(): Int = getSubtotalMatched()?.getDiscount() ?: 0
    /**
     * Only the first advice entry counts; gap and discount below read 0 when it or its
     * moreSubtotal is missing.
     */
    fun getSubtotalAdvise(): PickupAdvisePromotion? = advise?.firstOrNull()
    fun getSubtotalAdviseGap(): Int = getSubtotalAdvise()?.moreSubtotal?.gap ?: 0
    fun getSubtotalAdviseDiscount(): Int = getSubtotalAdvise()?.moreSubtotal?.discount ?: 0
}
