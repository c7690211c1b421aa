/*
 * Holds cart promotion data parsed from JSON by the Gson field names, and helpers that read the
 * first advise entry and the matched promotions. Matched promotions are found by the key of their
 * first discount entry. The object also writes itself to an Android Parcel and is rebuilt by
 * CREATOR. Both sides must keep the same field order: each nullable list and the preview order
 * carry a 0/1 presence flag, and lists then carry their size.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.cart.model.response.AdviseInfo
import com.jaldara.cn.drarovan.cart.model.response.CouponAdviseInfo

data class DeliveryPromotionInCart(
        @SerializedName("advise") val advise: List<DeliveryAdvisePromotion>? = null,
        // 能享受到的优惠
        @SerializedName("matched") val matched: List<DeliveryMatchedPromotion>? = null,
        @SerializedName("preview_order") val previewOrder: PreviewOrder? = null,
        @SerializedName("advise_info") val adviseInfo: AdviseInfo? = null,
        @SerializedName("coupon_advise_info") val couponAdviseInfo: CouponAdviseInfo? = null,
        @SerializedName("advise_info_for_ship") val adviseInfoForShip: AdviseInfo? = null,
        @SerializedName("coupon_advise_info_for_ship") val couponAdviseInfoForShip: CouponAdviseInfo? = null,
        @SerializedName("order_lines") val orderLines: List<DeliveryOrderLine>? = null
) : Parcelable {

    /**
     * Only the first advise entry counts; this is null when the list is null or empty.
     */
    val subtotalAdvise: DeliveryAdvisePromotion?
        get() = this.advise?.firstOrNull()

    /**
     * Falls back to 0 when there is no advise entry or its gap is null, so callers never see null.
     */
    fun getSubtotalAdviseGap(): Int {
        return subtotalAdvise?.gap ?: 0
    }

    fun getSubtotalAdviseDiscount(): Int {
        return subtotalAdvise?.discount ?: 0
    }

    /**
     * Takes the first matched promotion whose first discount entry has this key. Entries with a
     * null or empty discount list are skipped.
     */
    val subtotalMatched: DeliveryMatchedPromotion?
        get() = this.matched?.firstOrNull { it.discount?.getOrNull(0)?.key == "order.subtotal" }
    val packageMatched: DeliveryMatchedPromotion?
        get() = this.matched?.firstOrNull { it.discount?.getOrNull(0)?.key == "order.package_fee" }
    val deliveryMatched: DeliveryMatchedPromotion?
        get() = this.matched?.firstOrNull { it.discount?.getOrNull(0)?.key == "order.delivery_fee" }

    // subtotal discount
    fun getSubtotalDiscount(): Int {
        // Checks in order: the subtotal match's first discount value, then the preview order's
        // promotion discount, then 0. For example, with no subtotal match and a promotionDiscount
        // of 300, the result is 300.
        return subtotalMatched?.firstDiscountValue ?: previewOrder?.promotionDiscount ?: 0
    }

    fun getOrderLinesRequest(): List<OrderLinesRequest>? {
        // Gives null when there are no order lines, and an empty list when the list is empty.
        return orderLines?.map { it.convertToOrderLineRequest() }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // Writes the flag 1, then the size, then each element. createFromParcel reads this
            // same sequence back.
            if (advise == null)  writeInt(0) else {
                writeInt(1)
                writeInt(advise.size)
                advise.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            if (matched == null)  writeInt(0) else {
                writeInt(1)
                writeInt(matched.size)
                matched.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            if (previewOrder == null)  writeInt(0) else {
                writeInt(1)
                previewOrder.writeToParcel(this, flags)
            }
            // writeParcelable records a null itself, so these four fields need no presence flag of
            // their own.
            writeParcelable(adviseInfo, flags)
            writeParcelable(couponAdviseInfo, flags)
            writeParcelable(adviseInfoForShip, flags)
            writeParcelable(couponAdviseInfoForShip, flags)
            if (orderLines == null)  writeInt(0) else {
                writeInt(1)
                writeInt(orderLines.size)
                orderLines.forEach {
                    it.writeToParcel(this, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryPromotionInCart> {
        override fun createFromParcel(parcel: Parcel): DeliveryPromotionInCart {
            return parcel.run {
                // Arguments are positional in constructor order, which must match the write order
                // in writeToParcel.
                DeliveryPromotionInCart(
                if (readInt() == 0) null
                else arrayListOf<DeliveryAdvisePromotion>().apply {
                    // The size is read only after a nonzero presence flag, matching how it was
                    // written.
                    repeat(readInt()) {
                        add(DeliveryAdvisePromotion.CREATOR.createFromParcel(this@run))
                    }
                },
                if (readInt() == 0) null
                else arrayListOf<DeliveryMatchedPromotion>().apply {
                    repeat(readInt()) {
                        add(DeliveryMatchedPromotion.CREATOR.createFromParcel(this@run))
                    }
                },
                if (readInt() == 0) null
                else PreviewOrder.CREATOR.createFromParcel(this@run),
                readParcelable(DeliveryPromotionInCart::class.java.classLoader),
                readParcelable(DeliveryPromotionInCart::class.java.classLoader),
                readParcelable(DeliveryPromotionInCart::class.java.classLoader),
                readParcelable(DeliveryPromotionInCart::class.java.classLoader),
                if (readInt() == 0) null
                else arrayListOf<DeliveryOrderLine>().apply {
                    repeat(readInt()) {
                        add(DeliveryOrderLine.CREATOR.createFromParcel(this@run))
                    }
                }
            )}
        }

        override fun newArray(size: Int): Array<DeliveryPromotionInCart?> {
            return arrayOfNulls(size)
        }
    }
}
