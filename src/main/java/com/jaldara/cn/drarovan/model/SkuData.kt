/*
 * Holds one SKU entry, filled by Gson from the JSON keys named in the annotations and passed
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must stay
 * in lockstep. Each nullable Int or list is written as a 0/1 presence flag followed by its value,
 * strings go through writeString, and every field appears in constructor order.
 */
package com.jaldara.cn.drarovan.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.cart.model.response.AddExtra

data class SkuData(
        @SerializedName("status") val status: Int?,
        @SerializedName("id") val id: String?,
        @SerializedName("key") val key: String?,
        @SerializedName("price") val price: Int?,
        @SerializedName("sku_id") val skuId: String?,
        @SerializedName("spec_attr_template") val specAttrTemplate: String?,
        @SerializedName("default_extra") val defaultExtra: List<AddExtra>?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SkuData> = object : Parcelable.Creator<SkuData> {
            // Reads fields back in the order writeToParcel wrote them, and a flag of 0 yields null
            // without consuming a value. For example, the ints 1 then 250 give a price of 250. For
            // the list, the count is read and that many AddExtra entries are rebuilt through
            // AddExtra.CREATOR.
            override fun createFromParcel(source: Parcel): SkuData = SkuData(
                    if (0 == source.readInt()) null else source.readInt(),
                    source.readString(),
                    source.readString(),
                    if (0 == source.readInt()) null else source.readInt(),
                    source.readString(),
                    source.readString(),
                    if (0 == source.readInt()) null else ArrayList<AddExtra>().apply { for (i in 0..(source.readInt() - 1)) add(AddExtra.CREATOR.createFromParcel(source)) }
            )

            override fun newArray(size: Int): Array<SkuData?> = arrayOfNulls(size)
        }
    }

    override fun describeContents()= 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (status == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(status)
        }
        writeString(id)
        writeString(key)
        if (price == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(price)
        }
        writeString(skuId)
        writeString(specAttrTemplate)
        if (defaultExtra == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The size goes before the elements so the reader knows how many to rebuild. An empty
            // list writes 1 then 0 and comes back as an empty list, not null, because 0..-1 is an
            // empty range.
            writeInt(defaultExtra.size)
            defaultExtra.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }
}
