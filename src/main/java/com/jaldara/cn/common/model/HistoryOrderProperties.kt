/*
 * Holds whether an order is a group order, read by Gson from is_group_order and passed between
 * Android components as a Parcelable.
 */
package com.jaldara.cn.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HistoryOrderProperties(
        @SerializedName("is_group_order")
        val isGroupOrder: Boolean?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HistoryOrderProperties> {
            override fun createFromParcel(parcel: Parcel): HistoryOrderProperties {
                return HistoryOrderProperties(
                        isGroupOrder = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<HistoryOrderProperties?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The nullable Boolean is written as a flag then a value, so null is 0, false is 1, 0 and
        // true is 1, 1. createFromParcel reads the flag first and treats any non-zero value as
        // true.
        if (isGroupOrder == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isGroupOrder) 1 else 0)
        }
    }


}
