/*
 * Holds an id, a name, a SKU that Gson reads from the JSON key extra_sku, and a quantity. It can
 * pass through an Android Parcel, and writeToParcel and CREATOR must use the same field order.
 * convertToAddExtraModel copies the four fields, in constructor order, into the AddExtra type of
 * the model package.
 */
package com.jaldara.cn.drarovan.cart.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.model.AddExtra as AddExtraModel

data class AddExtra(
        val id: String?,
        val name: String?,
        @SerializedName("extra_sku")
        val extraSku: String?,
        val qty: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(extraSku)
        // A nullable Int has no direct parcel form, so a 0/1 presence flag comes first: a null qty
        // writes only 0, and a qty of 5 writes 1 then 5.
        if (qty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(qty)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddExtra> {
            override fun createFromParcel(parcel: Parcel): AddExtra {
                // Reads in exact write order, and the flag read decides whether a second Int
                // follows, so reordering these arguments would shift every later value.
                return AddExtra(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt())
            }

            override fun newArray(size: Int): Array<AddExtra?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/**
 * Copies fields by position, so the model constructor must take id, name, SKU and quantity in that
 * order.
 */
fun AddExtra.convertToAddExtraModel(): AddExtraModel {
    return AddExtraModel(
            this.id,
            this.name,
            this.extraSku,
            this.qty
    )
}
