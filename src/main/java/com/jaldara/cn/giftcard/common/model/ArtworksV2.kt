/*
 * Holds fifteen image strings that Gson reads from keys pairing a base name with a density suffix,
 * and passes them between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor move the same fields in one fixed order, and CREATOR links that constructor to the
 * framework.
 */
package com.jaldara.cn.giftcard.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ArtworksV2(
    @SerializedName("svc_home")
    val svcHome: String,
    @SerializedName("svc_home@hdpi")
    val svcHomeHdpi: String,
    @SerializedName("svc_home@2x")
    val svcHome2x: String,
    @SerializedName("svc_home@3x")
    val svcHome3x: String,
    @SerializedName("svc_main")
    val svcMain: String,
    @SerializedName("svc_main@hdpi")
    val svcMainHdpi: String,
    @SerializedName("svc_main@2x")
    val svcMain2x: String,
    @SerializedName("svc_main@3x")
    val svcMain3x: String,
    @SerializedName("svc_list")
    val svcList: String,
    @SerializedName("svc_list@hdpi")
    val svcListHdpi: String,
    @SerializedName("svc_list@2x")
    val svcList2x: String,
    @SerializedName("svc_list@3x")
    val svcList3x: String,

    @SerializedName("cover")
    val cover: String,
    @SerializedName("cover@2x")
    val cover2x: String,
    @SerializedName("cover@3x")
    val cover3x: String
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them, from svcHome to cover3x. Each
     * !! throws NullPointerException if a read returns null.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!
    )

    override fun describeContents() = 0
    /**
     * Writes the values by position, with no keys, so any added, removed or reordered line must be
     * matched in the Parcel constructor.
     */
    override fun writeToParcel(out: Parcel, f: Int) {
        out.writeString(svcHome)
        out.writeString(svcHomeHdpi)
        out.writeString(svcHome2x)
        out.writeString(svcHome3x)
        out.writeString(svcMain)
        out.writeString(svcMainHdpi)
        out.writeString(svcMain2x)
        out.writeString(svcMain3x)
        out.writeString(svcList)
        out.writeString(svcListHdpi)
        out.writeString(svcList2x)
        out.writeString(svcList3x)
        out.writeString(cover)
        out.writeString(cover2x)
        out.writeString(cover3x)

    }
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ArtworksV2> {
            override fun createFromParcel(source: Parcel): ArtworksV2 = ArtworksV2(source)
            override fun newArray(size: Int): Array<ArtworksV2?> = arrayOfNulls(size)
        }
    }
}
