/*
 * Carries the cover, button, commodity list, jump mode and titles of an e-commerce diversion
 * screen, read by Gson from snake_case JSON and sent between components as a Parcelable. The
 * Parcel constructor and writeToParcel must visit the seven fields in the same order. The nullable
 * list and the nullable int each get a leading 0/1 marker, so null can be told apart from an empty
 * list or zero.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ECommerceDiversionInfoResponse(
    @SerializedName("bg_cover")
    val bgCover: String?,
    @SerializedName("btn_action")
    val btnAction: String?,
    @SerializedName("btn_name")
    val btnName: String?,
    @SerializedName("commodities")
    val commodities: List<Commodity>?,
    @SerializedName("jump_way")
    val jumpWay: Int?,
    @SerializedName("main_title")
    val mainTitle: String?,
    @SerializedName("sub_title")
    val subTitle: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.run {
            // Reads the presence marker, then the element count, and builds each Commodity with
            // its CREATOR, which must consume exactly what Commodity.writeToParcel writes.
            if (parcel.readInt() == 0) null
            else {
                val count = parcel.readInt()
                ArrayList<Commodity>(count).apply {
                    repeat(count, { this.add(Commodity.CREATOR.createFromParcel(parcel)) })
                }
            }
        },
        parcel.run {
            if (parcel.readInt() == 0) null
            else {
                parcel.readInt()
            }
        },
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bgCover)
        parcel.writeString(btnAction)
        parcel.writeString(btnName)
        // A list of two commodities goes out as 1, 2 and then both commodity bodies; null goes out
        // as 0 alone.
        if (null == commodities) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(commodities.size)
            commodities.forEach { it.writeToParcel(parcel, flags) }
        }
        if (null == jumpWay) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(jumpWay)
        }
        parcel.writeString(mainTitle)
        parcel.writeString(subTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ECommerceDiversionInfoResponse> {
            override fun createFromParcel(parcel: Parcel) = ECommerceDiversionInfoResponse(parcel)

            override fun newArray(size: Int): Array<ECommerceDiversionInfoResponse?> = arrayOfNulls(size)
        }
    }
}
