/*
 * Holds the titles, subtitles, button labels and artwork of a startup modal, filled by Gson from
 * the annotated JSON keys and passed between Android components as a Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle fields in the same order: eight strings, then an int
 * presence flag and, only if it is nonzero, the nested ModalArtworks. The Parcel carries no field
 * names, so adding, removing or reordering a property needs the same change in both methods.
 */
package com.jaldara.cn.services.startup

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a Modal can be built with no arguments. As a data class, its
 * equals, hashCode and copy cover all nine properties.
 */
data class Modal(
        @SerializedName("title_zh")
        var titleZh: String? = null,
        @SerializedName("title_en")
        var titleEn: String? = null,
        @SerializedName("subtitle_zh")
        var subtitleZh: String? = null,
        @SerializedName("subtitle_en")
        var subtitleEn: String? = null,
        @SerializedName("ctaPrimary_zh")
        var ctaPrimaryZh: String? = null,
        @SerializedName("ctaPrimary_en")
        var ctaPrimaryEn: String? = null,
        @SerializedName("ctaSecondary_zh")
        var ctaSecondaryZh: String? = null,
        @SerializedName("ctaSecondary_en")
        var ctaSecondaryEn: String? = null,
        @SerializedName("artworks")
        var artworks: ModalArtworks? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(titleZh)
        out.writeString(titleEn)
        out.writeString(subtitleZh)
        out.writeString(subtitleEn)
        out.writeString(ctaPrimaryZh)
        out.writeString(ctaPrimaryEn)
        out.writeString(ctaSecondaryZh)
        out.writeString(ctaSecondaryEn)
        // The mutable property is copied into a local so that the null check and the nested write
        // see the same value.
        val tmpArtworks = this.artworks
        if (tmpArtworks == null) {
            // A 0 flag marks a missing artworks value, and createFromParcel then skips the nested
            // read, so null survives the round trip.
            out.writeInt(0)
        } else {
            out.writeInt(1)
            tmpArtworks.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Modal> {
        override fun createFromParcel(parcel: Parcel): Modal {
            // Arguments are evaluated left to right, which matches the write order. The last
            // argument reads the flag first and reads the three ModalArtworks strings only when
            // the flag is nonzero.
            return Modal(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ModalArtworks.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Modal?> = arrayOfNulls(size)
    }
}
