/*
 * Describes a cart product that Gson reads as four optional strings and three optional counts, and
 * parcels it for Android. Strings go straight into the parcel. Each nullable Int is written as a
 * presence flag, followed by its value only when present. createFromParcel reads them back in the
 * same sequence.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UnavailableProduct(@SerializedName("name") val name: String?,
                              @SerializedName("default_image")val defaultImage: String?,
                              @SerializedName("group_id")val groupId: String?,
                              @SerializedName("cart_product_id")val cartProductId: String?,
                              @SerializedName("unavailable_qty")val unavailableQty: Int?,
                              @SerializedName("update_qty")val updateQty: Int?,
                              @SerializedName("is_combo_group")val isComboGroup: Int?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(name)
            writeString(defaultImage)
            writeString(groupId)
            writeString(cartProductId)
            // Flag 0 means null, and nothing more is written; flag 1 is followed by the value. For
            // example, unavailableQty 3 writes 1 then 3, while null writes just 0. The reader
            // relies on this flag to know whether a second int follows.
            unavailableQty.let {
                if(it == null) {
                    writeInt(0)
                }else {
                    writeInt(1)
                    writeInt(it)
                }
            }
            updateQty.let {
                if(it == null) {
                    writeInt(0)
                }else {
                    writeInt(1)
                    writeInt(it)
                }
            }
            isComboGroup.let {
                if(it == null) {
                    writeInt(0)
                }else {
                    writeInt(1)
                    writeInt(it)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR =
                object : Parcelable.Creator<UnavailableProduct> {
                    override fun createFromParcel(parcel: Parcel): UnavailableProduct {
                        return UnavailableProduct(parcel.readString(), parcel.readString(), parcel.readString(),
                                parcel.readString(),
                                if (parcel.readInt() == 0) null else parcel.readInt(),
                                if (parcel.readInt() == 0) null else parcel.readInt(),
                                if (parcel.readInt() == 0) null else parcel.readInt())
                    }

                    override fun newArray(size: Int): Array<UnavailableProduct?> {
                        return arrayOfNulls(size)
                    }
                }
    }

}
