/*
 * Carries a flag and six nullable integer amounts for an order preview, mapped from JSON by Gson
 * and parcelled for Android components. Each nullable Int is written as a presence marker,
 * followed by the value only when it is present, and createFromParcel reads the pairs back in the
 * same sequence. Adding or reordering a field needs the same change on both sides, or every later
 * field reads the wrong ints.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PreviewOrder(
    @SerializedName("combo_flag")
    val comboFlag: Int?,
    @SerializedName("combo_discount_amount")
    val comboDiscountAmount: Int?,
    @SerializedName("coupon_discount")
    val couponDiscount: Int?,
    @SerializedName("delivery_fee")
    val deliveryFee: Int?,
    @SerializedName("package_fee")
    val packageFee: Int?,
    @SerializedName("promotion_discount")
    val promotionDiscount: Int?,
    @SerializedName("star_discount")
    val starDiscount: Int?
) : Parcelable {

    override fun describeContents() = 0

    /**
     * For example, deliveryFee = 500 writes 1 then 500, while a null packageFee writes a single 0
     * with no value after it, so null stays distinct from an actual zero amount.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (comboFlag == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(comboFlag)
        }
        if (comboDiscountAmount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(comboDiscountAmount)
        }
        if (couponDiscount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(couponDiscount)
        }
        if (deliveryFee == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(deliveryFee)
        }
        if (packageFee == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(packageFee)
        }
        if (promotionDiscount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(promotionDiscount)
        }
        if (starDiscount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(starDiscount)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreviewOrder> = object : Parcelable.Creator<PreviewOrder> {
            override fun createFromParcel(source: Parcel): PreviewOrder {
                // Named arguments are evaluated in the order written, so each marker read is
                // followed at once by its value read. The argument order here must match the write
                // order above.
                return PreviewOrder(
                    comboFlag = if(source.readInt() == 0) null else source.readInt(),
                    comboDiscountAmount = if(source.readInt() == 0) null else source.readInt(),
                    couponDiscount = if(source.readInt() == 0) null else source.readInt(),
                    deliveryFee = if(source.readInt() == 0) null else source.readInt(),
                    packageFee = if(source.readInt() == 0) null else source.readInt(),
                    promotionDiscount = if(source.readInt() == 0) null else source.readInt(),
                    starDiscount = if(source.readInt() == 0) null else source.readInt()
                )
            }

            override fun newArray(size: Int): Array<PreviewOrder?> = arrayOfNulls(size)
        }
    }

}
