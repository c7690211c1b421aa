/*
 * Carries a card-list response across Android Parcels: an optional Meta and a list of Datum
 * entries. Writing and reading follow one field order: a 0/1 presence flag, then the Meta body
 * only when present, then a count and each Datum.
 */
package com.jaldara.cn.account.common.model

import android.os.Parcel
import android.os.Parcelable
import com.jaldara.cn.services.giftcard.model.Datum

data class GetCardsResponseData (
    var meta: Meta? = null,
    var list: List<Datum> = ArrayList()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Meta.CREATOR.createFromParcel(parcel),
        readDatumList(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (meta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Meta is written inline without a class name, so the reader must call Meta.CREATOR
            // directly rather than readParcelable.
            meta!!.writeToParcel(parcel, flags)
        }
        parcel.writeInt(list.size)

        // writeParcelable records each Datum's class name so readParcelable can rebuild it; a
        // two-item list is written as 2 followed by two entries.
        list.forEach { datum ->
            parcel.writeParcelable(datum, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetCardsResponseData> {
        override fun createFromParcel(parcel: Parcel): GetCardsResponseData {
            return GetCardsResponseData(parcel)
        }

        override fun newArray(size: Int): Array<GetCardsResponseData?> {
            return arrayOfNulls(size)
        }

        // Reads a size-prefixed list of parcelables written by writeToParcel
        @Suppress("UNCHECKED_CAST")
        private fun readDatumList(parcel: Parcel): List<Datum> {
            val size = parcel.readInt()
            val list = ArrayList<Datum?>(size)
            var i = 0
            // Runs exactly size times, so a size of 0 returns an empty list without reading
            // further.
            while (i != size) {
                list.add(parcel.readParcelable(GetCardsResponseData::class.java.classLoader))
                i++
            }
            return list as List<Datum>
        }
    }

}
