/*
 * Models a fixed-price combo product read by Gson and passed between Android components as a
 * Parcelable, including nested Customization and SkuData values. writeToParcel and the private
 * parcel constructor must mirror each other. The nullable price uses a presence flag, and
 * specificationList uses the platform's string list encoding. customizations and coffeeSkuMapping
 * are each written as a flag, then a size, then their elements. Nested objects go through their
 * own writeToParcel and come back through their CREATOR, so their formats must stay in step with
 * this one.
 */
package com.jaldara.cn.drarovan.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FixedPriceComboProduct(
    @SerializedName("id") val id: String?,
    @SerializedName("sku") val sku: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("price") val price: Int?,
    @SerializedName("default_image") var defaultImage: String?,
    @SerializedName("specification_list") val specificationList: List<String>?,
    @SerializedName("customizations") val customizations: List<Customization>?,
    @SerializedName("coffee_sku_mapping") val coffeeSkuMapping: Map<String, SkuData>?,
    @SerializedName("title") val title: String?
) : Parcelable {

    /**
     * Returns true if at least one customization has hasBoxTemperature set to true; a null list,
     * an empty list or null flags all count as false.
     */
    fun hasBoxTemperature(): Boolean {
        return customizations?.any { it.hasBoxTemperature ?: false } ?: false
    }

    // Nullable collections are written as a presence flag, then the size, then the elements
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else with(parcel){val size = readInt(); ArrayList<Customization>(size).also{list->for(i in 0 until size)list.add(Customization.CREATOR.createFromParcel(parcel))}},
        if (parcel.readInt() == 0) null else with(parcel) { val size = readInt(); LinkedHashMap<String, SkuData>(size).also { map -> for(i in 0 until size)map.put(readString()!!, SkuData.CREATOR.createFromParcel(parcel)) } },
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(sku)
        dest.writeString(name)
        if (price == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(price)
        }
        dest.writeString(defaultImage)
        // writeStringList encodes null itself, which createStringArrayList on the read side turns
        // back into null.
        dest.writeStringList(specificationList)
        if  (customizations == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(customizations.size)
            // Each customization writes itself in place, so the reader rebuilds them in the same
            // order.
            for (i in customizations) {
                i.writeToParcel(dest, flags)
            }
        }
        if (coffeeSkuMapping == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(coffeeSkuMapping.size)
            // Each entry is written as its key followed by its value, and the reader fills a
            // LinkedHashMap, so this iteration order is kept. For example, two entries write 1, 2,
            // key1, value1, key2, value2.
            for (i in coffeeSkuMapping){
                dest.writeString(i.key)
                i.value.writeToParcel(dest,flags)
            }
        }
        dest.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FixedPriceComboProduct> {
        override fun createFromParcel(parcel: Parcel): FixedPriceComboProduct {
            return FixedPriceComboProduct(parcel)
        }

        override fun newArray(size: Int): Array<FixedPriceComboProduct?> {
            return arrayOfNulls(size)
        }
    }
}
