/*
 * Describes one product line with id, quantity, SKU and spec fields plus optional extras, for Gson
 * JSON and Parcelable transfer. writeToParcel writes the five scalar fields, then a flagged, sized
 * list of extras, and createFromParcel reads them back in the same order.
 */
package com.jaldara.cn.drarovan.confirm.entry.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.model.AddExtra

data class InexpensiveRedeemBatchUpdateProduct(
        val id: String,
        var qty: Int,
        @SerializedName("spec_sku") var specSku: String,
        var sku: String,
        @SerializedName("spec_id") var specId: String,
        @SerializedName("add_extra") var addExtra: List<AddExtra>?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InexpensiveRedeemBatchUpdateProduct> = object : Parcelable.Creator<InexpensiveRedeemBatchUpdateProduct> {
            // The four string reads use !! because those fields are non-null and so were always
            // written as real strings.
            override fun createFromParcel(source: Parcel): InexpensiveRedeemBatchUpdateProduct = InexpensiveRedeemBatchUpdateProduct(
                    source.readString()!!,
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    // A leading 0 marks a null list, otherwise the size and the items follow
                    if (source.readInt() == 0) null else source.readInt().let { size ->
                        ArrayList<AddExtra>(size).apply {
                            repeat(size) { add(AddExtra.CREATOR.createFromParcel(source)) }
                        }
                    }
            )

            override fun newArray(size: Int): Array<InexpensiveRedeemBatchUpdateProduct?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeInt(qty)
        writeString(specSku)
        writeString(sku)
        writeString(specId)
        // Copying the var into a local lets Kotlin smart-cast it, and keeps the null check, size
        // and items tied to one snapshot.
        val addExtra = addExtra
        if (addExtra == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(addExtra.size)
            addExtra.forEach { it.writeToParcel(dest, flags) }
        }
    }
}
