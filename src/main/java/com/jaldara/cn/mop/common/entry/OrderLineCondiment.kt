/*
 * Parcelable holder for a condiment's SKU and an optional quantity, read from the sku and
 * use_srkit_qty JSON keys.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderLineCondiment (
        @SerializedName("sku") val sku:String?,
        @SerializedName("use_srkit_qty") val userSrKitQty:Int ?)
    : Parcelable {

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(sku)
        // A bare int cannot encode null, so the quantity gets a 0/1 presence flag; for example, 3
        // is written as 1, then 3.
        if (userSrKitQty == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(userSrKitQty);
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderLineCondiment> {
            override fun createFromParcel(src: Parcel): OrderLineCondiment {
               // The first readInt is the flag, so the second read runs only when the flag is
               // nonzero.
               return OrderLineCondiment(src.readString(),if (src.readInt() == 0) null else {src.readInt()});
            }

            override fun newArray(size: Int): Array<OrderLineCondiment?> {
                return arrayOfNulls(size);
            }
        }
    }
}
