/*
 * Describes one product line of a past order, mapped from JSON by Gson and passed between Android
 * components as a Parcelable. writeToParcel and createFromParcel walk the eleven fields in the
 * same order. Every nullable non-string field is preceded by an int flag, 0 for null and 1 for
 * present, and the two lists also carry their size before their elements. Any change to a field
 * must be made in both methods at the same position.
 */
package com.jaldara.cn.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HistoryOrderProduct(
        @SerializedName("add_extra")
        val addExtra: List<OrderAddExtra>?,
        @SerializedName("default_image")
        val defaultImage: String?,
        @SerializedName("id")
        val id: String?,
        @SerializedName("sku")
        val sku: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("spec_id")
        val specId: String?,
        @SerializedName("spec_sku")
        val specSku: String?,
        @SerializedName("qty")
        var qty: Int?,
        @SerializedName("is_srkit")
        val isSrKit: Boolean?,
        @SerializedName("activity_id")
        val activityId: String?,
        @SerializedName("bff_tags")
        val bffTags: List<Int>?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HistoryOrderProduct> {
            override fun createFromParcel(parcel: Parcel): HistoryOrderProduct {
                return HistoryOrderProduct(
                        addExtra = if (parcel.readInt() == 0) null else mutableListOf<OrderAddExtra>().apply {
                            for (i in 0 until parcel.readInt()) {
                                add(OrderAddExtra.CREATOR.createFromParcel(parcel))
                            }
                        },
                        defaultImage = parcel.readString(),
                        id = parcel.readString(),
                        sku = parcel.readString(),
                        name = parcel.readString(),
                        specId = parcel.readString(),
                        specSku = parcel.readString(),
                        qty = if (parcel.readInt() == 0) null else parcel.readInt(),
                        isSrKit = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        activityId = parcel.readString(),
                        bffTags = if (parcel.readInt() == 0) null else mutableListOf<Int>().apply {
                            // bffTags uses the same layout as addExtra: the flag, the count, then
                            // one int per tag, so [3, 7] is read from 1, 2, 3, 7.
                            for (i in 0 until parcel.readInt()) {
                                add(parcel.readInt())
                            }
                        }
                )
            }

            override fun newArray(size: Int): Array<HistoryOrderProduct?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (addExtra == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(addExtra.size)
            for (item in addExtra) {
                item.writeToParcel(out, flags)
            }
        }
        out.writeString(defaultImage)
        out.writeString(id)
        out.writeString(sku)
        out.writeString(name)
        out.writeString(specId)
        out.writeString(specSku)
        if (qty == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(qty!!)
        }
        if (isSrKit == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A Boolean takes two ints, the flag and then 1 for true or 0 for false, so true is
            // written as 1, 1 and false as 1, 0.
            out.writeInt(if (isSrKit) 1 else 0)
        }
        out.writeString(activityId)
        if (bffTags == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(bffTags.size)
            for (item in bffTags) {
                out.writeInt(item)
            }
        }
    }


}
