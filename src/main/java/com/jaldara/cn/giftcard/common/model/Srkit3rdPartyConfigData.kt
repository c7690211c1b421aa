/*
 * Carries fourteen nullable strings and three nullable string-keyed maps, named for Gson by their
 * SerializedName keys or, for the maps, by their field names, and moves them through an Android
 * Parcel. writeToParcel writes the strings in declaration order and then each map as a flag, a
 * size and key/value pairs. The private Parcel constructor reads that same sequence back, and
 * CREATOR hands it to the framework. The two sides share nothing but the order of values, so
 * adding, removing or reordering a field means changing both together.
 */
package com.jaldara.cn.giftcard.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode, toString and copy cover all seventeen constructor properties,
 * the maps included.
 */
data class Srkit3rdPartyConfigData(
        @SerializedName("bindStatus")
        val bindStatus: String?,
        @SerializedName("bindChannel")
        val bindChannel: String?,
        @SerializedName("deeplink")
        val deeplink: String?,
        @SerializedName("partnerIcon")
        val partnerIcon: String?,
        @SerializedName("buttonNameEn")
        val buttonNameEn: String?,
        @SerializedName("buttonNameZh")
        val buttonNameZh: String?,
        @SerializedName("titleEn")
        val titleEn: String?,
        @SerializedName("titleZh")
        val titleZh: String?,
        @SerializedName("validPeriodDescriptionEn")
        val validPeriodDescriptionEn: String?,
        @SerializedName("validPeriodDescriptionZh")
        val validPeriodDescriptionZh: String?,
        @SerializedName("descriptionEn")
        val descriptionEn: String?,
        @SerializedName("descriptionZh")
        val descriptionZh: String?,
        @SerializedName("bindingDescriptionEn")
        val bindingDescriptionEn: String?,
        @SerializedName("bindingDescriptionZh")
        val bindingDescriptionZh: String?,
        val saBase: Map<String, Any>?,
        val saExpo: Map<String, Any>?,
        val saEvent: Map<String, Any>?
): Parcelable {

        // Each map is preceded by a flag: 0 means null, otherwise its size and entries follow
        private constructor(parcel: Parcel) : this(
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
                parcel.readInt().let { isNull ->
                        if (isNull == 0) {
                                // Only a flag of exactly 0 gives null; any other value, not just
                                // the 1 that writeToParcel writes, is read as a present map.
                                null
                        } else {
                                // The size comes before the entries, matching writeInt(size) in
                                // writeToParcel, and it also serves as the map's initial capacity.
                                val size = parcel.readInt()
                                // LinkedHashMap keeps entries in the order they were read, which
                                // is the iteration order of the map that was written.
                                val map = LinkedHashMap<String?, Any?>(size)
                                repeat(size) {
                                        // The key is read before its value, matching the write
                                        // loop; readValue resolves parcelled values with this
                                        // class's loader, and a repeated key overwrites the
                                        // earlier entry.
                                        map[parcel.readString()] = parcel.readValue(Srkit3rdPartyConfigData::class.java.classLoader)
                                }
                                // Generic erasure means the cast checks neither key nor value
                                // types at runtime.
                                map as Map<String, Any>
                        }
                },
                parcel.readInt().let { isNull ->
                        if (isNull == 0) {
                                // saExpo is read second and saEvent third, the same order
                                // writeToParcel uses.
                                null
                        } else {
                                val size = parcel.readInt()
                                val map = LinkedHashMap<String?, Any?>(size)
                                repeat(size) {
                                        map[parcel.readString()] = parcel.readValue(Srkit3rdPartyConfigData::class.java.classLoader)
                                }
                                map as Map<String, Any>
                        }
                },
                parcel.readInt().let { isNull ->
                        if (isNull == 0) {
                                null
                        } else {
                                val size = parcel.readInt()
                                val map = LinkedHashMap<String?, Any?>(size)
                                repeat(size) {
                                        map[parcel.readString()] = parcel.readValue(Srkit3rdPartyConfigData::class.java.classLoader)
                                }
                                map as Map<String, Any>
                        }
                }) {
        }

        /**
         * No special contents such as file descriptors are flagged, so 0 is returned.
         */
        override fun describeContents(): Int {
                return 0
        }

        /**
         * The write order here is the parcel layout that the private constructor reads; the flags
         * argument is not used.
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
                // For saBase = {"a" to 1} this writes 1, 1, "a" and then writeValue(1); for a null
                // map it writes only 0.
                if (saBase == null) {
                        out.writeInt(0)
                } else {
                        out.writeInt(1)
                        out.writeInt(saBase.size)
                        saBase.entries.forEach {
                                out.writeString(it.key)
                                // writeValue handles only types that Parcel can marshal, and any
                                // other value type makes it throw.
                                out.writeValue(it.value)
                        }
                }
                if (saExpo == null) {
                        out.writeInt(0)
                } else {
                        out.writeInt(1)
                        out.writeInt(saExpo.size)
                        saExpo.entries.forEach {
                                out.writeString(it.key)
                                out.writeValue(it.value)
                        }
                }
                if (saEvent == null) {
                        out.writeInt(0)
                } else {
                        out.writeInt(1)
                        out.writeInt(saEvent.size)
                        saEvent.entries.forEach {
                                out.writeString(it.key)
                                out.writeValue(it.value)
                        }
                }
        }

        /**
         * Parcelable requires a static CREATOR, and the companion's name provides it so the
         * framework can find this creator.
         */
        companion object CREATOR : Parcelable.Creator<Srkit3rdPartyConfigData> {
                override fun createFromParcel(parcel: Parcel): Srkit3rdPartyConfigData {
                        return Srkit3rdPartyConfigData(parcel)
                }

                /**
                 * Used when arrays of this type are unparcelled; every slot starts as null.
                 */
                override fun newArray(size: Int): Array<Srkit3rdPartyConfigData?> {
                        return arrayOfNulls(size)
                }
        }
}
