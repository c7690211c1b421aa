/*
 * Holds one product entry from a redeem activity, with Gson names for its JSON keys, and copies it
 * across a Parcel by hand. Strings go through writeString and readString, which carry null on
 * their own. Each nullable Int and Boolean field gets an int presence flag before its value.
 * createFromParcel must read the fields in exactly the order writeToParcel writes them.
 */
package com.jaldara.cn.drarovan.confirm.entry.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InexpensiveRedeemProduct(
    @SerializedName("product_id")
    val productId: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("default_image")
    val defaultImage: String?,

    @SerializedName("price")
    val price: Int?,

    @SerializedName("discount_price")
    val discountPrice: Int?,

    @SerializedName("has_customize")
    val hasCustomize: Boolean?,

    @SerializedName("category_type")
    val categoryType: String?,

    @SerializedName("activity_id")
    val activityId: String?,

    @SerializedName("activity_name")
    val activityName: String?,

    @SerializedName("activity_type")
    val activityType: String?,

    @SerializedName("single_discount_amount")
    val singleDiscountAmount: Int?,

    @SerializedName("is_free_gift")
    val isFreeGift: Boolean?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InexpensiveRedeemProduct> {

            override fun createFromParcel(parcel: Parcel): InexpensiveRedeemProduct {
                // Arguments are read in constructor order, which matches the write order below.
                // Moving a field in one method without the other shifts every later value.
                return InexpensiveRedeemProduct(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<InexpensiveRedeemProduct?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(productId)
            writeString(name)
            writeString(defaultImage)
            // Each nullable Int writes 1 and then its value, or a lone 0 for null, so a price of
            // 1200 takes two ints and a null price takes one.
            if (price == null) writeInt(0) else {
                writeInt(1)
                writeInt(price)
            }
            if (discountPrice == null) writeInt(0) else {
                writeInt(1)
                writeInt(discountPrice)
            }
            // A nullable Boolean takes up to two ints: null writes 0, true writes 1 then 1, and
            // false writes 1 then 0. The reader turns the second int back into a Boolean by
            // testing it against zero.
            if (hasCustomize == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (hasCustomize) 1 else 0)
            }
            writeString(categoryType)
            writeString(activityId)
            writeString(activityName)
            writeString(activityType)
            if (singleDiscountAmount == null) writeInt(0) else {
                writeInt(1)
                writeInt(singleDiscountAmount)
            }
            if (isFreeGift == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (isFreeGift) 1 else 0)
            }
        }
    }
}
