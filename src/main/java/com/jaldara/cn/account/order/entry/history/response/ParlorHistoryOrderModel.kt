/*
 * Maps one parlor order from the history response JSON through Gson serialized names, with every
 * field nullable so keys absent from the response come through as null. It is Parcelable via
 * Parcelize, so an instance can travel inside Android bundles and intents, and paymentType is
 * meant to be read against the constants below.
 */
package com.jaldara.cn.account.order.entry.history.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parlor order from the order history response
 *
 **/
@Parcelize
data class ParlorHistoryOrderModel(
        @SerializedName("id")
        val id: String?,
        @SerializedName("create_time")
        val createTime: String?,
        @SerializedName("theme_group_name")
        val themeGroupName: String?,
        @SerializedName("reserve_time")
        val reserveTime: String?,
        @SerializedName("store_name")
        val storeName: String?,
        @SerializedName("store_address")
        val storeAddress: String?,
        @SerializedName("status")
        val status: String?,
        @SerializedName("total_people")
        val totalPeople: Int?,
        @SerializedName("payment_type")
        val paymentType: Int?,
        @SerializedName("amount")
        val amount: Int?,
        @SerializedName("star_num")
        val starNum: Int?
) : Parcelable {

    /**
     * Known values of paymentType; a response carrying any other number, or null, matches neither
     * constant, so callers need a fallback branch.
     */
    companion object {
        const val PAYMENT_TYPE_AMOUNT = 1
        const val PAYMENT_TYPE_STAR = 2
    }
}
