/*
 * Describes a coupon used on the cart, filled by Gson from response JSON and passed between
 * components as a Parcelable. The five strings are parceled in declaration order, then the
 * optional source enum is written as a presence flag followed by its name.
 */
package com.jaldara.cn.drarovan.cart.entry.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UsedCouponInfo(
        @SerializedName("benifitId") val benifitId: String?,
        @SerializedName("couponName") val couponName: String?,
        @SerializedName("icon") val icon: String?,
        @SerializedName("content") val content: String?,
        @SerializedName("code") val code: String?,
        @SerializedName("source") val source: CouponSource?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(benifitId)
        parcel.writeString(couponName)
        parcel.writeString(icon)
        parcel.writeString(content)
        parcel.writeString(code)
        // a leading 0/1 flag marks whether the source is present
        if (source == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // The constant's name is stored rather than its ordinal, so createFromParcel maps it
            // back with valueOf.
            parcel.writeString(source.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UsedCouponInfo> {
        override fun createFromParcel(parcel: Parcel): UsedCouponInfo {
            // Reads in the same order writeToParcel wrote; a flag of 0 yields a null source, and
            // any other value means an enum name follows.
            return UsedCouponInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else CouponSource.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<UsedCouponInfo?> {
            return arrayOfNulls(size)
        }
    }
}
