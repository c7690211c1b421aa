/*
 * Holds one menu subcategory parsed from JSON through the Gson serialized names and carries it
 * between Android components in a Parcel. writeToParcel and CREATOR.createFromParcel must keep the
 * same field order. Each nullable Int and the products list is preceded by a 0/1 presence flag.
 * Products are written inline and read back through PickupMenuProduct.CREATOR, while srKit goes
 * through writeParcelable and readParcelable.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.common.entry.response.MenuSRKit

data class PickupMenuSubcategory(
        @SerializedName("id") val id: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("default_image") val defaultImage: String?,
        @SerializedName("sequence") val sequence: Int?,
        @SerializedName("show_in_list") val showSubTitle: Int?, //0:false,1:true
        @SerializedName("products") val products: List<PickupMenuProduct>?,
        @SerializedName("is_combo") val isCombo: Int?,//0:false,1:true
        @SerializedName("srkit") val srKit: MenuSRKit?,
        var title: String? = "",
        var showTitle: Int = 1,
        var qty: Int = -1
) : Parcelable {

    // A kit counts its fixed-price combos plus itself; otherwise each product counts its coffee card products, or 1 if it has none.
    val subCategoryProductSize: Int
        get() = if (srKit != null) (srKit.fixPriceCombo?.size ?: 0) + 1 else products?.sumBy { it.coffeeCardProducts?.size ?: 1 } ?: 0

    override fun describeContents() = 0

    /**
     * Fields are written in constructor order. A null Int or list becomes a single 0, and a
     * present one becomes 1 followed by its value, so the reader can tell null apart from a real
     * 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(defaultImage)
        if (sequence == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sequence)
        }
        if (showSubTitle == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(showSubTitle)
        }
        if (products == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count goes first so the reader knows how many inline products to parse. Products
            // are written directly rather than with writeParcelable, so no class name is stored
            // and any change to their layout shifts every field after them.
            out.writeInt(products.size)
            products.forEach {
                it.writeToParcel(out, flags)
            }
        }
        if (isCombo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(isCombo)
        }
        // writeParcelable stores the class name with the object, or a null marker, and
        // readParcelable resolves it with this class's class loader.
        out.writeParcelable(srKit, flags)
        out.writeString(title)
        // showTitle and qty are non-null, so they are written raw with no presence flag.
        out.writeInt(showTitle)
        out.writeInt(qty)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PickupMenuSubcategory> {
            // Kotlin evaluates constructor arguments left to right, so each flag is read before
            // its value and the reads match writeToParcel step by step.
            override fun createFromParcel(parcel: Parcel) = PickupMenuSubcategory(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
                        ArrayList<PickupMenuProduct>(count).apply {
                            for (i in 0 until count) {
                                add(PickupMenuProduct.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readParcelable(PickupMenuSubcategory::class.java.classLoader),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt()
            )

            override fun newArray(size: Int): Array<PickupMenuSubcategory?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * This is true only for exactly 1; null, 0 or any other number gives false.
     */
    val isComboEnabled: Boolean get() = isCombo == 1

    /**
     * This is true only when show_in_list was 1, so a missing value hides the subcategory.
     */
    fun showInMenu(): Boolean {
        return showSubTitle == 1
    }
}
