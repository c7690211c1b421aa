/*
 * Holds three optional image strings, filled by Gson from keys x1, x2 and x3, and made Parcelable
 * so Android can pass them between components.
 */
package com.jaldara.cn.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ArtworksEntity(
    @SerializedName("x1")
    var x1: String? = null,
    @SerializedName("x2")
    var x2: String? = null,
    @SerializedName("x3")
    var x3: String? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.x1)
        out.writeString(this.x2)
        out.writeString(this.x3)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArtworksEntity> = object : Parcelable.Creator<ArtworksEntity> {
            override fun createFromParcel(parcel: Parcel): ArtworksEntity {
                return ArtworksEntity(parcel)
            }

            override fun newArray(size: Int): Array<ArtworksEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads the strings in the order writeToParcel wrote them, so any field added or reordered
     * must change both, or values land in the wrong properties.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )
}
