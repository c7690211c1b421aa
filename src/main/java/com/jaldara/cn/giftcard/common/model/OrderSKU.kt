/*
 * Holds one SKU entry with its amount and default flag. Gson fills it from JSON by the serialized
 * names, and it passes between Android components as a Parcelable. CREATOR builds instances
 * through the private parcel constructor, which reads fields in the same order writeToParcel
 * writes them.
 */
package com.jaldara.cn.giftcard.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderSKU(
    @SerializedName("sku")
    var sku: String? = null,
    @SerializedName("amount")
    var amount: Long? = null,
    @SerializedName("default")
    var default: Boolean = false
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sku)
        // For example, amount 500 writes 1 then 500, and null writes only 0, so the reader stays
        // aligned.
        amount.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
        parcel.writeInt(if (default) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OrderSKU> {
        override fun createFromParcel(parcel: Parcel): OrderSKU = OrderSKU(parcel)
        override fun newArray(size: Int): Array<OrderSKU?> = arrayOfNulls(size)
    }

}
