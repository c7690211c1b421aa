/*
 * Holds the terms-and-conditions texts in a Chinese and an English variant, filled from matching
 * JSON keys by Gson and passed between Android components as a Parcelable; the parcel holds the
 * six strings in constructor order with no extra markers.
 */
package com.jaldara.cn.services.startup

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TermsAndConditionsBean(
        @SerializedName("cta_zh")
        var ctaZh: String?,
        @SerializedName("cta_en")
        var ctaEn: String?,
        @SerializedName("title_zh")
        var titleZh: String?,
        @SerializedName("title_en")
        var titleEn: String?,
        @SerializedName("content_zh")
        var contentZh: String?,
        @SerializedName("content_en")
        var contentEn: String?
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Writes each string in constructor order, and createFromParcel reads them back by position
     * only, so reordering or adding a field means changing both sides together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ctaZh)
        out.writeString(ctaEn)
        out.writeString(titleZh)
        out.writeString(titleEn)
        out.writeString(contentZh)
        out.writeString(contentEn)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TermsAndConditionsBean> = object : Parcelable.Creator<TermsAndConditionsBean> {
            override fun createFromParcel(source: Parcel): TermsAndConditionsBean = TermsAndConditionsBean(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString())
            // Gives the parcel framework a sized array of nulls, which it fills when unmarshalling
            // arrays of this type.
            override fun newArray(size: Int): Array<TermsAndConditionsBean?> = arrayOfNulls(size)
        }
    }

}
