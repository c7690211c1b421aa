/*
 * Represents one pickup cart line (store, menu SKU and SPU, quantity, disable flag and activity),
 * named for Gson and passed between Android components as a Parcelable. writeToParcel and
 * createFromParcel must keep the same field order.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class PickUpProductPreBody(
        @SerializedName("cartProductId")
        val cartProductId: String? = null,
        @SerializedName("storeId")
        val storeId: String? = null,
        @SerializedName("menuSkuId")
        val menuSkuId: String? = null,
        @SerializedName("qty")
        var qty: Int? = null,
        @SerializedName("menuSpuId")
        val menuSpuId: String? = null,
        val disable: Boolean? = false,
        val activityId: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cartProductId)
        out.writeString(storeId)
        out.writeString(menuSkuId)
        // A nullable Int is written as a presence flag and then the value: null writes a single 0,
        // and a qty of 3 writes 1 then 3.
        if (qty == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(qty!!)
        }
        out.writeString(menuSpuId)
        // The nullable Boolean uses the same flag, then stores true as 1 and false as 0.
        if (disable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (disable == true) 1 else 0)
        }
        out.writeString(activityId)
    }

    companion object CREATOR : Parcelable.Creator<PickUpProductPreBody> {
        override fun createFromParcel(parcel: Parcel): PickUpProductPreBody {
            // Arguments follow the write order, and each flag readInt runs before its value
            // readInt, so a 0 flag consumes only one int.
            return PickUpProductPreBody(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PickUpProductPreBody?> {
            return arrayOfNulls(size)
        }
    }
}
