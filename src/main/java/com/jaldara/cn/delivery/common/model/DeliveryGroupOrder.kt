/*
 * Group order code with lucky-code text, tips and a flag, read through Gson and made Parcelable by
 * hand. writeToParcel and CREATOR must use the same order: three strings, then a presence int,
 * then the boolean as an int only when that presence int is 1.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeliveryGroupOrder(
    @SerializedName("code")
    val code: String?,
    @SerializedName("lucky_code_info")
    val luckyCodeInfo: String?,
    @SerializedName("lucky_code_tips")
    val luckyCodeTips: String?,
    @SerializedName("is_luck_code")
    val isLuckCode: Boolean?
) : Parcelable {

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(this.code)
        out.writeString(this.luckyCodeInfo)
        out.writeString(this.luckyCodeTips)
        // A leading 0/1 flag marks whether the nullable boolean is present
        out.writeInt(if (this.isLuckCode == null) 0 else 1)
        // The value int is written only when present, so the reader must read it only after a
        // nonzero flag.
        if (this.isLuckCode != null) {
            out.writeInt(if (this.isLuckCode) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryGroupOrder> = object : Parcelable.Creator<DeliveryGroupOrder> {
            override fun createFromParcel(parcel: Parcel): DeliveryGroupOrder {
                return DeliveryGroupOrder(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(i: Int): Array<DeliveryGroupOrder?> {
                return arrayOfNulls(i)
            }
        }
    }

}
