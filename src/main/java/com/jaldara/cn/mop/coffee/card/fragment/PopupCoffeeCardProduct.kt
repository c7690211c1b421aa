/*
 * Holds one product entry parsed by Gson from snake_case JSON and lets it travel between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must stay in exact step.
 * Strings go in declaration order. Each nullable Int is preceded by a 0/1 presence flag. The
 * add-on list is written as a flag, a count, then each element through its own writeToParcel.
 */
package com.jaldara.cn.mop.coffee.card.fragment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PopupCoffeeCardProduct(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String?,
    @SerializedName("default_image") val defaultImage: String?,
    @SerializedName("spec_attr") val specAttr: String?,
    @SerializedName("spec_id") val specId: String?,
    @SerializedName("spec_sku") val specSku: String?,
    @SerializedName("sku") val sku: String?,
    @SerializedName("qty") val qty: Int?,
    @SerializedName("type") val type: Int?,
    @SerializedName("singleProductPrice") val singleProductPrice: Int?,
    @SerializedName("add_extra") val addExtra: List<PopupCoffeeCardProductAddExtra>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of writes here is the parcel layout; adding, removing or reordering one without
     * the matching read in createFromParcel shifts every later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(defaultImage)
        out.writeString(specAttr)
        out.writeString(specId)
        out.writeString(specSku)
        out.writeString(sku)
        // The flag alone marks null: qty = 3 writes 1 then 3, while qty = null writes only 0, so a
        // real value of 0 stays distinct from null.
        if (qty == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(qty)
        }
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(type)
        }
        if (singleProductPrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(singleProductPrice)
        }
        // An empty list writes 1 then 0 and is read back as an empty list, not null.
        if (addExtra == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(addExtra.size)
            // Elements are written inline with no type header, so reading relies on
            // PopupCoffeeCardProductAddExtra.CREATOR consuming exactly what its writeToParcel
            // produced.
            for (i in addExtra) {
                i.writeToParcel(out, flags)
            }
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PopupCoffeeCardProduct> =
            object : Parcelable.Creator<PopupCoffeeCardProduct> {
                override fun createFromParcel(parcel: Parcel): PopupCoffeeCardProduct {
                    // id is non-null, so a parcel whose first string is null makes the !!
                    // assertion throw here.
                    return PopupCoffeeCardProduct(
                        id = parcel.readString()!!,
                        name = parcel.readString(),
                        defaultImage = parcel.readString(),
                        specAttr = parcel.readString(),
                        specId = parcel.readString(),
                        specSku = parcel.readString(),
                        sku = parcel.readString(),
                        qty = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                        type = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                        singleProductPrice = parcel.readInt()
                            .let { if (it == 0) null else parcel.readInt() },
                        addExtra = parcel.readInt().let {
                            if (it == 0) null else ArrayList<PopupCoffeeCardProductAddExtra>().apply {
                                // This count is the size written after the presence flag, and the
                                // elements are rebuilt in their original order.
                                repeat(parcel.readInt()) {
                                    val singleItem =
                                        PopupCoffeeCardProductAddExtra.CREATOR.createFromParcel(
                                            parcel
                                        )
                                    add(singleItem)
                                }
                            }
                        }
                    )
                }

                // The framework uses this to allocate typed arrays, and every slot starts as null.
                override fun newArray(size: Int): Array<PopupCoffeeCardProduct?> {
                    return arrayOfNulls(size)
                }

            }
    }
}
