/*
 * Carries one combo item's identifiers and quantity across Android Parcel boundaries.
 * writeToParcel and createFromParcel must handle the same fields in the same order, because Parcel
 * values are read back by position, not by name. qty is written with a presence flag so that null
 * survives the round trip.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable

data class ECommerceComboSingle(
        val comboId: String?,
        val poolId: String?,
        val qty: Int?,
        val trayId: String?,
        val menuSkuId: String?,
        val customizedId: String?,
        val itemNo: String?,
        val comboSerialId: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(comboId)
        writeString(poolId)
        // Presence flag precedes the value; a null qty is written as a single 0
        if (qty == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(qty)
        }
        writeString(trayId)
        writeString(menuSkuId)
        writeString(customizedId)
        writeString(itemNo)
        writeString(comboSerialId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ECommerceComboSingle> = object : Parcelable.Creator<ECommerceComboSingle> {
            override fun createFromParcel(source: Parcel): ECommerceComboSingle = ECommerceComboSingle(
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
            )
            override fun newArray(size: Int): Array<ECommerceComboSingle?> = arrayOfNulls(size)
        }
    }
}
