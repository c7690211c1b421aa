/*
 * Carries one cart product line's discount figures, its limited-activity id and its list of unused
 * coupons as a request model, with the Gson names fixing the JSON keys. Being Parcelable lets it
 * travel in an Android Parcel. writeToParcel and the CREATOR companion must handle the seven
 * fields in the same order, because a Parcel holds values by position only.
 */
package com.jaldara.cn.drarovan.cart.model.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LastOrderLines(
    @SerializedName("limited_activity_id") val limitedActivityId: String?,
    @SerializedName("discount_amount") val discountAmount: String?,
    @SerializedName("coupon_discount_amount") val couponDiscountAmount: String?,
    @SerializedName("star_discount_amount") val starDiscountAmount: String?,
    @SerializedName("cart_product_id") val cartProductId: String?,
    @SerializedName("activity_product_discount_amount") val activityProductDiscountAmount: String?,
    @SerializedName("last_unused_coupons") val lastUnusedCoupons: List<String>?
) : Parcelable {

    /**
     * Amounts are kept as strings and written as they are, so null values survive the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(limitedActivityId)
        parcel.writeString(discountAmount)
        parcel.writeString(couponDiscountAmount)
        parcel.writeString(starDiscountAmount)
        parcel.writeString(cartProductId)
        parcel.writeString(activityProductDiscountAmount)
        parcel.writeStringList(lastUnusedCoupons)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<LastOrderLines> {
        override fun createFromParcel(parcel: Parcel): LastOrderLines {
            return LastOrderLines(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<LastOrderLines?> {
            return arrayOfNulls(size)
        }
    }
}
