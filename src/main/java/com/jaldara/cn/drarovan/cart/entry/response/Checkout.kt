/*
 * Carries a checkout status code with label and bubble text from JSON. It is parcelled as a
 * flagged status int followed by the two strings, which are read back in that order.
 * reachOrderCondition checks status against CheckOutStatus codes.
 */
package com.jaldara.cn.drarovan.cart.entry.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Checkout(
    @SerializedName("status")
    val status: Int?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("bubble")
    val bubble: String?
) : Parcelable {

    constructor(source: Parcel) : this(
        source.readInt().let { if (it == 0) null else source.readInt() },
        source.readString(),
        source.readString()
    )

    /**
     * Returns true only for codes 0 and 3. A null status, 1 or 2 gives false.
     */
    fun reachOrderCondition(): Boolean {
        return status == CheckOutStatus.NO_SHIPPING_PRICE.status || status == CheckOutStatus.REACH_SHIPPING_PRICE.status
    }


    /**
     * The numeric codes that status is compared with. Only their status values are used, not the
     * enum ordinals.
     */
    enum class CheckOutStatus(val status: Int) {
        NO_SHIPPING_PRICE(0),
        EMPTY_CART(1),
        NOT_REACH_SHIPPING_PRICE(2),
        REACH_SHIPPING_PRICE(3);
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (status == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(status)
        }
        writeString(label)
        writeString(bubble)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Checkout> = object : Parcelable.Creator<Checkout> {
            override fun createFromParcel(source: Parcel): Checkout = Checkout(source)
            override fun newArray(size: Int): Array<Checkout?> = arrayOfNulls(size)
        }
    }
}
