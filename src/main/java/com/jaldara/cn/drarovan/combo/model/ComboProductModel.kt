/*
 * Parcelable display model for a product in a combo picker. It derives its UI values once, at
 * construction, from customization and available. A customization text hides the second name line,
 * and an unavailable product is drawn at half alpha. writeToParcel and CREATOR must keep the same
 * field order, so any new constructor field needs matching changes in both.
 */
package com.jaldara.cn.drarovan.combo.model

import android.os.Parcel
import android.os.Parcelable

data class ComboProductModel(
        val id: String?,
        val imageUrl: String,
        val name: String,
        val customization: String,
        val price: String,
        val available: Boolean = true
) : Parcelable {

    /**
     * This cart count is not written to the parcel, so a restored copy starts again at 0 and hides
     * the minus icon.
     */
    var countInCart = 0

    val customizationVisible: Boolean = customization.isNotEmpty()

    val nameMaxLines = if (customization.isEmpty()) 2 else 1

    val alpha = if (available) 1f else 0.5f

    val showMinusIcon: Boolean
        get() = countInCart > 0

    /**
     * The order matches the constructor. available goes in as an int, 1 or 0, because it is
     * written with writeInt rather than as a boolean.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            writeString(imageUrl)
            writeString(name)
            writeString(customization)
            writeString(price)
            writeInt(if (available) 1 else 0)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ComboProductModel> = object : Parcelable.Creator<ComboProductModel> {
            // This reads back in the order writeToParcel wrote. The !! calls mean that only id may
            // be null, and a null in any other string field throws here.
            override fun createFromParcel(parcel: Parcel): ComboProductModel = ComboProductModel(
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0
            )
            override fun newArray(size: Int): Array<ComboProductModel?> = arrayOfNulls(size)
        }
    }
}
