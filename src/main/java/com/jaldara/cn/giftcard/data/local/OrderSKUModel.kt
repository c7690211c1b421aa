/*
 * Holds one SKU entry with its amount and default flag, mapped from JSON by Gson and passed
 * between Android components as a Parcelable. Equality and hashing both use all three fields, so
 * instances with the same values are equal and hash alike. writeToParcel and CREATOR must keep one
 * field order: the sku string, an int presence flag, a long only when amount is set, then
 * isDefault as an int.
 */
package com.jaldara.cn.giftcard.data.local

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import org.apache.commons.lang3.builder.EqualsBuilder
import org.apache.commons.lang3.builder.HashCodeBuilder
import org.apache.commons.lang3.builder.ToStringBuilder

data class OrderSKUModel(
    @SerializedName("sku")
    var sku: String? = null,
    @SerializedName("amount")
    var amount: Long? = null,
    @SerializedName("default")
    var isDefault: Boolean = false
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }

        if (other !is OrderSKUModel) {
            return false
        }

        val lhs = this
        val rhs: OrderSKUModel? = other

        return EqualsBuilder()
            .append(lhs.sku, rhs?.sku)
            .append(lhs.amount, rhs?.amount)
            .append(lhs.isDefault, rhs?.isDefault)
            .isEquals
    }

    override fun hashCode(): Int =
        HashCodeBuilder()
            .append(sku)
            .append(amount)
            .append(isDefault)
            .toHashCode()

    override fun toString(): String = ToStringBuilder.reflectionToString(this)

    override fun describeContents(): Int = 0

    /**
     * For sku "A", amount 500 and isDefault true this writes "A", 1, 500L, 1; with amount null it
     * writes "A", 0, 1 and no long.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(sku)
            // Presence flag first, then the value itself
            val amount = this@OrderSKUModel.amount
            if (amount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(amount)
            }
            writeInt(if (isDefault) 1 else 0)
        }
    }

    companion object {
        @JvmField
        @Suppress("UNUSED")
        val CREATOR: Parcelable.Creator<OrderSKUModel> =
            object : Parcelable.Creator<OrderSKUModel> {
                // Named arguments are evaluated in the order written, so the reads follow the
                // write order, and the flag decides whether a long is read.
                override fun createFromParcel(source: Parcel) =
                    OrderSKUModel(
                        sku = source.readString(),
                        amount = if (source.readInt() == 0) null else source.readLong(),
                        isDefault = source.readInt() != 0
                    )

                override fun newArray(size: Int) = arrayOfNulls<OrderSKUModel>(size)
            }
    }
}
