/*
 * Carries two promotion strings, an order string and a list of product image strings, deserialized
 * by Gson and moved through Parcels. Reader and writer share a fixed order: three strings, then
 * the string list.
 */
package com.jaldara.cn.drarovan.cart.entry.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OptionalGroupConfig(
        @SerializedName("promotionImg")
        val promotionImg: String?,
        @SerializedName("promotionStr")
        val promotionStr: String?,
        @SerializedName("orderStr")
        val orderStr: String?,
        @SerializedName("productImages")
        val productImages: List<String>?
): Parcelable {
        /**
         * createStringArrayList returns null when the writer stored a null list, and otherwise a
         * new ArrayList rather than the original list instance.
         */
        private constructor(parcel: Parcel) : this(
                promotionImg = parcel.readString(),
                promotionStr = parcel.readString(),
                orderStr = parcel.readString(),
                productImages = parcel.createStringArrayList()) {
        }

        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(promotionImg)
                out.writeString(promotionStr)
                out.writeString(orderStr)
                // writeStringList records a null list as a negative length, which keeps null
                // distinct from an empty list.
                out.writeStringList(productImages)
        }

        companion object CREATOR : Parcelable.Creator<OptionalGroupConfig> {
                override fun createFromParcel(parcel: Parcel): OptionalGroupConfig {
                        return OptionalGroupConfig(parcel)
                }

                override fun newArray(size: Int): Array<OptionalGroupConfig?> {
                        return arrayOfNulls(size)
                }
        }
}
