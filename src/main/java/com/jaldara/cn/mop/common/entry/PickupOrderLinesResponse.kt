/*
 * Models one line of a pickup order: amounts, coupons, product, quantity and activity data. Gson
 * fills it from snake_case JSON keys, and it is passed between Android components as a Parcelable.
 * writeToParcel and the private Parcel constructor must stay in lockstep. Each field is written
 * and read in declaration order. Nullable Ints, the product and the coupon list get a leading 0/1
 * presence flag, while nullable Strings go through writeString/readString directly.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PickupOrderLinesResponse(
    @SerializedName("amount_after_discount")
    val amountAfterDiscount: String?,
    @SerializedName("amount_before_discount")
    val amountBeforeDiscount: String?,
    @SerializedName("coupons")
    val coupons: List<PickupCoupons>?,
    @SerializedName("discount_amount")
    val discountAmount: String?,
    @SerializedName("product")
    val product: PickupProductResponse?,
    @SerializedName("qty")
    val qty: Int?,
    @SerializedName("used_star_num")
    val usedStarNum: Int?,
    @SerializedName("star_discount_amount")
    val starDiscountAmount: String?,
    @SerializedName("coupon_discount_amount")
    val couponDiscountAmount: String?,
    @SerializedName("sum_price")
    val sumPrice: String?,
    @SerializedName("amount_after_discount_except_activity")
    val amountAfterDiscountExceptActivity: Int?,
    @SerializedName("product_type")
    val productType: Int?,
    @SerializedName("use_srkit_qty")
    val useSrkitQty: String?,
    @SerializedName("activity_id")
    val activityId: String?,
    @SerializedName("limited_activity_id")
    val limitedActivityId: String?,
    @SerializedName("discount_text")
    val discountText: String?,
    @SerializedName("activity_product_discount_amount")
    val activityProductDiscountAmount: String?
): Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field on only one side misaligns every later read.
     */
    private constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) {
                null
            } else {
                mutableListOf<PickupCoupons>().apply {
                    // The count written after the presence flag decides how many coupons are read.
                    // A present but empty list reads a count of 0 and comes back as an empty list,
                    // not null.
                    repeat(source.readInt()) {
                        add(PickupCoupons.CREATOR.createFromParcel(source))
                    }
                }
            },
            source.readString(),
            if (source.readInt() == 0) null else PickupProductResponse.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(amountAfterDiscount)
        writeString(amountBeforeDiscount)
        if (coupons == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(coupons.size)
            // Each coupon is written inline with no separator, so PickupCoupons.CREATOR must
            // consume exactly what this writes before the next coupon can line up.
            coupons.forEach { it.writeToParcel(dest, flags) }
        }
        writeString(discountAmount)
        if (product == null) {
            writeInt(0)
        } else {
            writeInt(1)
            product.writeToParcel(dest, flags)
        }
        // For example, qty = 3 writes 1 then 3, while qty = null writes only 0. The constructor
        // reads the flag before the value, which keeps the two ints apart.
        if (qty == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(qty)
        }
        if (usedStarNum == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(usedStarNum)
        }
        writeString(starDiscountAmount)
        writeString(couponDiscountAmount)
        writeString(sumPrice)
        if (amountAfterDiscountExceptActivity == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(amountAfterDiscountExceptActivity)
        }
        if (productType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(productType)
        }
        writeString(useSrkitQty)
        writeString(activityId)
        writeString(limitedActivityId)
        writeString(discountText)
        writeString(activityProductDiscountAmount)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PickupOrderLinesResponse> {
            override fun createFromParcel(source: Parcel): PickupOrderLinesResponse =
                    PickupOrderLinesResponse(source)

            override fun newArray(size: Int): Array<PickupOrderLinesResponse?> =
                    arrayOfNulls(size)
        }
    }
}
