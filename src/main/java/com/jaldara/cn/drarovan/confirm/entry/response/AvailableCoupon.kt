/*
 * Holds one coupon's display fields, filled by Gson from the JSON keys named in each
 * @SerializedName, and makes them Parcelable so a coupon can be passed between Android components.
 * writeToParcel writes the nine strings in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order.
 */
package com.jaldara.cn.drarovan.confirm.entry.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/*
 * 优惠券
 * */
data class AvailableCoupon(
    @SerializedName("image") val image: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("channels") val channels: String?,
    @SerializedName("usageDescription") val usageDescription: String?,
    @SerializedName("orderUsableIcon") val orderUsableIcon: String?,
    @SerializedName("couponBundleIcon") val couponBundleIcon: String?,
    @SerializedName("couponBundleName") val couponBundleName: String?,
    @SerializedName("couponSavingAmount") val couponSavingAmount: String?,
    @SerializedName("benefitId") val benefitId: String?
) : Parcelable {
    /**
     * Reads the strings in exactly the order writeToParcel writes them; if either side is
     * reordered, every later field is shifted.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Parcel.writeString accepts null, so null fields come back as null without any extra presence
     * flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(name)
        parcel.writeString(channels)
        parcel.writeString(usageDescription)
        parcel.writeString(orderUsableIcon)
        parcel.writeString(couponBundleIcon)
        parcel.writeString(couponBundleName)
        parcel.writeString(couponSavingAmount)
        parcel.writeString(benefitId)
    }

    /**
     * Returning 0 means the contents hold no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Android framework looks up this companion by the name CREATOR to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<AvailableCoupon> {
        override fun createFromParcel(parcel: Parcel): AvailableCoupon {
            return AvailableCoupon(parcel)
        }

        /**
         * The framework fills the null slots of this array itself.
         */
        override fun newArray(size: Int): Array<AvailableCoupon?> {
            return arrayOfNulls(size)
        }
    }
}
