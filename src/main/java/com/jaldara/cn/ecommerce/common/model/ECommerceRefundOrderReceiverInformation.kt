/*
 * Holds a refund order's receiver name, phone and address, two receiver-info texts and one
 * optional flag, filled by Gson through the @SerializedName keys and passed between Android
 * components as a Parcelable. The *Value accessors turn absent fields into defaults so callers
 * need no null checks. writeToParcel writes five strings and then the flag, and CREATOR reads them
 * back in that same order, so adding or moving a field means changing both sides together.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ECommerceRefundOrderReceiverInformation(
        @SerializedName("receiverName")
        val receiverName: String? = null,
        @SerializedName("receiverPhone")
        val receiverPhone: String? = null,
        @SerializedName("receiverAddress")
        val receiverAddress: String? = null,
        @SerializedName("copyReceiverInfo")
        val copyReceiverInfo: String? = null,
        @SerializedName("writeReceiverInfo")
        val writeReceiverInfo: String? = null,
        @SerializedName("showWriteReceiverInfo")
        val showWriteReceiverInfo: Boolean? = null
) : Parcelable {

    /**
     * Gives an empty string when the address is missing, so it can go straight into text views.
     */
    fun receiverAddressValue() = receiverAddress ?: ""

    fun receiverNameValue() = receiverName ?: ""

    fun receiverPhoneValue() = receiverPhone ?: ""

    /**
     * A missing flag counts as true, so the write-receiver option shows unless the data explicitly
     * sends false.
     */
    fun showWriteReceiverInfoValue() = showWriteReceiverInfo ?: true

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(receiverName)
        parcel.writeString(receiverPhone)
        parcel.writeString(receiverAddress)
        parcel.writeString(copyReceiverInfo)
        parcel.writeString(writeReceiverInfo)
        // A nullable Boolean is written as a presence flag followed by its value
        if (showWriteReceiverInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showWriteReceiverInfo) 1 else 0)
        }
    }

    /**
     * Returns 0 because only strings and ints are written, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ECommerceRefundOrderReceiverInformation> {
        override fun createFromParcel(parcel: Parcel): ECommerceRefundOrderReceiverInformation {
            // Constructor arguments are evaluated left to right, which matches the write order.
            // The last argument reads the presence int and reads the value int only when presence
            // is nonzero: ints 1,0 give false, 1,1 give true, and a single 0 gives null.
            return ECommerceRefundOrderReceiverInformation(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ECommerceRefundOrderReceiverInformation?> {
            return arrayOfNulls(size)
        }
    }
}
