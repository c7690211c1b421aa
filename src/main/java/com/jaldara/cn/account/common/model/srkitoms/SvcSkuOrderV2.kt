/*
 * Holds one service SKU order that Gson fills from the JSON keys named in each @SerializedName,
 * and passes it between Android components as a Parcelable. writeToParcel writes the fourteen
 * constructor fields as strings in declaration order, and CREATOR.createFromParcel reads them back
 * by position in that same order. Adding, removing or reordering a field therefore means changing
 * both methods together. name is derived from type on each read and is not stored or parceled.
 */
package com.jaldara.cn.account.common.model.srkitoms

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SvcSkuOrderV2(
    @SerializedName("cancelType")
    val cancelType: String?,
    @SerializedName("channel")
    val channel: String,
    @SerializedName("type")
    val type: String?,
    @SerializedName("invoiceState")
    val invoiceState: String?,
    @SerializedName("omsOrderNo")
    val omsOrderNo: String,
    @SerializedName("orderNo")
    val orderNo: String,
    @SerializedName("orderTime")
    val orderTime: String,
    @SerializedName("payAmount")
    val payAmount: String?,
    @SerializedName("payTime")
    val payTime: String?,
    @SerializedName("paymentMethodCode")
    val paymentMethodCode: String?,
    @SerializedName("state")
    val state: String?,
    @SerializedName("svcItems")
    val svcItems: String?,
    @SerializedName("invoiceAuthCode")
    val invoiceAuthCode: String?,
    @SerializedName("order_status_label")
    val orderStatusLabel: String?
) : Parcelable {

    /**
     * Each value is written with writeString, including nullable ones. The position of each write
     * is its only identity, so omsOrderNo is always the fifth string and is read back with a
     * non-null assertion.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cancelType)
        parcel.writeString(channel)
        parcel.writeString(type)
        parcel.writeString(invoiceState)
        parcel.writeString(omsOrderNo)
        parcel.writeString(orderNo)
        parcel.writeString(orderTime)
        parcel.writeString(payAmount)
        parcel.writeString(payTime)
        parcel.writeString(paymentMethodCode)
        parcel.writeString(state)
        parcel.writeString(svcItems)
        parcel.writeString(invoiceAuthCode)
        parcel.writeString(orderStatusLabel)
    }

    /**
     * Returning 0 tells Android the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * This getter has no backing field, so it is left out of the data class equals, hashCode and
     * toString, out of Gson mapping and out of the parcel.
     */
    val name: String get() = SVcSkuType.getNameByType(type)

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<SvcSkuOrderV2> {
        // Fields are read in the same order writeToParcel writes them.
        override fun createFromParcel(parcel: Parcel): SvcSkuOrderV2 = SvcSkuOrderV2(
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        // Parcel fills in the slots of the null array it gets from here.
        override fun newArray(size: Int): Array<SvcSkuOrderV2?> = arrayOfNulls(size)
    }
}
