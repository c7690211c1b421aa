/*
 * Holds call-to-action, title and content text in Chinese and English for an instance's terms.
 * Gson fills it by the snake_case serialized names, and it is parcelled as six strings in a fixed
 * order. Instance embeds it inline by calling CREATOR.createFromParcel and writeToParcel directly
 * after its own presence marker.
 */
package com.jaldara.cn.giftcard.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InstanceTermsAndConditions(
    @SerializedName("cta_zh")
    var cta_zh: String? = null,

    @SerializedName("cta_en")
    var cta_en: String? = null,

    @SerializedName("title_zh")
    var title_zh: String? = null,

    @SerializedName("title_en")
    var title_en: String? = null,

    @SerializedName("content_zh")
    var content_zh: String? = null,

    @SerializedName("content_en")
    var content_en: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InstanceTermsAndConditions> =
            object : Parcelable.Creator<InstanceTermsAndConditions> {
                // Reads the six strings in the same order writeToParcel writes them. Every field
                // is a String, so reordering either side would silently swap languages or fields
                // without any error.
                override fun createFromParcel(source: Parcel): InstanceTermsAndConditions =
                    InstanceTermsAndConditions(
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString()
                    )

                override fun newArray(size: Int): Array<InstanceTermsAndConditions?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    /**
     * Writes no presence marker of its own, so it fills exactly six string slots in the parent's
     * parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cta_zh)
        dest.writeString(cta_en)
        dest.writeString(title_zh)
        dest.writeString(title_en)
        dest.writeString(content_zh)
        dest.writeString(content_en)
    }
}
