/*
 * Carries a cart's delivery status and checkout texts from JSON into a Parcel and back, with the
 * Parcel order fixed by writeToParcel and createFromParcel.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Delivery state of a cart: its status (2 shows the checkout bubble), the checkout bubble's
 * hint text and the checkout button's label.
 */
data class CartDelivery(
    @SerializedName("status")
    val status: Int?,
    @SerializedName("cart_checkout_bubble_hint")
    val cartCheckoutBubbleHint: String?,
    @SerializedName("cart_checkout_label")
    val cartCheckoutLabel: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue keeps a null status null, and the read side casts it back with as? Int; the
        // three fields must be read in the order they were written.
        parcel.writeValue(status)
        parcel.writeString(cartCheckoutBubbleHint)
        parcel.writeString(cartCheckoutLabel)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR, the companion becomes the static CREATOR field that Android looks up.
     */
    companion object CREATOR : Parcelable.Creator<CartDelivery> {
        override fun createFromParcel(parcel: Parcel): CartDelivery = CartDelivery(
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<CartDelivery?> = arrayOfNulls(size)
    }
}
