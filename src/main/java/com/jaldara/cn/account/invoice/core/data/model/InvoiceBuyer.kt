/*
 * Buyer details for an invoice, mapped to JSON by Gson. @Parcelize generates the Parcelable code,
 * so instances can be put in Intents and Bundles.
 */
package com.jaldara.cn.account.invoice.core.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The PERSONAL default for type is used only when Kotlin code builds the object without passing
 * that argument.
 */
@Parcelize
data class InvoiceBuyer(
    val id: String?,
    //发票类型 PERSONAL个人
    val type: String = "PERSONAL",
    //发票抬头
    val title: String,
    @SerializedName("taxpayer_identify_no") val taxpayerIdentifyNo: String,
    val email: String,
    @SerializedName("mobile_phone") val mobile: String,
    val address: String,
    val telephone: String?,
    val bank: String,
    val account: String,
    val remark: String
) : Parcelable
