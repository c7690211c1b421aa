/*
 * Carries a product operation site entry, made of three strings for a background cover, a jump way
 * and a deep link, that Gson maps from same-named JSON keys. The entry can be passed through a
 * Parcel.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ECommerceProductOperationSite(
        @SerializedName("bgCover")
        val bgCover: String?,
        @SerializedName("jumpWay")
        val jumpWay: String?,
        @SerializedName("dpLink")
        val dpLink: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes all three strings in declaration order, and any may be null; createFromParcel must
     * read them back in that same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            out.writeString(bgCover)
            out.writeString(jumpWay)
            out.writeString(dpLink)
        }
    }

    companion object CREATOR: Parcelable.Creator<ECommerceProductOperationSite> {
        override fun createFromParcel(parcel: Parcel): ECommerceProductOperationSite {
            return parcel.run {
                ECommerceProductOperationSite(
                        bgCover = readString(),
                        jumpWay = readString(),
                        dpLink = readString()
                )
            }
        }

        override fun newArray(size: Int): Array<ECommerceProductOperationSite?> {
            return arrayOfNulls(size)
        }
    }

}
