/*
 * Holds the rule image under its base, @2x and @3x keys as parsed by Gson, and flattens it into a
 * Parcel as three strings in that fixed order.
 */
package com.jaldara.cn.services.startup

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Unlike Reward and Rule, this is not a data class, so it has no generated equals, hashCode or
 * copy.
 */
class RuleArtworks(@SerializedName("rule")
                   var rule: String? = null,
                   @SerializedName("rule@2x")
                   var rule2x: String? = null,
                   @SerializedName("rule@3x")
                   var rule3x: String? = null) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(rule)
        dest.writeString(rule2x)
        dest.writeString(rule3x)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RuleArtworks> = object : Parcelable.Creator<RuleArtworks> {
            // Reads the three strings back in write order, and a null that was written comes back
            // as null.
            override fun createFromParcel(source: Parcel): RuleArtworks = RuleArtworks(
            source.readString(),
            source.readString(),
            source.readString()
            )
            override fun newArray(size: Int): Array<RuleArtworks?> = arrayOfNulls(size)
        }
    }
}
