/*
 * Holds an order's total price as a nullable Int from Gson's total_price key and passes it between
 * Android components as a Parcelable.
 */
package com.jaldara.cn.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HistoryOrderPrice(
        @SerializedName("total_price")
        var totalPrice: Int?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HistoryOrderPrice> {
            override fun createFromParcel(parcel: Parcel): HistoryOrderPrice {
                return HistoryOrderPrice(
                        totalPrice = if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<HistoryOrderPrice?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A nullable Int is written as a presence flag, followed by the value only when it is
        // present. For example, 250 becomes 1, 250 and null becomes a single 0, which
        // createFromParcel reads back the same way.
        if (totalPrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(totalPrice!!)
        }
    }


}
