/*
 * Wraps a single SKU string from the "sku" JSON key. Equality and the hash depend only on that
 * string. The parcel form is just the string, which CREATOR reads back in one call, and because
 * writeString accepts null, a missing SKU comes back as null.
 */
package com.jaldara.cn.giftcard.data.local

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.apache.commons.lang3.builder.EqualsBuilder
import org.apache.commons.lang3.builder.HashCodeBuilder
import org.apache.commons.lang3.builder.ToStringBuilder

data class FeaturedModel(
    @SerializedName("sku")
    var sku: String? = null
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (other !is FeaturedModel) return false
        if (other === this) return true

        return EqualsBuilder()
                .append(sku, (other as FeaturedModel).sku)
                .isEquals
    }

    override fun hashCode(): Int {
        return HashCodeBuilder()
                .append(sku)
                .toHashCode()
    }

    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The only field is written, so createFromParcel reads exactly one string.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(sku)
    }

    companion object CREATOR : Parcelable.Creator<FeaturedModel> {
        override fun createFromParcel(parcel: Parcel): FeaturedModel {
            val sku = parcel.readString()
            return FeaturedModel(sku)
        }

        override fun newArray(size: Int): Array<FeaturedModel?> {
            return arrayOfNulls(size)
        }

    }
}
