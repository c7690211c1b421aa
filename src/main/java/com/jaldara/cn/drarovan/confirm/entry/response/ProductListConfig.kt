/*
 * Holds display settings for a product list, with several optional strings and two optional
 * promotion switches, plus an A/B key and group, parsed by Gson and sent between components as a
 * Parcelable. Strings are written directly, because Parcel strings already keep null. Each Boolean
 * takes two ints: a presence flag and then 1 or 0. The read order in the creator must match the
 * write order exactly, with the eight strings first, then the two Boolean pairs, then the two A/B
 * strings.
 */
package com.jaldara.cn.drarovan.confirm.entry.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductListConfig(
        @SerializedName("title")
        val title: String?,
        @SerializedName("completedTitle")
        val completedTitle: String?,
        @SerializedName("subTitle")
        val subTitle: String?,
        @SerializedName("icon")
        val icon: String?,
        @SerializedName("addButtonTitle")
        val addButtonTitle: String?,
        @SerializedName("editButtonTitle")
        val editButtonTitle: String?,
        @SerializedName("emptyTitle")
        val emptyTitle: String?,
        @SerializedName("emptyImage")
        val emptyImage: String?,
        @SerializedName("isPromotionFunctionOn")
        val isPromotionFunctionOn: Boolean?,
        @SerializedName("isPromotionPopupOn")
        val isPromotionPopupOn: Boolean?,
        @SerializedName("abKey")
        val abKey: String?,
        @SerializedName("abGroup")
        val abGroup: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductListConfig> {

            // For example, isPromotionFunctionOn = false arrives as 1, 0: the flag 1 is nonzero,
            // and the value 0 then gives false. A null Boolean arrives as a single 0, and no
            // second int is read.
            override fun createFromParcel(parcel: Parcel): ProductListConfig = with(parcel) {
                ProductListConfig(
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        if (readInt() == 0) null else readInt() != 0,
                        if (readInt() == 0) null else readInt() != 0,
                        readString(),
                        readString()
                )
            }

            override fun newArray(size: Int): Array<ProductListConfig?> = arrayOfNulls(size)

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The fields are written in constructor order, which is also the order createFromParcel reads
     * them.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {

        with(out) {
            this.writeString(title)
            this.writeString(completedTitle)
            this.writeString(subTitle)
            this.writeString(icon)
            this.writeString(addButtonTitle)
            this.writeString(editButtonTitle)
            this.writeString(emptyTitle)
            this.writeString(emptyImage)
            if (isPromotionFunctionOn == null) {
                this.writeInt(0)
            } else {
                this.writeInt(1)
                // Only reached when the value is not null, so true gives 1 and false gives 0.
                this.writeInt(if (isPromotionFunctionOn != false) 1 else 0);
            }
            if (isPromotionPopupOn == null) {
                this.writeInt(0)
            } else {
                this.writeInt(1)
                this.writeInt(if (isPromotionPopupOn!= false) 1 else 0);
            }
            // The A/B strings come after both Boolean pairs. Moving them would shift every later
            // read in createFromParcel.
            this.writeString(abKey)
            this.writeString(abGroup)
        }

    }

}
