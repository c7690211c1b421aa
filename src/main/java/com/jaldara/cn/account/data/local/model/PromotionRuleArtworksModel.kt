/*
 * Holds three image references for a promotion rule at base, @2x and @3x densities, filled by Gson
 * from the keys in the annotations. It implements Parcelable by hand, writing and reading the
 * three strings in the same fixed order.
 */
package com.jaldara.cn.account.data.local.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PromotionRuleArtworksModel(
        @SerializedName("rule")
        var rule: String = "",
        @SerializedName("rule@2x")
        var rule2x: String = "",
        @SerializedName("rule@3x")
        var rule3x: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rule)
        parcel.writeString(rule2x)
        parcel.writeString(rule3x)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PromotionRuleArtworksModel> {
        /**
         * Reads rule, rule2x, rule3x in the order they were written. Each !! throws on a null
         * string.
         */
        override fun createFromParcel(parcel: Parcel): PromotionRuleArtworksModel {
            return PromotionRuleArtworksModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PromotionRuleArtworksModel?> {
            return arrayOfNulls(size)
        }
    }
}
