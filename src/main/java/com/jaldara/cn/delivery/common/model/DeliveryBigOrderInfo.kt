/*
 * Carries three optional integers parsed by Gson and passed as a Parcelable. Each value is written
 * as a presence flag, 0 for null and 1 otherwise, and the value follows only when it is present.
 * The Parcel constructor reads them back in the same order.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeliveryBigOrderInfo(
    @SerializedName("show_big_order_icon")
    val showBigOrderIcon: Int?,
    @SerializedName("svc_pay_available")
    val svcPayAvailable: Int?,
    @SerializedName("remain_allow_product_qty")
    val remainAllowProductQty: Int?
) : Parcelable {
    /**
     * Each flag read must come just before its value read. Kotlin evaluates the arguments left to
     * right, which keeps the three pairs in step.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    /**
     * Example: icon 1, pay null and remaining 5 write the ints 1, 1, 0, 1, 5.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (showBigOrderIcon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(showBigOrderIcon)
        }
        if (svcPayAvailable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(svcPayAvailable)
        }
        if (remainAllowProductQty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(remainAllowProductQty)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryBigOrderInfo> {
        override fun createFromParcel(parcel: Parcel): DeliveryBigOrderInfo {
            return DeliveryBigOrderInfo(parcel)
        }

        override fun newArray(size: Int): Array<DeliveryBigOrderInfo?> {
            return arrayOfNulls(size)
        }
    }
}
