/*
 * Holds a promotion modal's text as paired zh/en strings for title, subtitle and two
 * call-to-action labels, read from JSON by Gson through the keys in the annotations, plus an
 * optional nested artworks object. It implements Parcelable by hand, so writeToParcel and CREATOR
 * must keep the same field order.
 */
package com.jaldara.cn.account.data.local.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PromotionModalModel(
        @SerializedName("title_zh")
        var titleZh: String = "",
        @SerializedName("title_en")
        var titleEn: String = "",
        @SerializedName("subtitle_zh")
        var subtitleZh: String = "",
        @SerializedName("subtitle_en")
        var subtitleEn: String = "",
        @SerializedName("ctaPrimary_zh")
        var ctaPrimaryZh: String = "",
        @SerializedName("ctaPrimary_en")
        var ctaPrimaryEn: String = "",
        @SerializedName("ctaSecondary_zh")
        var ctaSecondaryZh: String = "",
        @SerializedName("ctaSecondary_en")
        var ctaSecondaryEn: String = "",

        @SerializedName("artworks")
        var artworks: PromotionModalArtworksModel? = null
) : Parcelable {

    /**
     * Writes the eight strings in constructor order, then the artworks. Reordering, adding or
     * removing a write without the same change in createFromParcel shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(titleZh)
        parcel.writeString(titleEn)
        parcel.writeString(subtitleZh)
        parcel.writeString(subtitleEn)
        parcel.writeString(ctaPrimaryZh)
        parcel.writeString(ctaPrimaryEn)
        parcel.writeString(ctaSecondaryZh)
        parcel.writeString(ctaSecondaryEn)
        // A 0/1 flag comes first so a null artworks takes a single int. When present, its fields
        // are written inline into this same parcel rather than as a separate object.
        artworks.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PromotionModalModel> {
        override fun createFromParcel(parcel: Parcel): PromotionModalModel {
            // Reads back in the order writeToParcel wrote. Each !! throws if a string slot holds
            // null, which never happens for parcels written by this class because the fields are
            // non-null.
            return PromotionModalModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt().let {
                        // A flag of 0 gives null. Any other value hands the same parcel to the
                        // artworks creator, which continues reading from the current position.
                        if (it == 0) null else PromotionModalArtworksModel.CREATOR.createFromParcel(parcel)
                    }
            )
        }

        override fun newArray(size: Int): Array<PromotionModalModel?> {
            return arrayOfNulls(size)
        }
    }
}
