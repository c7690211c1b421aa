/*
 * Parcelable extra-item model that Gson reads from the serialized names, with every field
 * nullable. It can be mapped to the cart response AddExtra or to a reduced copy of itself.
 * Parceling is written by hand, so writeToParcel and createFromParcel must keep the same field
 * order.
 */
package com.jaldara.cn.drarovan.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AddExtra(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("extraSku")
    val extraSku: String? = null,
    @SerializedName("qty")
    val qty: Int? = null,
    @SerializedName("price")
    val price: Int? = null,
    @SerializedName("defaultImage")
    val defaultImage: String? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("stock")
    val stock: Int? = null,
    @SerializedName("unit")
    val unit: String? = null
): Parcelable {

    /**
     * Passes only id, name, extraSku and qty; price, defaultImage, status, stock and unit are not
     * passed.
     */
    fun convertToAddExtra():com.jaldara.cn.drarovan.cart.model.response.AddExtra{
        return com.jaldara.cn.drarovan.cart.model.response.AddExtra(
            id = this.id,
            name = this.name,
            extraSku = this.extraSku,
            qty = this.qty
        )
    }

    /**
     * Builds a new instance of this same type with the same four fields, so the other fields fall
     * back to null.
     */
    fun convertToAddExtraModel():AddExtra{
        return AddExtra(
            id = this.id,
            name = this.name,
            extraSku = this.extraSku,
            qty = this.qty
        )
    }

    /**
     * Lists only id, extraSku and qty, with the strings quoted, so a null id prints as 'null'.
     */
    override fun toString(): String {
        return "PickupAddExtra(id='$id', extraSku='$extraSku', qty=$qty)"
    }

    companion object CREATOR : Parcelable.Creator<AddExtra> {
        override fun createFromParcel(parcel: Parcel): AddExtra {
            // nullable ints are written as a presence flag followed by the value
            return AddExtra(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<AddExtra?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is id, name, extraSku, qty, price, defaultImage, status, stock, unit, matching
     * createFromParcel. Each nullable Int becomes a flag: qty 3 writes 1 then 3, and a null qty
     * writes only 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(extraSku)
        if (qty == null ) {
            out.writeInt(0)
        }else {
            out.writeInt(1)
            out.writeInt(qty)
        }

        if (price == null ) {
            out.writeInt(0)
        }else {
            out.writeInt(1)
            out.writeInt(price)
        }

        out.writeString(defaultImage)

        if (status == null ) {
            out.writeInt(0)
        }else {
            out.writeInt(1)
            out.writeInt(status)
        }

        if (stock == null ) {
            out.writeInt(0)
        }else {
            out.writeInt(1)
            out.writeInt(stock)
        }

        out.writeString(unit)

    }
}
