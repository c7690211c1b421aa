/*
 * Carries display settings for a product group, two nullable Int switches and an icon URL, and
 * lets them be passed through a Parcel. Each Int is written as a null flag followed by its value,
 * and CREATOR reads the fields back in the same order.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ECommerceProductGroupCopywriting(
        @SerializedName("isShowActivity")
        val isShowActivity: Int? = null,
        @SerializedName("isShowBtn")
        val isShowBtn: Int? = null,
        @SerializedName("discountIconUrl")
        val discountIconUrl: String? = null
):Parcelable{
        override fun describeContents() = 0

        /**
         * The write order here must match the constructor argument order in createFromParcel:
         * isShowActivity, isShowBtn, then discountIconUrl.
         */
        override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
                if(isShowActivity == null){
                        writeInt(0)
                }else{
                        writeInt(1)
                        writeInt(isShowActivity!!)
                }
                if(isShowBtn == null){
                        writeInt(0)
                }else{
                        writeInt(1)
                        writeInt(isShowBtn!!)
                }
                writeString(discountIconUrl)
                Unit
        }

        companion object {
                @JvmField
                val CREATOR = object :Parcelable.Creator<ECommerceProductGroupCopywriting> {
                        override fun createFromParcel(source: Parcel): ECommerceProductGroupCopywriting = with(source){
                                // Arguments are evaluated left to right, so the first
                                // flag-and-value pair fills isShowActivity and the second fills
                                // isShowBtn; a 0 flag gives null without reading a value.
                                ECommerceProductGroupCopywriting(
                                        if(readInt() == 0 ) null else readInt(),
                                        if(readInt() == 0 ) null else readInt(),
                                        readString()
                                )
                        }

                        override fun newArray(size: Int): Array<ECommerceProductGroupCopywriting?> = arrayOfNulls(size)
                }
        }
}
