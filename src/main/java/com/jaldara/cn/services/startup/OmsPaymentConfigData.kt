/*
 * Carries the settings of one payment option, parsed by Gson, and writes them to a Parcel in a
 * fixed order that createFromParcel reads back. Each nullable Boolean becomes a presence flag
 * followed by 1 or 0. The promotions list becomes a count and then, for each entry, a flag
 * followed by that Promotion's own parceled fields when the flag is nonzero. Both methods must
 * keep this order identical.
 */
package com.jaldara.cn.services.startup

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The promotions list has a non-null type and defaults to an empty list, but its entries may be
 * null.
 */
data class OmsPaymentConfigData(
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("enabled")
        var enabled: Boolean? = null,
        @SerializedName("promotionZH")
        var promotionZh: String? = null,
        @SerializedName("promotionEN")
        var promotionEn: String? = null,
        @SerializedName("featured")
        var featured: Boolean? = null,
        @SerializedName("promotions")
        var promotions: MutableList<Promotion?> = mutableListOf()
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        val tmpEnabled = this.enabled
        if (tmpEnabled == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // For example, enabled = false writes 1 and then 0, while null writes only 0, so all
            // three states survive the round trip.
            out.writeInt(if (tmpEnabled) 1 else 0)
        }
        out.writeString(promotionZh)
        out.writeString(promotionEn)
        val tmpFeatured = this.featured
        if (tmpFeatured == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (tmpFeatured) 1 else 0)
        }
        val tmpPromotions = this.promotions
        // The count goes first so that MutableList in createFromParcel knows how many entries to
        // read. An empty list writes just 0.
        out.writeInt(tmpPromotions.size)
        for (promotions_item in tmpPromotions) {
            if (promotions_item == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                promotions_item.writeToParcel(out, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<OmsPaymentConfigData> {
        override fun createFromParcel(parcel: Parcel): OmsPaymentConfigData {
            return OmsPaymentConfigData(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    MutableList(parcel.readInt()) {
                        // Each index reads its own flag, and a 0 gives a null slot, so null
                        // entries keep their positions in the list.
                        if (parcel.readInt() == 0) null else Promotion.CREATOR.createFromParcel(parcel)
                    }
            )
        }

        override fun newArray(size: Int): Array<OmsPaymentConfigData?> = arrayOfNulls(size)
    }
}
