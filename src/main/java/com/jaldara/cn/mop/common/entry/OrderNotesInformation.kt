/*
 * Groups an optional InformationTitle and an optional InformationDescription and writes them to a
 * Parcel one after the other, each behind a 0/1 presence flag. createFromParcel reads the flags in
 * the same order. It hands the parcel to the nested CREATOR only when a flag is 1, so both sides
 * must stay in step.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderNotesInformation(
        @SerializedName("title") val title: InformationTitle?,
        @SerializedName("description") val description: InformationDescription?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderNotesInformation> {
            override fun createFromParcel(parcel: Parcel): OrderNotesInformation {
                return OrderNotesInformation(
                        if (parcel.readInt() == 0) null else InformationTitle.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else InformationDescription.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<OrderNotesInformation?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // A null title writes only 0, so the description's flag follows directly in the parcel,
        // and the reader must not consume any title fields in that case.
        if (title == null) writeInt(0) else {
            writeInt(1)
            title.writeToParcel(out, flags)
        }
        if (description == null) writeInt(0) else {
            writeInt(1)
            description.writeToParcel(out, flags)
        }
    }
}
