/*
 * Moves an MSR card artwork through an Android Parcel by hand: writeToParcel writes the five
 * fields in declaration order and CREATOR reads them back in that same order, so a change to one
 * side must be matched on the other.
 */
package com.jaldara.cn.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * An artwork (image) of an MSR card in one size.
 */
data class ArtworkAsset_(
    @SerializedName("width") var width: Long? = null,
    @SerializedName("label") var label: String? = null,
    @SerializedName("url") var url: String? = null,
    @SerializedName("code") var code: String? = null,
    @SerializedName("height") var height: Long? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Long goes out as a flag int and then the value: null writes only 0, while a
        // width of 750 writes 1 and then 750L; createFromParcel reads the flag first and reads a
        // long only when it is not 0.
        width.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(it) } }
        parcel.writeString(label)
        parcel.writeString(url)
        parcel.writeString(code)
        height.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(it) } }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArtworkAsset_> = object : Parcelable.Creator<ArtworkAsset_> {
            override fun createFromParcel(parcel: Parcel): ArtworkAsset_ = ArtworkAsset_(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )

            override fun newArray(size: Int): Array<ArtworkAsset_?> = arrayOfNulls(size)
        }
    }
}
