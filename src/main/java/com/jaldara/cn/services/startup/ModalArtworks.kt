/*
 * Holds up to three image references for the modal, one for each annotated density key. It writes
 * them to a Parcel as three strings, and CREATOR reads them back in the same order.
 */
package com.jaldara.cn.services.startup

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ModalArtworks(
        @SerializedName("modal")
        var modal: String? = null,
        @SerializedName("modal@2x")
        var modal2x: String? = null,
        @SerializedName("modal@3x")
        var modal3x: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Modal writes these three strings right after its own flag, so their order must match
        // createFromParcel. A null string is written and read back as null.
        out.writeString(modal)
        out.writeString(modal2x)
        out.writeString(modal3x)
    }

    companion object CREATOR : Parcelable.Creator<ModalArtworks> {
        override fun createFromParcel(parcel: Parcel): ModalArtworks {
            return ModalArtworks(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ModalArtworks?> = arrayOfNulls(size)
    }
}
