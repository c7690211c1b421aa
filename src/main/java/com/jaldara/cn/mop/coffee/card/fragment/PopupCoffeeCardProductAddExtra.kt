/*
 * Describes one add-on attached to a product, parsed by Gson and parceled in the same layout the
 * product class uses: three strings, then a 0/1 flag, followed by qty only when it is present.
 */
package com.jaldara.cn.mop.coffee.card.fragment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PopupCoffeeCardProductAddExtra(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String?,
    @SerializedName("extra_sku") val extraSku: String?,
    @SerializedName("qty") val qty: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The product's writeToParcel calls this inline for each add-on, so the write and read
     * sequences here must match exactly or every later add-on misaligns.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(extraSku)
        if (qty == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(qty)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PopupCoffeeCardProductAddExtra> =
            object : Parcelable.Creator<PopupCoffeeCardProductAddExtra> {
                override fun createFromParcel(parcel: Parcel): PopupCoffeeCardProductAddExtra {
                    // A null id in the parcel makes the !! assertion throw.
                    return PopupCoffeeCardProductAddExtra(
                        id = parcel.readString()!!,
                        name = parcel.readString(),
                        extraSku = parcel.readString(),
                        qty = parcel.readInt().let { if (it == 0) null else parcel.readInt() }
                    )
                }

                override fun newArray(size: Int): Array<PopupCoffeeCardProductAddExtra?> {
                    return arrayOfNulls(size)
                }

            }
    }
}
