/*
 * Represents a menu product read by Gson from JSON, which may hold nested child products and combo
 * details, and passes it through an Android Parcel. Status 2 marks a product as available, and
 * stock of -1 or above 0 counts as in stock. writeToParcel and CREATOR must keep the same field
 * order, with an int flag before each nullable list or object.
 */
package com.jaldara.cn.mop.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Fields without SerializedName use the property name as their JSON key, while defaultRecipe is
 * read from the key defaultReceipt.
 */
open class DeliveryMenuProductModel(
        val id: String,
        val name: String,
        val type: Int,
        @SerializedName("default_image")
        val defaultImage: String,
        val status: Int,
        val stock: Int,
        val sequence: Int = 0,
        val defaultPrice: Int = 0,
        @SerializedName("defaultReceipt")
        val defaultRecipe: String?,
        val products: List<DeliveryMenuProductModel>? = null,
        val newFlag: String? = null,
        @SerializedName("bff_is_new")
        val bffIsNew: Int = 0,
        @SerializedName("combo_type")
        val comboType: String? = null,
        @SerializedName("icon")
        val icon: Int,
        @SerializedName("discount_hint")
        val discountHint: String? = null,
        @SerializedName("background_color")
        val backgroundColor: String? = null,
        @SerializedName("combo_menu_info")
        val comboMenuInfo: ComboMenuInfo? = null
) : Parcelable, Comparable<DeliveryMenuProductModel> {

    /**
     * This is the exact opposite of outOfShelf, since both test status against 2 alone.
     */
    fun available(): Boolean = status == 2

    fun isMysteryDrink(): Boolean {
        // The match is case-sensitive: a name containing "secretdrink", or equal to "newcustomer"
        // or "reward".
        return name.contains("secretdrink") || name == "newcustomer" || name == "reward"
    }

    fun isNew(): Boolean = 1 == bffIsNew

    fun outOfShelf(): Boolean = status != 2

    /**
     * Stock is checked only when status is 2. For example, stock -1 or 5 gives true, while 0 or -3
     * gives false, and any other status gives false whatever the stock.
     */
    fun stockAvailable(): Boolean =
            if (status == 2) {
                stock > 0 || stock == -1
            } else false

    /**
     * Returns 1 at the first difference among name, image, status, stock and products, and 0 when
     * all match. It never returns a negative value, so it gives no ordering, and id, price and the
     * other fields are ignored.
     */
    override fun compareTo(other: DeliveryMenuProductModel): Int = when {
        name != other.name -> 1
        defaultImage != other.defaultImage -> 1
        status != other.status -> 1
        stock != other.stock -> 1
        products != other.products -> 1
        else -> 0
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
        writeInt(type)
        writeString(defaultImage)
        writeInt(status)
        writeInt(stock)
        writeInt(sequence)
        writeInt(defaultPrice)
        writeString(defaultRecipe)
        // Presence flag, then size and items when the list is present
        when {
            products == null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(products.size)
                // writeParcelable records each child's class name with its data, which lets the
                // reader rebuild the child through a class loader.
                products.forEach { writeParcelable(it, flags) }
            }
        }
        writeString(newFlag)
        writeInt(bffIsNew)
        writeString(comboType)
        writeInt(icon)
        writeString(discountHint)
        writeString(backgroundColor)
        // Same flag scheme as products: 0 for null, or 1 followed by the combo's own fields.
        if (comboMenuInfo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            comboMenuInfo.writeToParcel(dest, flags)
        }
    }

    companion object {
        const val NEW_FLAG_NEW = "New"

        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryMenuProductModel> = object : Parcelable.Creator<DeliveryMenuProductModel> {
            override fun createFromParcel(source: Parcel): DeliveryMenuProductModel = DeliveryMenuProductModel(
                    source.readString(),
                    source.readString(),
                    source.readInt(),
                    source.readString(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readString(),
                    if (source.readInt() == 0) null
                    else {
                        // Reads the count written after the flag, then restores each child in
                        // order with this class's class loader, to match writeParcelable.
                        val size = source.readInt()
                        val list = ArrayList<DeliveryMenuProductModel>(size)
                        for (i in 0 until size) {
                            list.add(source.readParcelable<DeliveryMenuProductModel>(
                                    DeliveryMenuProductModel::class.java.classLoader))
                        }
                        list
                    },
                    source.readString(),
                    source.readInt(),
                    source.readString(),
                    source.readInt(),
                    source.readString(),
                    source.readString(),
                    source.readInt().let {
                        // This flag is the last value written, and 0 gives null. Any other value
                        // makes ComboMenuInfo read its fields from the same parcel.
                        if (it == 0) null
                        else ComboMenuInfo.CREATOR.createFromParcel(source)
                    }
            )
            override fun newArray(size: Int): Array<DeliveryMenuProductModel?> = arrayOfNulls(size)
        }
    }
}
