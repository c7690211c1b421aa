/*
 * Carries one menu category, with its products and subcategories, as read from JSON keys such as
 * show_in_list and subCategories, and passes it between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must use the same field order: four strings, then
 * each nullable number, list or flag behind an int presence marker, then the promotion. Products
 * and subcategories go through their own writeToParcel and CREATOR directly, so no class name is
 * stored for them. showInMenu and isComboItem turn the 0/1 integer flags into booleans.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.model.MenuPromotion

data class PickupMenuCategory(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("default_image")
    val defaultImage: String?,
    @SerializedName("sequence")
    val sequence: Int?,
    @SerializedName("show_in_list")
    val showInList: Int? = 1,
    @SerializedName("products")
    val products: List<PickupMenuProduct>?,
    @SerializedName("is_combo")
    val isCombo: Int?,
    @SerializedName("subCategories")
    val subCategories: List<PickupMenuSubcategory>?,
    @SerializedName("is_coffee_card")
    val isCoffeeCard: Boolean?,
    @SerializedName("is_specials")
    val isSpecials: Boolean?,
    val promotion: MenuPromotion?
) : Parcelable, Cloneable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PickupMenuCategory> = object : Parcelable.Creator<PickupMenuCategory> {
            override fun createFromParcel(source: Parcel): PickupMenuCategory {
                val id = source.readString()
                val name = source.readString()
                val description = source.readString()
                val defaultImage = source.readString()
                // Each nullable value has a presence marker in front of it. A 0 means null and
                // nothing follows; any other value means the real value is the next int. So
                // sequence 5 is stored as 1, 5, and null is stored as a single 0.
                val sequence = if (source.readInt() == 0) null else source.readInt()
                val showInList = if (source.readInt() == 0) null else source.readInt()
                // A list is stored as marker, size, then each element in place. A category with
                // two products reads 1, 2 and then two product records. A size of 0 gives an empty
                // list, not null.
                val products = if (source.readInt() == 0) null else {
                    val size = source.readInt()
                    val array = arrayListOf<PickupMenuProduct>()
                    for (i in 0 until size) {
                        array.add(PickupMenuProduct.CREATOR.createFromParcel(source))
                    }
                    array
                }
                val isCombo = if (source.readInt() == 0) null else source.readInt()
                val subCategories = if (source.readInt() == 0) null else {
                    val size = source.readInt()
                    val array = arrayListOf<PickupMenuSubcategory>()
                    for (i in 0 until size) {
                        array.add(PickupMenuSubcategory.CREATOR.createFromParcel(source))
                    }
                    array
                }
                // A boolean takes two ints: the marker, then 1 for true or 0 for false.
                val isCoffeeCard = if (source.readInt() == 0) null else source.readInt() != 0
                val isSpecials = if (source.readInt() == 0) null else source.readInt() != 0
                // Read last because writeToParcel writes it last. The category's class loader is
                // passed so the stored MenuPromotion class can be resolved.
                val promotion = source.readParcelable<MenuPromotion>(PickupMenuCategory::class.java.classLoader)
                return PickupMenuCategory(
                    id,
                    name,
                    description,
                    defaultImage,
                    sequence,
                    showInList,
                    products,
                    isCombo,
                    subCategories,
                    isCoffeeCard,
                    isSpecials,
                    promotion
                )
            }

            override fun newArray(size: Int): Array<PickupMenuCategory?> = arrayOfNulls(size)
        }
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares the same product and subcategory
     * lists.
     */
    public override fun clone(): Any = super.clone()

    /**
     * Only a value of exactly 1 counts as shown; null or any other number gives false.
     */
    fun showInMenu(): Boolean = showInList?.let { it == 1 } ?: false

    /**
     * Same rule as showInMenu: only isCombo equal to 1 gives true.
     */
    fun isComboItem(): Boolean = isCombo?.let { it == 1 } ?: false

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
        writeString(description)
        writeString(defaultImage)
        if (sequence == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(sequence)
        }
        if (showInList == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(showInList)
        }
        if (products == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(products.size)
            for (element in products) {
                // Written without a class name so it matches the
                // PickupMenuProduct.CREATOR.createFromParcel call on read. Switching to
                // writeParcelable here would put an extra class name in the stream that the reader
                // does not expect.
                element.writeToParcel(dest, flags)
            }
        }
        if (isCombo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(isCombo)
        }
        if (subCategories == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(subCategories.size)
            for (element in subCategories) {
                element.writeToParcel(dest, flags)
            }
        }
        if (isCoffeeCard == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isCoffeeCard) 1 else 0)
        }
        if (isSpecials == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isSpecials) 1 else 0)
        }
        // writeParcelable records a null promotion itself and readParcelable returns null for it,
        // so no presence marker is written.
        writeParcelable(promotion, flags)
    }
}
