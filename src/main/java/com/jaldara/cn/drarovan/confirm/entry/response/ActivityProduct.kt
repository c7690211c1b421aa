/*
 * Carries one product entry, read from JSON through the Gson field names, and lets it be passed
 * between Android components as a Parcelable. A Parcel stores no field names, so writeToParcel and
 * CREATOR.createFromParcel must handle the ten fields in the same order with the same encoding. If
 * either side is changed alone, every later field is read from the wrong position.
 */
package com.jaldara.cn.drarovan.confirm.entry.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ActivityProduct (
    @SerializedName("name") val name: String?,
    @SerializedName("price") val price: Int?,
    @SerializedName("discountPrice") val discountPrice: Int?,
    @SerializedName("defaultImage") val defaultImage: String?,
    @SerializedName("productId") val productId: String?,
    @SerializedName("isFreeGift") val isFreeGift: Boolean?,
    @SerializedName("activityId") val activityId: String?,
    @SerializedName("activityName") val activityName: String?,
    @SerializedName("categoryType") val categoryType: String?,
    @SerializedName("hasCustomize") val hasCustomize: Boolean?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings are written as they are, because writeString accepts null. The Int and Boolean
     * fields go out as a flag followed by the value. For example, price = 250 is written as 1,
     * 250, while a null price is written as a single 0 with no value after it.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(name)
        when (price) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(price)
            }
        }
        when (discountPrice) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(discountPrice)
            }
        }
        writeString(defaultImage)
        writeString(productId)
        when (isFreeGift) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                // A Boolean is written as an int, true as 1 and false as 0. The reader turns it
                // back with value != 0, so isFreeGift = true is written as 1, 1.
                writeInt(if (isFreeGift) 1 else 0)
            }
        }
        writeString(activityId)
        writeString(activityName)
        writeString(categoryType)
        when (hasCustomize) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(if (hasCustomize) 1 else 0)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActivityProduct> {
            // Nullable values are preceded by a presence flag (0 = null)
            override fun createFromParcel(source: Parcel) = ActivityProduct(
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt() != 0,
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt() != 0
            )
            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int) = arrayOfNulls<ActivityProduct>(size)
        }
    }
}
