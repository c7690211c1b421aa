/*
 * Holds one SKU line of a refund order, filled by Gson from the JSON keys named in
 * @SerializedName, and passes it between Android components as a Parcelable. The last two
 * properties have no @SerializedName, so Gson matches them by their property names. writeToParcel
 * and the private Parcel constructor must keep the same field order, because Parcel reads are
 * positional, and CREATOR goes through that constructor. Nested spec entries are written by their
 * own writeToParcel and read back through their CREATOR.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ECommerceRefundOrderSkuInformation(
        @SerializedName("menuSkuId")
        val menuSkuId: String? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("menuSpuName")
        val menuSpuName: String? = null,
        @SerializedName("imgUrl")
        val imgUrl: String? = null,
        @SerializedName("menuSpuId")
        val menuSpuId: String? = null,
        @SerializedName("price")
        val price: String? = null,
        @SerializedName("purchasePrice")
        val purchasePrice: String? = null,
        @SerializedName("specInfoList")
        val specInfoList: List<ECommerceRefundProductSpecInfo>? = null,
        val isStarRedeemCommodity: Boolean? = false,
        val redeemStarPoints: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ECommerceRefundOrderSkuInformation> = object : Parcelable.Creator<ECommerceRefundOrderSkuInformation> {
            override fun createFromParcel(source: Parcel): ECommerceRefundOrderSkuInformation = ECommerceRefundOrderSkuInformation(source)
            override fun newArray(size: Int): Array<ECommerceRefundOrderSkuInformation?> = arrayOfNulls(size)
        }
    }

    // Nullable values are preceded by a presence flag; the list is followed by its size and items.
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let {
                // A 0 flag means writeToParcel saw a null list, so no size or items follow it.
                if (it == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // Each item reads its own three strings from the same parcel, so the items
                    // come back in the order they were written.
                    ArrayList<ECommerceRefundProductSpecInfo>(size).apply { repeat(size) { add(ECommerceRefundProductSpecInfo.CREATOR.createFromParcel(parcel)) } }
                }
            },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
            parcel.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(menuSkuId)
        writeString(name)
        writeString(menuSpuName)
        writeString(imgUrl)
        writeString(menuSpuId)
        writeString(price)
        writeString(purchasePrice)
        // Example: a two-item list writes 1, then 2, then each item's fields, while a null list
        // writes only 0.
        if (specInfoList == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(specInfoList.size)
            specInfoList.forEach { it.writeToParcel(dest, flags) }
        }
        // A non-null Boolean takes two ints: flag 1, then 1 for true or 0 for false. A null
        // Boolean writes only the 0 flag, which matches the reader's let branch.
        if (isStarRedeemCommodity == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isStarRedeemCommodity) 1 else 0)
        }
        writeString(redeemStarPoints)
    }
}
