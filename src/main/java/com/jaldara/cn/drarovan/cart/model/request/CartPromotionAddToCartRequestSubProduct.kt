/*
 * Carries one promotional sub-product for an add-to-cart request. Gson serializes it using the
 * annotated field names, and a hand-written Parcel format passes it between Android components.
 * writeToParcel and CREATOR.createFromParcel must touch the fields in exactly the same order. Each
 * nullable scalar or list is preceded by an int flag of 0 for null or 1 for present.
 */
package com.jaldara.cn.drarovan.cart.model.request

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.cart.model.response.AddExtra

data class CartPromotionAddToCartRequestSubProduct(
        val id: String?,
        @SerializedName("spec_id")
        var specId: String?,
        var sku: String?,
        @SerializedName("spec_sku")
        var specSku: String?,
        var qty: Int?,
        @SerializedName("activity_id")
        val activityId: String,
        @SerializedName("activity_name")
        val activityName: String,
        @SerializedName("add_extra")
        var addExtra: List<AddExtra>?,
        @SerializedName("activity_type")
        val activityType: String? = null,
        @SerializedName("single_discount_amount")
        val singleDiscountAmount: Int? = null
) : Parcelable {
    /**
     * Kept out of both formats: Gson skips transient fields by default, and writeToParcel never
     * writes it, so a copy rebuilt from a parcel has it null.
     */
    @Transient
    var customization: String? = null
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(specId)
        parcel.writeString(sku)
        parcel.writeString(specSku)
        // Flag then value: a qty of 3 writes 1 then 3, and null writes only 0. The reader consumes
        // the flag first and reads the value only when the flag is nonzero.
        if (qty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(qty!!)
        }
        parcel.writeString(activityId)
        parcel.writeString(activityName)
        if (addExtra == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size comes before the elements so the reader knows how many AddExtra records to
            // read back.
            parcel.writeInt(addExtra!!.size)
            addExtra!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(activityType)
        if (singleDiscountAmount == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(singleDiscountAmount)
        }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CartPromotionAddToCartRequestSubProduct> {
        override fun createFromParcel(parcel: Parcel): CartPromotionAddToCartRequestSubProduct {
            // Named arguments are evaluated in the order written, which keeps these reads in step
            // with the writes. A null activity id or name comes back as an empty string.
            return CartPromotionAddToCartRequestSubProduct(
                    id = parcel.readString(),
                    specId = parcel.readString(),
                    sku = parcel.readString(),
                    specSku = parcel.readString(),
                    qty = if (parcel.readInt() == 0) null else parcel.readInt(),
                    activityId = parcel.readString() ?: "",
                    activityName = parcel.readString() ?: "",
                    addExtra = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        (0 until size).map { parcelableCreator<AddExtra>().createFromParcel(parcel) }.toCollection(ArrayList())
                    },
                    activityType = parcel.readString(),
                    singleDiscountAmount = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CartPromotionAddToCartRequestSubProduct?> {
            return arrayOfNulls(size)
        }
    }
}
