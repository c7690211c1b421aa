/*
 * Holds one extra attached to a delivery product, read from JSON through the Gson field names and
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * keep the same field order, because the CREATOR rebuilds an instance by reading back exactly what
 * was written. The two convert methods copy the same four fields into the cart response AddExtra
 * and into the drarovan model AddExtra, with extraName becoming name.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.cart.model.response.AddExtra

data class DeliveryAddExtra (
    @SerializedName("id") val id: String?,
    @SerializedName("extra_sku") val extraSku: String?,
    @SerializedName("qty") val qty: Int?,
    @SerializedName("extra_name") val extraName: String? = null
) : Parcelable{
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DeliveryAddExtra> = object : Parcelable.Creator<DeliveryAddExtra> {
            override fun createFromParcel(source: Parcel): DeliveryAddExtra = DeliveryAddExtra(source)
            override fun newArray(size: Int): Array<DeliveryAddExtra?> = arrayOfNulls(size)
        }
    }

    /**
     * Equality ignores extraName, so two extras that differ only in name compare equal and
     * collapse in sets. hashCode uses the same three fields so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (other is DeliveryAddExtra) {
            return id == other.id && extraSku == other.extraSku && qty == other.qty
        }
        return false
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a null String gives 0, and a null qty also adds 0.
        var result = id.hashCode()
        result = 31 * result + extraSku.hashCode()
        result = 31 * result + (qty ?: 0)
        return result
    }

    // A nullable qty is preceded by a presence flag (0 = null, 1 = value follows).
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(extraSku)
        if (qty == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(qty)
        }
        dest.writeString(extraName)
    }

    fun convertToAddExtra(): AddExtra {
        return AddExtra(
            id = id,
            name = extraName,
            extraSku = extraSku,
            qty = qty
        )
    }

    fun convertToAddExtraModel(): com.jaldara.cn.drarovan.model.AddExtra {
        return com.jaldara.cn.drarovan.model.AddExtra(
                id = id,
                name = extraName,
                extraSku = extraSku,
                qty = qty
        )
    }
}
