/*
 * Holds an optional logisticsCompany string read by Gson and made Parcelable by hand:
 * writeToParcel writes that single string and CREATOR reads it back.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ECommerceRefundLogisticsInformationResponse(
    @SerializedName("logisticsCompany")
    val logisticsCompany: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(logisticsCompany)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ECommerceRefundLogisticsInformationResponse> {
        override fun createFromParcel(parcel: Parcel): ECommerceRefundLogisticsInformationResponse {
            // Reads back the one string that writeToParcel wrote, so any added field must be
            // written and read in the same order.
            return ECommerceRefundLogisticsInformationResponse(parcel.readString())
        }

        override fun newArray(size: Int): Array<ECommerceRefundLogisticsInformationResponse?> {
            return arrayOfNulls(size)
        }
    }

}
