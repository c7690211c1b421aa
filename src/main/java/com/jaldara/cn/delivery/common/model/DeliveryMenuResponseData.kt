package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable.Creator
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DeliveryMenuResponseData(
        @SerializedName("categories")
        val categories: List<DeliveryMenuCategory>?
): Parcelable {

    override fun describeContents(): Int {
        return  0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null list writes a single 0 and nothing more.
        categories ?: run { out.writeInt(0); return }
        // An empty list writes [1, 0] and reads back as an empty list, not null.
        out.writeInt(1)
        // The count comes first so the reader knows how many categories follow.
        out.writeInt(categories.size)
        categories.forEach {
            it.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Creator<DeliveryMenuResponseData> = object : Creator<DeliveryMenuResponseData> {
            override fun createFromParcel(parcel: Parcel): DeliveryMenuResponseData {
                if (parcel.readInt() == 0) {
                    return DeliveryMenuResponseData(null)
                }
                val size = parcel.readInt()
                // The list is pre-sized from the count that was written.
                val categories = ArrayList<DeliveryMenuCategory>(size)
                for (i in 0 until size) {
                    categories.add(DeliveryMenuCategory.CREATOR.createFromParcel(parcel))
                }
                return DeliveryMenuResponseData(categories)
            }
            override fun newArray(size: Int): Array<DeliveryMenuResponseData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
