/*
 * Describes one pickup coupon as Gson reads it from JSON, passes it between Android components as
 * a Parcelable, and converts it into a CouponUIModel for display. writeToParcel and
 * CREATOR.createFromParcel walk the sixteen constructor fields in the same order, mixing plain
 * strings with flagged nullable values. Adding, removing or reordering a field must therefore be
 * done in the constructor and in both methods. The nested PickupArtworks writes itself into the
 * same parcel and is read back through its own CREATOR.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.coupon.entry.CouponUIModel

/**
 * Every field is nullable, and the SerializedName keys decide the JSON names, so the property
 * availableQuoteHtml is read from the key availableQuotaHtml.
 */
data class PickupCoupons(
    @SerializedName("benifitId") val benifitId: String?,
    @SerializedName("coupon_code") val couponCode: String?,
    @SerializedName("coupon_name") val couponName: String?,
    @SerializedName("discount_amount") val discountAmount: Int?,
    @SerializedName("end_time") val endTime: String?,
    @SerializedName("expired_text") val expiredText: String?,
    @SerializedName("state") val state: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("uniqueId") val uniqueId: String?,
    @SerializedName("remained_qty") val remainedQty: Int?,
    @SerializedName("total_used_qty") val totalUsedQty: Int?,
    @SerializedName("total_available_qty") val totalAvailableQty: Int?,
    @SerializedName("artworks") val artworks: PickupArtworks?,
    @SerializedName("availableQuotaHtml") val availableQuoteHtml: String?,
    @SerializedName("exchangeable") val exchangeable: Boolean?,
    @SerializedName("image") val image: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings are written directly because writeString accepts null. The Ints, artworks and
     * exchangeable each get a 0 or 1 flag first.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(benifitId)
        parcel.writeString(couponCode)
        parcel.writeString(couponName)
        if (discountAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1); parcel.writeInt(discountAmount)
        }
        parcel.writeString(endTime)
        parcel.writeString(expiredText)
        parcel.writeString(state)
        parcel.writeString(type)
        parcel.writeString(uniqueId)
        if (remainedQty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1); parcel.writeInt(remainedQty)
        }
        if (totalUsedQty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1); parcel.writeInt(totalUsedQty)
        }
        if (totalAvailableQty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1); parcel.writeInt(totalAvailableQty)
        }
        if (artworks == null) {
            parcel.writeInt(0)
        } else {
            // After the 1 flag, artworks appends its own fields here, so its layout becomes part
            // of this one and must be read back at this same point.
            parcel.writeInt(1); artworks.writeToParcel(parcel, flags)
        }
        parcel.writeString(availableQuoteHtml)
        if (exchangeable == null) {
            parcel.writeInt(0)
        } else {
            // A true exchangeable is written as 1, 1 and a false one as 1, 0, while null is a
            // single 0.
            parcel.writeInt(1); parcel.writeInt(if (exchangeable) 1 else 0)
        }
        parcel.writeString(image)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<com.jaldara.cn.mop.common.entry.PickupCoupons> = object : Parcelable.Creator<com.jaldara.cn.mop.common.entry.PickupCoupons> {
            override fun createFromParcel(parcel: Parcel): com.jaldara.cn.mop.common.entry.PickupCoupons {
                // Arguments are evaluated left to right, which lines the reads up with the write
                // order above. A flag of 0 consumes one int and yields null.
                return PickupCoupons(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else PickupArtworks.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString()
                    )
            }

            override fun newArray(size: Int): Array<com.jaldara.cn.mop.common.entry.PickupCoupons?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A null expiredText becomes an empty string here, while every other argument, null included,
     * is passed through unchanged and by position. discountAmount, endTime, uniqueId, artworks and
     * availableQuoteHtml are not passed.
     */
    fun convertToCouponUiModel(): CouponUIModel {
        return CouponUIModel(
            couponCode,
            couponName,
            state,
            image,
            expiredText ?: "",
            totalAvailableQty,
            totalUsedQty,
            remainedQty,
            exchangeable,
            benifitId,
            type)
    }

    /**
     * Exact, case-sensitive match against "CHOSEN"; a null state or any other value gives false.
     */
    fun isChosen(): Boolean {
        return state == "CHOSEN"
    }

    /**
     * Replaces the data-class toString and lists only eight fields, some under snake_case labels.
     * The quantities, artworks, expiredText, availableQuoteHtml, exchangeable and image are left
     * out, while equals and hashCode stay generated.
     */
    override fun toString(): String {
        return "PickupCoupons(benifitId='$benifitId', coupon_code='$couponCode', coupon_name='$couponName', discount_amount='$discountAmount', end_time='$endTime', state='$state', type='$type', uniqueId='$uniqueId')"
    }
}
