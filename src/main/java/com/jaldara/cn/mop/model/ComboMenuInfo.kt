/*
 * Holds combo menu details read by Gson from JSON and passes them through an Android Parcel.
 * writeToParcel writes the nested Artwork inline, then the plain fields, then a flag with the
 * optional terms, and the title last. CREATOR must read everything back in exactly that order.
 */
package com.jaldara.cn.mop.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ComboMenuInfo(
        @SerializedName("artwork")
        val artwork: Artwork,
        @SerializedName("background_color")
        val backgroundColor: String,
        @SerializedName("combo_id")
        val comboId: String?,
        @SerializedName("content")
        val content: String?,
        @SerializedName("has_term")
        val hasTerm: Int,
        @SerializedName("sub_title")
        val subTitle: String,
        @SerializedName("terms_and_conditions")
        val termsAndConditions: TermsAndConditions?,
        @SerializedName("title")
        val title: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Artwork writes its fields into this same parcel with no marker, so createFromParcel must
        // call Artwork.CREATOR at this same position.
        artwork.writeToParcel(dest, flags)
        writeString(backgroundColor)
        writeString(comboId)
        writeString(content)
        writeInt(hasTerm)
        writeString(subTitle)
        // A null object cannot be written inline, so a 0 or 1 int comes first, and
        // createFromParcel reads this flag before it reads any terms.
        if (termsAndConditions == null) {
            writeInt(0)
        } else {
            writeInt(1)
            termsAndConditions!!.writeToParcel(dest, flags)
        }
        writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ComboMenuInfo> = object : Parcelable.Creator<ComboMenuInfo> {
            // The reads mirror writeToParcel one for one: the terms flag is read after subTitle
            // and before title.
            override fun createFromParcel(source: Parcel): ComboMenuInfo = ComboMenuInfo(
                    Artwork.CREATOR.createFromParcel(source),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt(),
                    source.readString(),
                    if (source.readInt() == 0) null else TermsAndConditions.CREATOR.createFromParcel(source),
                    source.readString()
            )
            override fun newArray(size: Int): Array<ComboMenuInfo?> = arrayOfNulls(size)
        }
    }
}
