/*
 * Carries an event name and a string-to-string map of tracking values across a Parcel. The writer
 * emits the name, the entry count, then each key followed by its value, and CREATOR reads them
 * back in exactly that order, so both sides must change together.
 */
package com.jaldara.cn.services.dynamic.ui.widget.pool

import android.os.Parcel
import android.os.Parcelable

data class EntryCardTrack(
    val eventName: String,
    val track: Map<String, String>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(eventName)
            writeInt(track.size)
            for (entry in track.entries) {
                writeString(entry.key)
                writeString(entry.value)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<EntryCardTrack> {
        // Map entries are read as written; null entries are kept rather than rejected.
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(source: Parcel): EntryCardTrack {
            with(source) {
                // A parcel whose name was written as null throws here because of the non-null
                // assertion.
                val eventName = readString()!!
                val size = readInt()
                // LinkedHashMap keeps the entries in the order they were written.
                val track = LinkedHashMap<String?, String?>(size)
                for (i in 0 until size)
                    track[source.readString()] = source.readString()
                return EntryCardTrack(eventName, track as Map<String, String>)
            }
        }

        override fun newArray(size: Int): Array<EntryCardTrack?> {
            return arrayOfNulls(size)
        }
    }
}
