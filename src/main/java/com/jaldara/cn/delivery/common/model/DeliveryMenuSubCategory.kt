/*
 * Describes one sub-category of a delivery menu, filled from JSON through the SerializedName keys
 * and flattened into an Android Parcel and back. writeToParcel and CREATOR.createFromParcel must
 * stay in step field by field. Each nullable scalar or list is written as a presence flag followed
 * by its value. Lists also add a count before their elements, and nested sub-categories recurse
 * through the same pair of methods. The helper methods turn the payload's integer flags into
 * booleans and report how many product entries the sub-category shows.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import app.util2.intOrZero
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.common.entry.response.MenuSRKit

/**
 * qty, title and showTitle carry no SerializedName, so JSON maps them under their Kotlin names.
 * They are written to the parcel last, after the SR kit.
 */
data class DeliveryMenuSubCategory(
    @SerializedName("default_image")
    val defaultImage: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("products")
    val products: List<DeliveryMenuProduct>?,
    @SerializedName("sequence")
    val sequence: Int?,
    @SerializedName("sub_categories")
    val subCategories: List<DeliveryMenuSubCategory>?,
    @SerializedName("show_in_list")
    val showInList: Int?,
    @SerializedName("is_combo")
    val isCombo: Int?,
    @SerializedName("is_preset_meal")
    val isPresetMeal: Boolean?,
    @SerializedName("srkit")
    val srKit: MenuSRKit?,
    var qty: Int = -1,
    var title: String? = "",
    var showTitle: Int = 1
) : Parcelable {

    /**
     * Only the exact value 1 counts as shown; null, 0 or any other number gives false.
     */
    fun showInMenu(): Boolean {
        return showInList == 1
    }

    /**
     * Same rule as showInMenu: isCombo must be exactly 1, so a missing flag means not a combo.
     */
    fun isComboEnabled(): Boolean {
        return isCombo == 1
    }

    // An SR kit counts its fixed-price combos plus one entry for the kit itself
    fun getSubCategoryProductSize(): Int {
        // For a kit with 3 fixed-price combos this returns 4. Whenever a kit is present the
        // products list is ignored, so a sub-category with a kit and 5 products still returns 4.
        return if (srKit != null) {
            (srKit.fixPriceCombo?.size).intOrZero() + 1
        } else {
            (products?.size).intOrZero()
        }
    }

    // Nullable values and lists are preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(defaultImage)
        parcel.writeString(id)
        parcel.writeString(name)
        // A list is written as flag 1, then its size, then each product's own parcel layout
        // inline, so the reader knows exactly how many elements to consume.
        if (products == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(products.size)
            for (product in products) {
                product.writeToParcel(parcel, flags)
            }
        }
        if (sequence == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sequence)
        }
        // Nested sub-categories recurse into this same method, so the whole tree is flattened
        // depth-first into the one parcel.
        if (subCategories == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subCategories.size)
            for (category in subCategories) {
                category.writeToParcel(parcel, flags)
            }
        }
        if (showInList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(showInList)
        }
        if (isCombo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isCombo)
        }
        // The Boolean is stored as an int after its presence flag: true becomes 1 and false
        // becomes 0.
        if (isPresetMeal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPresetMeal) 1 else 0)
        }
        // writeParcelable records a null itself, so no presence flag is written for srKit.
        parcel.writeParcelable(srKit, flags)
        // These three are written without flags because they are non-null; qty defaults to -1 and
        // showTitle to 1.
        parcel.writeInt(qty)
        parcel.writeString(title)
        parcel.writeInt(showTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; changing one side without the
     * other shifts every later read.
     */
    companion object CREATOR : Parcelable.Creator<DeliveryMenuSubCategory> {
        override fun createFromParcel(parcel: Parcel): DeliveryMenuSubCategory {
            val defaultImage = parcel.readString()
            val id = parcel.readString()
            val name = parcel.readString()
            val products: ArrayList<DeliveryMenuProduct>?
            if (parcel.readInt() == 0) {
                products = null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<DeliveryMenuProduct>(size)
                repeat(size) {
                    list.add(DeliveryMenuProduct.CREATOR.createFromParcel(parcel))
                }
                products = list
            }
            // The flag is read first, and the value itself is consumed only when the flag is
            // non-zero.
            val sequence = if (parcel.readInt() == 0) null else parcel.readInt()
            val subCategories: ArrayList<DeliveryMenuSubCategory>?
            if (parcel.readInt() == 0) {
                subCategories = null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<DeliveryMenuSubCategory>(size)
                repeat(size) {
                    // Each nested sub-category is rebuilt by recursing into this creator,
                    // mirroring the depth-first write.
                    list.add(CREATOR.createFromParcel(parcel))
                }
                subCategories = list
            }
            val showInList = if (parcel.readInt() == 0) null else parcel.readInt()
            val isCombo = if (parcel.readInt() == 0) null else parcel.readInt()
            // Any non-zero stored int reads back as true.
            val isPresetMeal = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // This class's loader is passed so the parcel can instantiate the MenuSRKit it stored.
            val srKit = parcel.readParcelable<MenuSRKit>(DeliveryMenuSubCategory::class.java.classLoader)
            val qty = parcel.readInt()
            val title = parcel.readString()
            val showTitle = parcel.readInt()
            return DeliveryMenuSubCategory(
                defaultImage,
                id,
                name,
                products,
                sequence,
                subCategories,
                showInList,
                isCombo,
                isPresetMeal,
                srKit,
                qty,
                title,
                showTitle
            )
        }

        override fun newArray(size: Int): Array<DeliveryMenuSubCategory?> {
            return arrayOfNulls(size)
        }
    }

}
