package com.jaldara.cn.model.advertisement

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TermsAndConditions(
    @SerializedName("cta_zh") val accessButtonForZh: String?,
    @SerializedName("cta_en") val accessButtonForEn: String?,
    @SerializedName("title_zh") val dialogTitleForZh: String?,
    @SerializedName("title_en") val dialogTitleForEn: String?,
    @SerializedName("content_zh") val dialogContentForZh: String?,
    @SerializedName("content_en") val dialogContentForEn: String?
) : Parcelable {

    /**
     * Describe the kinds of special objects contained in this Parcelable's
     * marshaled representation.
     *
     * @return a bitmask indicating the set of special object types marshalled
     * by the Parcelable.
     */
    override fun describeContents() = 0

    /**
     * Flatten this object in to a Parcel.
     *
     * @param out   The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written. May be 0 or [.PARCELABLE_WRITE_RETURN_VALUE].
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Fields are written in constructor order, and createFromParcel reads them back by
        // position in that same order. Reordering or adding a field here must be mirrored there.
        out.writeString(accessButtonForZh)
        out.writeString(accessButtonForEn)
        out.writeString(dialogTitleForZh)
        out.writeString(dialogTitleForEn)
        out.writeString(dialogContentForZh)
        out.writeString(dialogContentForEn)
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static Java field, which the Android framework looks up by
         * name when unparcelling.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<TermsAndConditions> {
            // Null strings come back as null through writeString and readString.
            override fun createFromParcel(source: Parcel) = TermsAndConditions(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<TermsAndConditions>(size)
        }
    }
}
