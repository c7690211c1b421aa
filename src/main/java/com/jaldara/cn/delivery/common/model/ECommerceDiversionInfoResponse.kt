/*
 * Describes a diversion card with a cover, a button, titles, a jump mode and a list of
 * commodities. It is filled from JSON by Gson keys and can travel through Android Parcels.
 * writeToParcel and createFromParcel walk the seven fields in one shared order and nest each
 * Commodity's own parcel data inside the list section.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ECommerceDiversionInfoResponse(
    @SerializedName("bg_cover") val bgCover: String?,
    @SerializedName("btn_action") val btnAction: String?,
    @SerializedName("btn_name") val btnName: String?,
    @SerializedName("commodities") val commodities: List<Commodity>?,
    @SerializedName("jump_way") val jumpWay: Int?,
    @SerializedName("main_title") val mainTitle: String?,
    @SerializedName("sub_title") val subTitle: String?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(bgCover)
        out.writeString(btnAction)
        out.writeString(btnName)
        // A null list writes only a 0 flag. Otherwise the code writes 1, then the size, then each
        // commodity in list order. Example: two commodities give 1, 2, then both records.
        if (commodities == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(commodities.size)
            for (commodity in commodities) {
                commodity.writeToParcel(out, flags)
            }
        }
        if (jumpWay == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(jumpWay)
        }
        out.writeString(mainTitle)
        out.writeString(subTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ECommerceDiversionInfoResponse> {
        override fun createFromParcel(parcel: Parcel): ECommerceDiversionInfoResponse {
            val bgCover = parcel.readString()
            val btnAction = parcel.readString()
            val btnName = parcel.readString()
            // Reads must follow the write order, so the list is rebuilt before jumpWay. The size
            // that is read sets the ArrayList capacity and the loop count, and an empty list comes
            // back as empty, not null.
            val commodities: ArrayList<Commodity>?
            if (parcel.readInt() == 0) {
                commodities = null
            } else {
                val size = parcel.readInt()
                commodities = ArrayList(size)
                for (index in 0 until size) {
                    // Each call reads the next commodity record from the current parcel position.
                    commodities.add(Commodity.CREATOR.createFromParcel(parcel))
                }
            }
            // Uses the same presence flag as writeToParcel: 0 gives null, and any other value
            // means an Int follows.
            val jumpWay = if (parcel.readInt() == 0) null else parcel.readInt()
            val mainTitle = parcel.readString()
            val subTitle = parcel.readString()
            return ECommerceDiversionInfoResponse(bgCover, btnAction, btnName, commodities, jumpWay, mainTitle, subTitle)
        }

        override fun newArray(size: Int): Array<ECommerceDiversionInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
