/*
 * Holds a group order code, lucky-code text and a nullable lucky-code flag, mapped by Gson and
 * parcelled field by field.
 */
package com.jaldara.cn.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HistoryGroupOrder(
    @SerializedName(value = "code") val code: String?,
    @SerializedName(value = "lucky_code_info") val luckyCodeInfo: String?,
    @SerializedName(value = "lucky_code_tips") val luckyCodeTips: String?,
    @SerializedName(value = "is_luck_code") val isLuckCode: Boolean?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<HistoryGroupOrder> {
        override fun createFromParcel(parcel: Parcel): HistoryGroupOrder {
            // The three strings are read first, then a presence int, and only when that int is
            // non-zero a second int that becomes the flag.
            return HistoryGroupOrder(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<HistoryGroupOrder?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(luckyCodeInfo)
        out.writeString(luckyCodeTips)
        // The presence marker comes first so null can be told apart: null writes just 0, false
        // writes 1 then 0, and true writes 1 then 1.
        out.writeInt(if (isLuckCode == null) 0 else 1)
        isLuckCode?.let {
            out.writeInt(if (it) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
