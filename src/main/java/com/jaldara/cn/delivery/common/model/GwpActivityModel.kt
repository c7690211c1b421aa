/*
 * Holds one activity entry whose fields Gson fills from the JSON keys named in the annotations,
 * and carries it between Android components as a Parcelable. writeToParcel writes every field in a
 * fixed order, and CREATOR.createFromParcel reads them back positionally in that same order. The
 * nested add-cart modal is written inline by its own writeToParcel and rebuilt through
 * GwpAddCartModal.CREATOR, so the two classes share one continuous parcel layout.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GwpActivityModel(
        @SerializedName("hint")
        val hint: String?,
        @SerializedName("image")
        val image: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("price")
        val price: Int?,
        @SerializedName("discount_price")
        val discountPrice: Int?,
        @SerializedName("tag_image")
        val tagImage: String?,
        @SerializedName("button")
        val button: String?,
        @SerializedName("add_cart_modal")
        val addCartModal: GwpAddCartModal?,
        @SerializedName("activity_id")
        val activityId: String?,
        @SerializedName("is_free_gwp_activity")
        val isFreeGwpActivity: Boolean?
): Parcelable {

    /**
     * This field order is the parcel format: createFromParcel reads by position, so any added,
     * removed or reordered field needs the same change there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hint)
        parcel.writeString(image)
        parcel.writeString(name)
        // Nullable values are written as a 0/1 presence flag followed by the value
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(price)
        }
        if (discountPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(discountPrice)
        }
        parcel.writeString(tagImage)
        parcel.writeString(button)
        if (addCartModal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The modal's fields are appended with no length prefix, so reading activityId
            // afterwards works only if GwpAddCartModal reads back exactly what it wrote.
            addCartModal.writeToParcel(parcel, flags)
        }
        parcel.writeString(activityId)
        if (isFreeGwpActivity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // With the presence flag, null, false and true are written as [0], [1, 0] and [1, 1].
            parcel.writeInt(if (isFreeGwpActivity) 1 else 0)
        }
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GwpActivityModel> {
        override fun createFromParcel(parcel: Parcel): GwpActivityModel {
            // Kotlin evaluates these arguments left to right, so each presence flag is read just
            // before its value. For example, a null price wrote only 0, so the reader returns null
            // without reading a second int.
            return GwpActivityModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else GwpAddCartModal.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0)
        }

        /**
         * Parcel calls this when it builds typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<GwpActivityModel?> {
            return arrayOfNulls(size)
        }
    }
}
