/*
 * Holds image references for a reward in three sizes (small, middle, big), each in several scale
 * variants, keyed for Gson by SerializedName. The object is parcelled as fourteen plain strings in
 * a fixed order. No presence flags are needed, because Parcel.writeString accepts null and
 * readString returns it.
 */
package com.jaldara.cn.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can use.
 * Keys missing from the JSON then stay null.
 */
data class RewardArtworks(
        @SerializedName("small1x")
        var small1x: String? = null,
        @SerializedName("small2x")
        var small2x: String? = null,
        @SerializedName("small3x")
        var small3x: String? = null,
        @SerializedName("small4x")
        var small4x: String? = null,
        @SerializedName("smallHdpi")
        var smallHdpi: String? = null,
        @SerializedName("middle1x")
        var middle1x: String? = null,
        @SerializedName("middle2x")
        var middle2x: String? = null,
        @SerializedName("middle3x")
        var middle3x: String? = null,
        @SerializedName("middleHdpi")
        var middleHdpi: String? = null,
        @SerializedName("big1x")
        var big1x: String? = null,
        @SerializedName("big2x")
        var big2x: String? = null,
        @SerializedName("big3x")
        var big3x: String? = null,
        @SerializedName("big4x")
        var big4x: String? = null,
        @SerializedName("bigHdpi")
        var bigHdpi: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<RewardArtworks> {
        override fun createFromParcel(parcel: Parcel): RewardArtworks {
            // The arguments are positional, so the nth readString fills the nth constructor
            // parameter. This only works if writeToParcel writes in that same parameter order.
            return RewardArtworks(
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
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RewardArtworks?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A field added to the class must go in at the same position here and in createFromParcel. If
     * it does not, every later string shifts into the wrong property.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(small1x)
            writeString(small2x)
            writeString(small3x)
            writeString(small4x)
            writeString(smallHdpi)
            writeString(middle1x)
            writeString(middle2x)
            writeString(middle3x)
            writeString(middleHdpi)
            writeString(big1x)
            writeString(big2x)
            writeString(big3x)
            writeString(big4x)
            writeString(bigHdpi)
        }
    }
}
