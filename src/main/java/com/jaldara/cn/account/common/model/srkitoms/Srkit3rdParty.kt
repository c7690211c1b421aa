/*
 * Holds bilingual title and bottom description text plus a list of config entries, filled by Gson
 * and passed across a Parcel. The Parcel constructor reads the four strings, then a presence flag,
 * then the list size and items, in the order writeToParcel writes them.
 */
package com.jaldara.cn.account.common.model.srkitoms

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Srkit3rdParty(
    @SerializedName("titleEn")
    val titleEn: String?,
    @SerializedName("titleZh")
    val titleZh: String?,
    @SerializedName("bottomDescriptionEn")
    val bottomDescriptionEn: String?,
    @SerializedName("bottomDescriptionZh")
    val bottomDescriptionZh: String?,
    @SerializedName("srkit3rdPartyConfigData")
    val srkit3rdPartyConfigData: List<Srkit3rdPartyConfigData>?
): Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            ArrayList<Srkit3rdPartyConfigData>(size).apply {
                for (i in 0 until size) {
                    // Items are written with writeToParcel rather than writeParcelable, so they
                    // are read back directly through the item CREATOR with no class-name header.
                    add(Srkit3rdPartyConfigData.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(titleEn)
        parcel.writeString(titleZh)
        parcel.writeString(bottomDescriptionEn)
        parcel.writeString(bottomDescriptionZh)
        if (srkit3rdPartyConfigData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(srkit3rdPartyConfigData.size)
            srkit3rdPartyConfigData.forEach{item-> item.writeToParcel(parcel, flags)}
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Srkit3rdParty> {
        override fun createFromParcel(parcel: Parcel): Srkit3rdParty {
            return Srkit3rdParty(parcel)
        }

        override fun newArray(size: Int): Array<Srkit3rdParty?> {
            return arrayOfNulls(size)
        }
    }
}
