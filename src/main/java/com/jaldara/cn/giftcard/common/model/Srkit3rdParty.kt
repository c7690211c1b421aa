/*
 * Parcelable model of third-party configuration: English and Chinese titles and bottom
 * descriptions plus a list of config entries, with each Gson key equal to its property name.
 * writeToParcel writes the four strings, then a presence flag, a count and each entry.
 * createFromParcel reads them back in the same order and rebuilds the entries through
 * Srkit3rdPartyConfigData.CREATOR. Any new field has to be added at the same position on both
 * sides.
 */
package com.jaldara.cn.giftcard.common.model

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
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(titleEn)
            writeString(titleZh)
            writeString(bottomDescriptionEn)
            writeString(bottomDescriptionZh)
            // A flag marks whether the list is present, followed by its size and items
            if (srkit3rdPartyConfigData == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(srkit3rdPartyConfigData.size)
                // Each entry is written flat through its own writeToParcel, so reading relies on
                // Srkit3rdPartyConfigData consuming exactly what it wrote.
                srkit3rdPartyConfigData.forEach { it.writeToParcel(parcel, flags) }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Srkit3rdParty> {
            override fun createFromParcel(parcel: Parcel) =
                Srkit3rdParty(
                    titleEn = parcel.readString(),
                    titleZh = parcel.readString(),
                    bottomDescriptionEn = parcel.readString(),
                    bottomDescriptionZh = parcel.readString(),
                    srkit3rdPartyConfigData = if (parcel.readInt() != 0) {
                        // The count follows the flag. For example, flag 1 and count 3 reads three
                        // entries, while flag 0 yields null and reads no count.
                        val count = parcel.readInt()
                        ArrayList<Srkit3rdPartyConfigData>(count).apply {
                            repeat(count) {
                                add(Srkit3rdPartyConfigData.CREATOR.createFromParcel(parcel))
                            }
                        }
                    } else {
                        null
                    }
                )

            override fun newArray(size: Int): Array<Srkit3rdParty?> {
                return arrayOfNulls(size)
            }
        }
    }
}
