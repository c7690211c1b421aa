/*
 * Models one menu category parsed by Gson, including nested products and subcategories, and
 * flattens it into an Android Parcel field by field. writeToParcel and createFromParcel must stay
 * in lockstep. Strings come first, then each nullable number, flag or list behind a 0/1 marker,
 * with lists adding their size before their items. Promotion and qty come last. showInMenu and
 * isComboCategory turn the integer flags into booleans.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.model.MenuPromotion

/**
 * promotion has no SerializedName, so Gson maps it by its field name. qty is mutable and defaults
 * to -1 when a caller leaves it out.
 */
data class DeliveryMenuCategory(@SerializedName("default_image")
                                val defaultImage: String?,
                                @SerializedName("id")
                                val id: String?,
                                @SerializedName("name")
                                val name: String?,
                                @SerializedName("description")
                                val description: String?,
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
                                @SerializedName("is_specials")
                                val isSpecials: Boolean?,
                                val promotion: MenuPromotion?,
                                var qty: Int = -1) : Parcelable
{

    companion object CREATOR : Parcelable.Creator<DeliveryMenuCategory> {

        override fun createFromParcel(parcel: Parcel): DeliveryMenuCategory {
            val defaultImage = parcel.readString()
            val id = parcel.readString()
            val name = parcel.readString()
            val description = parcel.readString()
            // A marker of 0 means the products were null and nothing else was written for them.
            // Otherwise a size and that many products follow, each decoding its own fields in
            // place.
            val productsIsNull = parcel.readInt()
            val products = if (productsIsNull == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = mutableListOf<DeliveryMenuProduct>()
                // An empty list is written as marker 1 and size 0. The range 0..-1 is then empty,
                // so the list comes back empty rather than null.
                for (i in 0..size - 1) {
                    list.add(DeliveryMenuProduct.CREATOR.createFromParcel(parcel))
                }
                list
            }

            val sqIsNull = parcel.readInt()
            // The Int is read only when its marker is non-zero. Reading it unconditionally would
            // shift every later field.
            val sq: Int? = if (sqIsNull == 0) { null } else { parcel.readInt() }

            val subCategoriesIsNull = parcel.readInt()
            val subCategories = if (subCategoriesIsNull == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = mutableListOf<DeliveryMenuSubCategory>()
                for (i in 0..size - 1) {
                    list.add(DeliveryMenuSubCategory.createFromParcel(parcel))
                }
                list
            }

            val showInListIsNull = parcel.readInt()
            val showInList: Int? = if (showInListIsNull == 0) { null } else { parcel.readInt() }

            val isComboIsNull = parcel.readInt()
            val isCombo: Int? = if (isComboIsNull == 0) { null } else { parcel.readInt() }

            val isPresetMealIsNull = parcel.readInt()
            // Booleans travel as ints, and any non-zero value reads back as true.
            val isPresetMeal: Boolean? = if (isPresetMealIsNull == 0) { null } else { parcel.readInt() != 0 }

            val isSpecialsIsNull = parcel.readInt()
            val isSpecials: Boolean? = if (isSpecialsIsNull == 0) { null } else { parcel.readInt() != 0 }

            // The class loader lets the Parcel load MenuPromotion while rebuilding it.
            val promotion: MenuPromotion? = parcel.readParcelable(DeliveryMenuCategory::class.java.classLoader)

            // qty is a non-null Int with no marker, so it is always the final int.
            val qty = parcel.readInt()

            return DeliveryMenuCategory(defaultImage, id, name, description, products, sq, subCategories,
                showInList, isCombo, isPresetMeal, isSpecials, promotion, qty)
        }

        override fun newArray(size: Int): Array<DeliveryMenuCategory?> {
            return arrayOfNulls(size)
        }
    }
    // Fields must be written in exactly the order createFromParcel reads them. A new field needs
    // the same position on both sides.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(defaultImage)
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(description)

        // Nullable values are preceded by a marker: 0 for null, 1 when a value follows.
        if (products == null) {
            dest.writeInt(0)
        } else{
            dest.writeInt(1)
            // The size follows the marker so the reader knows how many products to decode.
            dest.writeInt(products.size)
            products.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        if (sequence == null) {
            dest.writeInt(0)
        } else{
            dest.writeInt(1)
            dest.writeInt(sequence)
        }

        if (subCategories == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(subCategories.size)
            subCategories.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        if (showInList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(showInList)
        }

        if (isCombo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(isCombo)
        }

        if (isPresetMeal == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, isPresetMeal false is written as the pair 1, 0, meaning present with
            // the value false.
            dest.writeInt(if (isPresetMeal) 1 else 0)
        }

        if (isSpecials == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isSpecials) 1 else 0)
        }

        dest.writeParcelable(promotion, flags)
        dest.writeInt(qty)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun showInMenu(): Boolean {
        // Only an exact 1 counts. Null, 0 or any other number gives false.
        return showInList == 1
    }

    fun isComboCategory(): Boolean {
        // This follows the same rule as showInMenu, so a null isCombo means the category is not a
        // combo.
        return isCombo == 1
    }
}
