/*
 * Carries a promotion's title, body and terms text in Chinese and English, plus optional artwork,
 * across Android Parcels. writeToParcel writes the eight strings and then a presence int followed
 * by the artworks' own parcel data when present. CREATOR reads them back in that same order, so
 * any field change must be mirrored in both places.
 */
package com.jaldara.cn.account.data.local.model

import android.os.Parcel
import android.os.Parcelable

data class PromotionRuleModel(
    var titleZh: String = "",
    var titleEn: String = "",
    var bodyZh: String = "",
    var bodyEn: String = "",
    var termsLabelEn: String = "",
    var termsLabelZh: String = "",
    var termsZh: String = "",
    var termsEn: String = "",
    var artworks: PromotionRuleArtworksModel? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(titleZh)
            writeString(titleEn)
            writeString(bodyZh)
            writeString(bodyEn)
            writeString(termsLabelEn)
            writeString(termsLabelZh)
            writeString(termsZh)
            writeString(termsEn)
            // A leading int flags whether artworks follow
            artworks.let {
                if (artworks == null) writeInt(0) else {
                    writeInt(1)
                    it?.writeToParcel(dest, flags)
                }
            }

        }
    }

    companion object {
        @JvmField
        final val CREATOR: Parcelable.Creator<PromotionRuleModel> = object : Parcelable.Creator<PromotionRuleModel> {
            // Values are passed positionally, so the read order must match the write order
            // exactly. Each readString()!! throws if a null string was read.
            override fun createFromParcel(source: Parcel): PromotionRuleModel = PromotionRuleModel(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                if (source.readInt() == 0) null else PromotionRuleArtworksModel.CREATOR.createFromParcel(source)
            )

            // Array slots start as null until filled.
            override fun newArray(size: Int): Array<PromotionRuleModel?> = arrayOfNulls(size)
        }
    }
}
