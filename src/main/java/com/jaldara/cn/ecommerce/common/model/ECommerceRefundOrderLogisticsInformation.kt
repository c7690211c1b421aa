/*
 * Return logistics for a refund, mapped from JSON by Gson and passable between Android components
 * as a Parcelable.
 */
package com.jaldara.cn.ecommerce.common.model

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class ECommerceRefundOrderLogisticsInformation(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("returnNumberInfo")
        val returnNumberInfo: String? = null,
        @SerializedName("returnNumber")
        val returnNumber: String? = null,
        @SerializedName("logisticsCompanyInfo")
        val logisticsCompanyInfo: String? = null,
        @SerializedName("logisticsCompany")
        val logisticsCompany: String? = null
) : Parcelable{
    /**
     * Each of these accessors returns the field or an empty string when it is null, so callers can
     * show text without null checks.
     */
    fun logisticsCompanyInfoValue() = logisticsCompanyInfo ?: ""
    fun logisticsCompanyValue() = logisticsCompany ?: ""
    fun returnNumberInfoValue() = returnNumberInfo ?: ""
    fun returnNumberValue() = returnNumber ?: ""
    fun titleValue() = title ?:  ""
}
