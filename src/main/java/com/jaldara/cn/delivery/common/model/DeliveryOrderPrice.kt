/*
 * Models an order's price breakdown: a list of discount info entries plus fifteen nullable integer
 * amounts. The values are filled from JSON through the Gson field names and passed between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel are a pair that must stay
 * in step: each property is written and read in declaration order, and each nullable value is
 * preceded by an int flag, 0 for null and 1 for present. Adding, removing or reordering a property
 * needs the same change in both methods, or every later field is read from the wrong position.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * deliveryPrice, deliveryDiscount and totalPrice are var, so callers can change them after
 * construction; every other property is fixed once the object is built.
 */
data class DeliveryOrderPrice(
    @SerializedName("bff_discount_info")
    val discountInfo: List<DeliveryDiscountInfo>?,
    @SerializedName("tableware_price")
    val tablewarePrice: Int?,
    @SerializedName("delivery_price")
    var deliveryPrice: Int?,
    @SerializedName("delivery_discount")
    var deliveryDiscount: Int?,
    @SerializedName("package_price")
    val packagePrice: Int?,
    @SerializedName("package_discount")
    val packageDiscount: Int?,
    @SerializedName("product_price")
    val productPrice: Int?,
    @SerializedName("combo_discount")
    val comboDiscount: Int?,
    @SerializedName("reward_discount")
    val rewardDiscount: Int?,
    @SerializedName("star_discount")
    val starDiscount: Int?,
    @SerializedName("promotion_discount")
    val promotionDiscount: Int?,
    @SerializedName("payment_discount")
    val paymentDiscount: Int?,
    @SerializedName("order_discount")
    val orderDiscount: Int?,
    @SerializedName("discount_total_amount")
    val discountTotalAmount: Int?,
    @SerializedName("total_discount")
    val totalDiscount: Int?,
    @SerializedName("total_price")
    var totalPrice: Int?
) : Parcelable {
    /**
     * Returns 0 because no property holds a file descriptor or other special object.
     */
    override fun describeContents(): Int {
       return 0
    }

    /**
     * Writes one flag int per property, then its value only when present; for example
     * tablewarePrice = null and deliveryPrice = 500 produce 0, then 1, 500.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (discountInfo == null) {
            out.writeInt(0)
        } else {
            // A present list writes flag 1, then its size, then each entry in list order; an empty
            // list writes 1, 0 and is read back as an empty list, not as null.
            out.writeInt(1)
            out.writeInt(discountInfo.size)
            // Each entry writes its own fields inline, so the reader depends on
            // DeliveryDiscountInfo.CREATOR consuming exactly what this call wrote.
            discountInfo.forEach { it.writeToParcel(out, flags) }
        }
        if (tablewarePrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(tablewarePrice)
        }
        if (deliveryPrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The !! is needed because deliveryPrice is a var property and cannot be smart-cast
            // after the null check; the same holds for deliveryDiscount and totalPrice.
            out.writeInt(deliveryPrice!!)
        }
        if (deliveryDiscount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(deliveryDiscount!!)
        }
        if (packagePrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(packagePrice)
        }
        if (packageDiscount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(packageDiscount)
        }
        if (productPrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(productPrice)
        }
        if (comboDiscount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(comboDiscount)
        }
        if (rewardDiscount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(rewardDiscount)
        }
        if (starDiscount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(starDiscount)
        }
        if (promotionDiscount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(promotionDiscount)
        }
        if (paymentDiscount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(paymentDiscount)
        }
        if (orderDiscount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(orderDiscount)
        }
        if (discountTotalAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(discountTotalAmount)
        }
        if (totalDiscount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(totalDiscount)
        }
        if (totalPrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(totalPrice!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryOrderPrice> {
            // Named arguments are evaluated in the order written here, which matches the write
            // order; each if consumes the flag first and reads a value only when the flag is
            // nonzero.
            override fun createFromParcel(parcel: Parcel) = DeliveryOrderPrice(
                discountInfo = if (parcel.readInt() == 0) { null } else {
                    // The size read here sets how many entries are built, so it must equal the
                    // count written by writeToParcel.
                    val size = parcel.readInt()
                    (0 until size).map {
                        return@map DeliveryDiscountInfo.CREATOR.createFromParcel(parcel)
                    }
                },
                tablewarePrice = if (parcel.readInt() == 0) { null } else { parcel.readInt() },
                deliveryPrice = if (parcel.readInt() == 0) { null } else { parcel.readInt() },
                deliveryDiscount = if (parcel.readInt() == 0) { null } else { parcel.readInt() },
                packagePrice = if (parcel.readInt() == 0) { null } else { parcel.readInt() },
                packageDiscount = if (parcel.readInt() == 0) { null } else { parcel.readInt() },
                productPrice = if (parcel.readInt() == 0) { null } else { parcel.readInt() },
                comboDiscount = if (parcel.readInt() == 0) { null } else { parcel.readInt() },
                rewardDiscount = if (parcel.readInt() == 0) { null } else { parcel.readInt() },
                starDiscount = if (parcel.readInt() == 0) { null } else { parcel.readInt() },
                promotionDiscount = if (parcel.readInt() == 0) { null } else { parcel.readInt() },
                paymentDiscount = if (parcel.readInt() == 0) { null } else { parcel.readInt() },
                orderDiscount = if (parcel.readInt() == 0) { null } else { parcel.readInt() },
                discountTotalAmount = if (parcel.readInt() == 0) { null } else { parcel.readInt() },
                totalDiscount = if (parcel.readInt() == 0) { null } else { parcel.readInt() },
                totalPrice = if (parcel.readInt() == 0) { null } else { parcel.readInt() }
            )

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int) = arrayOfNulls<DeliveryOrderPrice?>(size)
        }
    }
}
