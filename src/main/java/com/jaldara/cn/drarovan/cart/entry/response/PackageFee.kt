/*
 * Describes a package fee with a title and three nullable Int amounts, filled by Gson and carried
 * in Parcels. The title string comes first, then price, discountPrice and discountAmount, each as
 * a 0/1 flag followed by its value when present. The private constructor must read the fields in
 * that same order.
 */
package com.jaldara.cn.drarovan.cart.entry.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PackageFee (
        @SerializedName("title")
        val title: String?,
        @SerializedName("price")
        val price: Int?,
        @SerializedName("discountPrice")
        val discountPrice: Int?,
        @SerializedName("discountAmount")
        val discountAmount: Int?
): Parcelable {
        // Nullable ints are stored as a presence flag followed by the value
        private constructor(parcel: Parcel) : this(
                title = parcel.readString(),
                price = if (parcel.readInt() == 0) null else parcel.readInt(),
                discountPrice = if (parcel.readInt() == 0) null else parcel.readInt(),
                discountAmount = if (parcel.readInt() != 0) parcel.readInt() else null) {
        }

        /**
         * Returns 0 since no field holds a file descriptor.
         */
        override fun describeContents(): Int {
                return 0
        }

        /**
         * A PackageFee with price 500 and both discounts null writes the title, then 1, 500, 0, 0.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(title)
                if (price == null) {
                        out.writeInt(0)
                } else {
                        out.writeInt(1)
                        out.writeInt(price)
                }
                if (discountPrice == null) {
                        out.writeInt(0)
                } else {
                        out.writeInt(1)
                        out.writeInt(discountPrice)
                }
                if (discountAmount == null) {
                        out.writeInt(0)
                } else {
                        out.writeInt(1)
                        out.writeInt(discountAmount)
                }
        }
        /**
         * CREATOR delegates to the private constructor. That constructor tests the discountAmount
         * flag with != 0 rather than == 0, which gives the same result for the 0/1 flags written
         * here.
         */
        companion object CREATOR : Parcelable.Creator<PackageFee> {
                override fun createFromParcel(parcel: Parcel): PackageFee {
                        return PackageFee(parcel)
                }

                override fun newArray(size: Int): Array<PackageFee?> {
                        return arrayOfNulls(size)
                }
        }


}
