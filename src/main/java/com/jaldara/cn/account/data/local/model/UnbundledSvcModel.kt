/*
 * Parcels a record holding an id, two timestamps and an optional type. Write and read must keep
 * the order id, boundedAt, updatedAt, type.
 */
package com.jaldara.cn.account.data.local.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class UnbundledSvcModel(
    var id: String = "",
    var boundedAt: Date = Date(),
    var updatedAt: Date = Date(),
    var type: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            // Dates travel as Serializable objects and are cast back to Date when read.
            writeSerializable(boundedAt)
            writeSerializable(updatedAt)
            writeString(type)
        }
    }

    companion object {
        @JvmField
        final val CREATOR: Parcelable.Creator<UnbundledSvcModel> = object : Parcelable.Creator<UnbundledSvcModel> {
            override fun createFromParcel(source: Parcel): UnbundledSvcModel = UnbundledSvcModel(
                source.readString()!!,
                source.readSerializable() as Date,
                source.readSerializable() as Date,
                source.readString()
            )

            override fun newArray(size: Int): Array<UnbundledSvcModel?> = arrayOfNulls(size)
        }
    }
}
