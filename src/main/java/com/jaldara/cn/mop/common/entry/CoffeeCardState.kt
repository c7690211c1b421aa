/*
 * Carries the no_popup_after_mop_pay setting as a nullable Int that Gson reads, and parcels it by
 * hand so that null survives the trip through a Parcel.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CoffeeCardState(
    @SerializedName("no_popup_after_mop_pay")
    val noPopupAfterMopPay: Int?
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (noPopupAfterMopPay == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(noPopupAfterMopPay)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoffeeCardState> = object : Parcelable.Creator<CoffeeCardState> {
            // The flag is read first: the ints 1 then 5 give a value of 5, while a single 0 gives
            // null and reads nothing more.
            override fun createFromParcel(source: Parcel): CoffeeCardState = CoffeeCardState(
                source.readInt().let { if (it == 0) null else source.readInt() }
            )
            override fun newArray(size: Int): Array<CoffeeCardState?> = arrayOfNulls(size)
        }
    }
}
