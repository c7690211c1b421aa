/*
 * Carries an optional button and optional share info, which Gson fills from the JSON keys button
 * and shareInfo, and writes them into a Parcel. Each field is preceded by a flag, 1 or 0, so a
 * null value reads back as null. The creator reads the flag and then the object for the button
 * before the share info, which matches the write order.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ECommerceArticleResponse(
        @SerializedName("button") var button: ECommerceArticleBtn? = null,
        @SerializedName("shareInfo") var shareInfo: ECommerceShareInfo? = null
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (button != null) {
            parcel.writeInt(1)
            button!!.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (shareInfo != null) {
            parcel.writeInt(1)
            shareInfo!!.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ECommerceArticleResponse> = object : Parcelable.Creator<ECommerceArticleResponse> {

            override fun createFromParcel(parcel: Parcel): ECommerceArticleResponse {
                // Each readInt call consumes the flag just before its own object, so the arguments
                // must stay in the order button, then shareInfo.
                return ECommerceArticleResponse(
                        if (parcel.readInt() != 0) ECommerceArticleBtn.CREATOR.createFromParcel(parcel) else null,
                        if (parcel.readInt() != 0) ECommerceShareInfo.CREATOR.createFromParcel(parcel) else null)
            }

            override fun newArray(size: Int): Array<ECommerceArticleResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
