/*
 * Order record that Android can pass between components as a Parcel. writeToParcel flattens all
 * eighteen properties as strings in declaration order, and CREATOR rebuilds an Order by reading
 * them back in that same order. A Parcel stores values by position with no keys, so the write and
 * read sequences must stay aligned. Adding, removing or reordering a property means editing both.
 * orderId, orderAmount, orderDate, pointsEarned and store are non-null and are read back with !!,
 * so a misaligned read that yields null in one of those slots throws.
 */
package com.jaldara.cn.account.common.model.msr

import android.os.Parcel
import android.os.Parcelable

class Order(
    var orderId: String,
    var alternateStore: String? = null,
    var cardNumber: String? = null,
    var clerkID: String? = null,
    var currencyCode: String? = null,
    var discount: String? = null,
    var memberId: String? = null,
    var orderAmount: String,
    var orderDate: String,
    var pointsEarned: String,
    var receiptNumber: String? = null,
    var registerNumber: String? = null,
    var salesExcludingTax: String? = null,
    var salesItemCount: String? = null,
    var store: String,
    var tax: String? = null,
    var transactionCardType: String? = null,
    var serviceType: String? = null
) : Parcelable {
    /**
     * flags is ignored. Each writeString appends one slot, and a null property is written as a
     * null marker that readString returns as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.orderId)
        out.writeString(this.alternateStore)
        out.writeString(this.cardNumber)
        out.writeString(this.clerkID)
        out.writeString(this.currencyCode)
        out.writeString(this.discount)
        out.writeString(this.memberId)
        out.writeString(this.orderAmount)
        out.writeString(this.orderDate)
        out.writeString(this.pointsEarned)
        out.writeString(this.receiptNumber)
        out.writeString(this.registerNumber)
        out.writeString(this.salesExcludingTax)
        out.writeString(this.salesItemCount)
        out.writeString(this.store)
        out.writeString(this.tax)
        out.writeString(this.transactionCardType)
        out.writeString(this.serviceType)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Order> {
            // Arguments are positional, so the k-th read fills the k-th constructor parameter; for
            // example, the fifteenth read becomes store.
            override fun createFromParcel(parcel: Parcel): Order {
                // Fields are read in the same order writeToParcel writes them
                return Order(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            // Slots start null and are filled by the platform.
            override fun newArray(size: Int): Array<Order?> {
                return arrayOfNulls(size)
            }
        }
    }
}
