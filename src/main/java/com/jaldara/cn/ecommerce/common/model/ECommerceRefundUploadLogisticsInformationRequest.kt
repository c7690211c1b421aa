/*
 * Carries a logistics company, return tracking number and refund code for sending return shipping
 * details, named for JSON by Gson and passed between components as a Parcelable.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ECommerceRefundUploadLogisticsInformationRequest(
        @SerializedName("logisticsCompany")
        val logisticsCompany: String? = null,
        @SerializedName("returnLogisticsNo")
        val returnLogisticsNo: String? = null,
        @SerializedName("refundCode")
        val refundCode: String? = null
):Parcelable{
    companion object CREATOR : Parcelable.Creator<ECommerceRefundUploadLogisticsInformationRequest> {
        override fun createFromParcel(source: Parcel): ECommerceRefundUploadLogisticsInformationRequest {
            // Reads the three strings in the same order writeToParcel writes them, so swapping
            // either side would mix up the company, the tracking number and the refund code.
            return ECommerceRefundUploadLogisticsInformationRequest(source.readString(),source.readString(),source.readString())
        }

        override fun newArray(size: Int): Array<ECommerceRefundUploadLogisticsInformationRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(logisticsCompany)
        dest.writeString(returnLogisticsNo)
        dest.writeString(refundCode)
    }
}
