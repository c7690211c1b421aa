/*
 * Holds entrance values that Gson parses and moves them through a Parcel in a fixed order: the
 * refundEntrance string, showUrgeEntrance as a flag plus a value, then the afterSaleEntrance
 * string.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IncidentHandlingEntrance(
    @SerializedName("refund_entrance")
    val refundEntrance: String?,
    @SerializedName("show_urge_entrance")
    val showUrgeEntrance: Boolean?,
    @SerializedName("after_sale_entrance")
    val afterSaleEntrance: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(refundEntrance)
        // Null writes just 0, true writes 1 then 1, and false writes 1 then 0, so all three states
        // fit into ints.
        if (showUrgeEntrance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showUrgeEntrance) 1 else 0)
        }
        parcel.writeString(afterSaleEntrance)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IncidentHandlingEntrance> = object : Parcelable.Creator<IncidentHandlingEntrance> {
            override fun createFromParcel(parcel: Parcel): IncidentHandlingEntrance {
                return IncidentHandlingEntrance(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<IncidentHandlingEntrance?> {
                return arrayOfNulls(size)
            }
        }
    }
}
