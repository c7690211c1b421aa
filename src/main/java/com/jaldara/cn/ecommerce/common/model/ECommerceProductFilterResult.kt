/*
 * Holds one filter result that Gson fills from JSON: a price range with start, end, min and max
 * bounds, a list of filter groups and price-range display settings. The object can also be passed
 * through a Parcel. selectedECommerceProductFilter reduces the groups to the checked ones.
 * writeToParcel and CREATOR must write and read the fields in the same order, with the same null
 * flags.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * startPrice and endPrice are the only var fields, so the chosen range can be changed in place
 * while the min and max bounds stay fixed.
 */
data class ECommerceProductFilterResult(
        @SerializedName("type")
        val type: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("startPrice")
        var startPrice: Int?,
        @SerializedName("endPrice")
        var endPrice: Int?,
        @SerializedName("minPrice")
        val minPrice: Int?,
        @SerializedName("maxPrice")
        val maxPrice: Int?,
        @SerializedName("realMaxPrice")
        val realMaxPrice: Int?,
        @SerializedName("filterList")
        val filterList: MutableList<ECommerceProductFilter>?,
        @SerializedName("isShowPriceRange")
        val isShowPriceRange: Boolean? = false,
        @SerializedName("priceRangeTitle")
        val priceRangeTitle: String? = null
) : Parcelable {

    /**
     * A null price reads as 0, so to callers an unset value and a value of 0 look the same;
     * realMaxPrice has no such fallback.
     */
    fun getStartPrice(): Int = startPrice ?: 0
    fun getEndPrice(): Int = endPrice ?: 0
    fun getMaxPrice(): Int = maxPrice ?: 0
    fun getMinPrice(): Int = minPrice ?: 0

    /**
     * Keeps each group's sub-entries with isChecked == 1. A group with checked children is rebuilt
     * with only those children, and a group with none is kept whole only if it is itself checked.
     * For example, group A with children x (1) and y (0) gives A with [x], checked group B with no
     * checked children gives B unchanged, and unchecked C gives nothing.
     */
    fun selectedECommerceProductFilter():MutableList<ECommerceProductFilter>{
        val selectedFilters = mutableListOf<ECommerceProductFilter>()
        filterList?.forEach { filter ->
            val selecteds = mutableListOf<ECommerceProductFilter>()
            filter.subCategoryList?.forEach {
                if (it.isChecked == 1) {
                    selecteds.add(it)
                }
            }
            if (selecteds.size > 0) {
                // The new filter takes the group's own fields but carries only the checked
                // children, so filterList itself is left as it was.
                selectedFilters.add(ECommerceProductFilter(
                        filter.code,
                        filter.name,
                        filter.type,
                        filter.sequence,
                        filter.isChecked,
                        filter.isOptional,
                        filter.isAll,
                        filter.starStartPrice,
                        filter.starEndPrice,
                        filter.isShowIcon,
                        selecteds))
            } else if (filter.isChecked == 1) {
                // This adds the original object, not a new one, so later changes to it also show
                // up in filterList.
                selectedFilters.add(filter)
            }
        }
        return selectedFilters
    }

    override fun describeContents() = 0

    /**
     * Each nullable number is written as a flag, 0 for null or 1 followed by the value, so
     * startPrice 500 becomes 1, 500 and a null becomes a single 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(type)
        writeString(name)
        if (startPrice == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(startPrice!!)
        }
        if (endPrice == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(endPrice!!)
        }
        if (minPrice == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(minPrice!!)
        }
        if (maxPrice == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(maxPrice!!)
        }
        if (realMaxPrice == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(realMaxPrice!!)
        }
        // The list is written as a flag, then its size, then each entry in order; the reader needs
        // the size to know how many entries to read back.
        if (filterList == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(filterList.size)
            filterList?.forEach {
                it.writeToParcel(out,flags)
            }
        }
        // The Boolean is stored as a flag plus 1 or 0, which keeps null apart from false.
        if (isShowPriceRange == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if(isShowPriceRange) 1 else 0)
        }
        writeString(priceRangeTitle)
        Unit
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ECommerceProductFilterResult> {

            // Reads the fields in exactly the order writeToParcel wrote them. Each readInt() == 0
            // check consumes the null flag before the value, so a change on one side must be
            // mirrored on the other or every later field shifts.
            override fun createFromParcel(source: Parcel): ECommerceProductFilterResult = with(source) {
                val type = readString()
                val name = readString()
                val startPrice = if(readInt() == 0 ) null else readInt()
                val endPrice = if(readInt() == 0 ) null else readInt()
                val minPrice = if(readInt() == 0 ) null else readInt()
                val maxPrice = if(readInt() == 0 ) null else readInt()
                val realMaxPrice = if(readInt() == 0 ) null else readInt()
                val filterList = if(readInt() == 0 ) null else {
                    val length = readInt()
                    val list = mutableListOf<ECommerceProductFilter>()
                    for (i in 0 until length) {
                        // Each entry is read from the current parcel position by
                        // ECommerceProductFilter's own creator, which must consume exactly what
                        // its writeToParcel wrote.
                        list.add(ECommerceProductFilter.CREATOR.createFromParcel(this@with))
                    }
                    list
                }
                val isShowPriceRange = if(readInt() == 0 ) null else readInt() != 0
                // Kotlin evaluates arguments left to right, so the readString() passed last for
                // priceRangeTitle is read after the Boolean, in the same order it was written.
                ECommerceProductFilterResult(
                        type,
                        name,
                        startPrice,
                        endPrice,
                        minPrice,
                        maxPrice,
                        realMaxPrice,
                        filterList,
                        isShowPriceRange,
                        readString()
                        )
            }

            override fun newArray(size: Int): Array<ECommerceProductFilterResult?> = arrayOfNulls(size)
        }
    }
}
