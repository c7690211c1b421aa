/*
 * Holds one partner-binding configuration (status, channel, deeplink, icon, and English/Chinese
 * texts) plus three optional maps of loosely typed values, and flattens it into an Android Parcel
 * so it can travel between components. writeToParcel and createFromParcel form one contract: they
 * walk the fourteen strings and then the three maps in exactly the same order, so any field added,
 * removed or reordered must change both places together. Each map is framed by a presence flag and
 * an entry count, which lets the reader tell a null map from an empty one.
 */
package com.jaldara.cn.account.common.model.srkitoms

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Gson fills the string properties from the JSON keys named in SerializedName; the three maps
 * carry no annotation, so Gson falls back to their property names.
 */
data class Srkit3rdPartyConfigData(
    @SerializedName("bindStatus") val bindStatus: String?,
    @SerializedName("bindChannel") val bindChannel: String?,
    @SerializedName("deeplink") val deeplink: String?,
    @SerializedName("partnerIcon") val partnerIcon: String?,
    @SerializedName("buttonNameEn") val buttonNameEn: String?,
    @SerializedName("buttonNameZh") val buttonNameZh: String?,
    @SerializedName("titleEn") val titleEn: String?,
    @SerializedName("titleZh") val titleZh: String?,
    @SerializedName("validPeriodDescriptionEn") val validPeriodDescriptionEn: String?,
    @SerializedName("validPeriodDescriptionZh") val validPeriodDescriptionZh: String?,
    @SerializedName("descriptionEn") val descriptionEn: String?,
    @SerializedName("descriptionZh") val descriptionZh: String?,
    @SerializedName("bindingDescriptionEn") val bindingDescriptionEn: String?,
    @SerializedName("bindingDescriptionZh") val bindingDescriptionZh: String?,
    val saBase: Map<String, Any>?,
    val saExpo: Map<String, Any>?,
    val saEvent: Map<String, Any>?
) : Parcelable {
    /**
     * Zero means the parcel carries no file descriptors, which holds because only strings, ints
     * and plain values are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings go first, one per property in constructor order, and createFromParcel reads them
     * back in that same fixed sequence since a Parcel has no field names.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(bindStatus)
        out.writeString(bindChannel)
        out.writeString(deeplink)
        out.writeString(partnerIcon)
        out.writeString(buttonNameEn)
        out.writeString(buttonNameZh)
        out.writeString(titleEn)
        out.writeString(titleZh)
        out.writeString(validPeriodDescriptionEn)
        out.writeString(validPeriodDescriptionZh)
        out.writeString(descriptionEn)
        out.writeString(descriptionZh)
        out.writeString(bindingDescriptionEn)
        out.writeString(bindingDescriptionZh)
        // Each map is written as a presence flag, its size, then key/value pairs
        if (saBase == null) {
            // A null map is written as the single int 0, while an empty map writes 1 then 0, so
            // the reader can restore null and empty as different results.
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(saBase.size)
            for (entry in saBase) {
                out.writeString(entry.key)
                // writeValue prefixes each value with a type tag so readValue can rebuild it; a
                // value of a type Parcel does not support makes writeValue throw.
                out.writeValue(entry.value)
            }
        }
        // saExpo is framed the same way and must follow saBase, because the reader consumes the
        // maps strictly in this order.
        if (saExpo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(saExpo.size)
            for (entry in saExpo) {
                out.writeString(entry.key)
                out.writeValue(entry.value)
            }
        }
        if (saEvent == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(saEvent.size)
            for (entry in saEvent) {
                out.writeString(entry.key)
                out.writeValue(entry.value)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Srkit3rdPartyConfigData> = object : Parcelable.Creator<Srkit3rdPartyConfigData> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): Srkit3rdPartyConfigData {
                // Arguments are read in the exact order writeToParcel wrote them; reading one
                // string too many or too few shifts every later value.
                return Srkit3rdPartyConfigData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        // A flag of 0 means the map was null when written, so no size or entries
                        // follow.
                        null
                    } else {
                        // The count read here drives the loop, so it must match the number of
                        // pairs written; for example, saBase = {"k" to 5} was written as 1, 1,
                        // "k", 5, and reads back as one entry.
                        val size = parcel.readInt()
                        LinkedHashMap<String?, Any?>(size).also {
                            for (i in 0 until size) {
                                // Values are read with this class's class loader so that readValue
                                // can resolve value classes that the default loader might not
                                // find; LinkedHashMap keeps entries in the order they were
                                // written.
                                it[parcel.readString()] = parcel.readValue(Srkit3rdPartyConfigData::class.java.classLoader)
                            }
                        } as Map<String, Any>
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        LinkedHashMap<String?, Any?>(size).also {
                            for (i in 0 until size) {
                                it[parcel.readString()] = parcel.readValue(Srkit3rdPartyConfigData::class.java.classLoader)
                            }
                        } as Map<String, Any>
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        LinkedHashMap<String?, Any?>(size).also {
                            for (i in 0 until size) {
                                it[parcel.readString()] = parcel.readValue(Srkit3rdPartyConfigData::class.java.classLoader)
                            }
                        } as Map<String, Any>
                    }
                )
            }

            // The array starts with every slot null; the Parcelable framework fills it when it
            // unpacks arrays of this type.
            override fun newArray(size: Int): Array<Srkit3rdPartyConfigData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
