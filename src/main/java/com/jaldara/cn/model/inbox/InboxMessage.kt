package com.jaldara.cn.model.inbox

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InboxMessage(
        @SerializedName("inboxId") val inboxId: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("about") val about: String?,
        @SerializedName("startDate") val startDate: String?,
        @SerializedName("content") val content: String?,
        @SerializedName("smallPic") val smallPic: String?,
        @SerializedName("banner") val banner: String?,
        @SerializedName("saBase") val saBase: Map<String, Any>?,
        @SerializedName("saExpo") val saExpo: Map<String, Any>?,
        @SerializedName("saEvent") val saEvent: Map<String, Any>?
): Parcelable {

    /**
     * Describe the kinds of special objects contained in this Parcelable's
     * marshaled representation.
     *
     * @return a bitmask indicating the set of special object types marshalled
     * by the Parcelable.
     */
    override fun describeContents() = 0

    /**
     * Flatten this object in to a Parcel.
     *
     * @param out   The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written. May be 0 or [.PARCELABLE_WRITE_RETURN_VALUE].
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // String fields come first, in constructor order, before the three maps.
        out.writeString(inboxId)
        out.writeString(title)
        out.writeString(about)
        out.writeString(startDate)
        out.writeString(content)
        out.writeString(smallPic)
        out.writeString(banner)
        // Each map is written as a presence flag (0 means null, 1 means present), then the entry
        // count, then key/value pairs. CREATOR reads this same layout in the same field order.
        if (saBase == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(saBase.size)
            for ((k, v) in saBase) {
                out.writeString(k)
                // writeValue throws for value types Parcel cannot write, so map values must be
                // kinds it supports, such as strings, numbers, booleans, lists or maps.
                out.writeValue(v)
            }
        }

        if (saExpo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(saExpo.size)
            for ((k, v) in saExpo) {
                out.writeString(k)
                out.writeValue(v)
            }
        }

        if (saEvent == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(saEvent.size)
            for ((k, v) in saEvent) {
                out.writeString(k)
                out.writeValue(v)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<InboxMessage> {
            /**
             * Create a new instance of the Parcelable class, instantiating it
             * from the given Parcel whose data had previously been written by
             * [Parcelable.writeToParcel].
             *
             * @param source The Parcel to read the object's data from.
             * @return Returns a new instance of the Parcelable class.
             */
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel): InboxMessage = InboxMessage(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() != 0) {
                        // The count drives the loop. An empty map is written as flag 1 and count
                        // 0, so it comes back empty, not null.
                        val n = source.readInt()
                        // LinkedHashMap keeps entries in the order they were written.
                        val m = LinkedHashMap<String?, Any?>(n)
                        for (i in 0 until n) {
                            val k = source.readString()
                            // This class's class loader resolves any Parcelable values nested in
                            // the map.
                            m[k] = source.readValue(InboxMessage::class.java.classLoader)
                        }
                        m as Map<String, Any>
                    } else {
                        null
                    },
                    if (source.readInt() != 0) {
                        val n = source.readInt()
                        val m = LinkedHashMap<String?, Any?>(n)
                        for (i in 0 until n) {
                            val k = source.readString()
                            m[k] = source.readValue(InboxMessage::class.java.classLoader)
                        }
                        m as Map<String, Any>
                    } else {
                        null
                    },
                    if (source.readInt() != 0) {
                        val n = source.readInt()
                        val m = LinkedHashMap<String?, Any?>(n)
                        for (i in 0 until n) {
                            val k = source.readString()
                            m[k] = source.readValue(InboxMessage::class.java.classLoader)
                        }
                        m as Map<String, Any>
                    } else {
                        null
                    }
            )

            /**
             * Create a new array of the Parcelable class.
             *
             * @param size Size of the array.
             * @return Returns an array of the Parcelable class, with every entry
             * initialized to null.
             */
            override fun newArray(size: Int): Array<InboxMessage?> = arrayOfNulls(size)
        }
    }
}

/**
 * On a key present in both maps, the saEvent value wins: saBase {a=1, b=2} plus saEvent {b=3}
 * gives {a=1, b=3}. A null map counts as empty.
 */
fun InboxMessage.getClickTrackInfo(): Map<String, Any> {
    return (saBase ?: emptyMap()) + (saEvent ?: emptyMap())
}

/**
 * This is the same merge as click info, with saExpo overriding saBase on shared keys. If both are
 * null, the result is an empty map.
 */
fun InboxMessage.getExpoTrackInfo(): Map<String, Any> {
    return (saBase ?: emptyMap()) + (saExpo ?: emptyMap())
}
