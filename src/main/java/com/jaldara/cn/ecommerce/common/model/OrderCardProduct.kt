/*
 * Holds one product line of an order card as Gson-mapped fields and passes it between Android
 * components through a Parcel. writeToParcel writes the fields in declaration order. The Parcel
 * constructor, reached through CREATOR, must read them back in exactly that order, because a
 * Parcel stores no field names. Each nullable int takes one or two int slots, so changing any
 * field means editing both sides together.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderCardProduct(
    @SerializedName("menuSkuId") val menuSkuId: String? = null,
    @SerializedName("specName") val specName: String? = null,
    @SerializedName("price") val price: String? = null,
    @SerializedName("priceInt") val priceInt: Int? = null,
    @SerializedName("underlinePrice") val underlinePrice: String? = null,
    @SerializedName("underlinePriceInt") val underlinePriceInt: Int? = null,
    @SerializedName("qty") val qty: Int? = null,
    @SerializedName("menuSpuId") val menuSpuId: String? = null,
    @SerializedName("refundInformation") val refundInformation: String? = null,
    @SerializedName("imgUrl") val imgUrl: String? = null,
    @SerializedName("name") val name: String? = null
) : Parcelable {

    // Nullable ints are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The write order here is the wire format. Moving one write without moving the matching read
     * in the Parcel constructor shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(menuSkuId)
        parcel.writeString(specName)
        parcel.writeString(price)
        // Copying to a local lets the null check smart-cast to Int. For example, priceInt 1999
        // writes 1 then 1999, while null writes only 0.
        val priceInt = this.priceInt
        if (priceInt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(priceInt)
        }
        parcel.writeString(underlinePrice)
        val underlinePriceInt = this.underlinePriceInt
        if (underlinePriceInt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(underlinePriceInt)
        }
        val qty = this.qty
        if (qty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(qty)
        }
        parcel.writeString(menuSpuId)
        parcel.writeString(refundInformation)
        parcel.writeString(imgUrl)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name to rebuild
         * instances from a Parcel.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderCardProduct> {
            override fun createFromParcel(parcel: Parcel): OrderCardProduct {
                return OrderCardProduct(parcel)
            }

            override fun newArray(size: Int): Array<OrderCardProduct?> {
                return arrayOfNulls(size)
            }
        }
    }
}
