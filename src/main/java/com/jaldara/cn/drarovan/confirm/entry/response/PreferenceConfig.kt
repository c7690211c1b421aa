/*
 * Carries one preference option's title, subtitle, image and optional Int value, parsed by Gson
 * and passed between Android components as a Parcelable.
 */
package com.jaldara.cn.drarovan.confirm.entry.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PreferenceConfig(
        @SerializedName("title")
        val title: String?,
        @SerializedName("subTitle")
        val subTitle: String?,
        @SerializedName("image")
        val image: String?,
        @SerializedName("value")
        val value: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares all four fields, giving the same result as the equality a data class would
     * generate.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreferenceConfig) return false

        if (title != other.title) return false
        if (subTitle != other.subTitle) return false
        if (image != other.image) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the fields with the usual multiply-by-31 scheme, null counting as 0; a title
        // hash h with the other fields null gives h times 31 cubed, wrapping on Int overflow.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (subTitle?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    /**
     * The three strings come first, then value as a flag, 0 for null, followed by the number only
     * when present.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            this?.writeString(this@PreferenceConfig.title)
            this?.writeString(this@PreferenceConfig.subTitle)
            this?.writeString(this@PreferenceConfig.image)
            if (this@PreferenceConfig.value == null) {
                this?.writeInt(0)
            } else {
                this?.writeInt(1)
                this?.writeInt(this@PreferenceConfig.value)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PreferenceConfig> {
            // Arguments are positional and must match the write order; the flag is read before the
            // value, so a null value consumes a single int.
            override fun createFromParcel(parcel: Parcel): PreferenceConfig {
                return PreferenceConfig(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt())
            }

            override fun newArray(size: Int): Array<PreferenceConfig?> = arrayOfNulls(size)
        }
    }

}
