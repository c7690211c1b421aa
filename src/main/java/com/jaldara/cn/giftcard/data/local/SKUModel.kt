/*
 * Carries a SKU code, an optional amount and a default flag, read from JSON keys "sku", "amount"
 * and "default" and sent through Android Parcels. equals and hashCode both use the same three
 * fields, so equal models give equal hashes. The parcel layout is sku, then a 0/1 flag for amount
 * followed by the long only when the flag is 1, then isDefault as 0 or 1, and CREATOR must read it
 * back in exactly that order.
 */
package com.jaldara.cn.giftcard.data.local

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import org.apache.commons.lang3.builder.EqualsBuilder
import org.apache.commons.lang3.builder.HashCodeBuilder
import org.apache.commons.lang3.builder.ToStringBuilder

data class SKUModel(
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

        if (other !is SKUModel) {
            return false
        }

        val lhs = this
        val rhs: SKUModel? = other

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
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(sku)
            // Presence flag first, then the value itself
            val amount = this@SKUModel.amount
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
        val CREATOR: Parcelable.Creator<SKUModel> =
            object : Parcelable.Creator<SKUModel> {
                // Any nonzero int read for isDefault counts as true; an amount flag of 0 gives
                // null without reading a long.
                override fun createFromParcel(source: Parcel) =
                    SKUModel(
                        sku = source.readString(),
                        amount = if (source.readInt() == 0) null else source.readLong(),
                        isDefault = source.readInt() != 0
                    )

                override fun newArray(size: Int) = arrayOfNulls<SKUModel>(size)
            }
    }
}
