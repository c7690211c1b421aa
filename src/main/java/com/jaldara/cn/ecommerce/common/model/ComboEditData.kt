/*
 * Carries four optional IDs (pool, menu SPU, menu SKU, tray) as a Parcelable, so they can travel
 * in Android Intents or Bundles. writeToParcel writes them as strings, and CREATOR reads them back
 * into the constructor. A null field comes back as null.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 编辑交换数据
 * */
data class ComboEditData(
    val poolId: String? = null,
    val menuSpuId: String? = null,
    val menuSkuId: String? = null,
    val trayId: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order must match the positional reads in createFromParcel. All four fields are
        // strings, so reordering either side swaps values without any error.
        out.writeString(poolId)
        out.writeString(menuSpuId)
        out.writeString(menuSkuId)
        out.writeString(trayId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ComboEditData> =
            object : Parcelable.Creator<ComboEditData> {
                override fun createFromParcel(parcel: Parcel): ComboEditData {
                    return ComboEditData(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<ComboEditData?> {
                    return arrayOfNulls(size)
                }

            }


    }

}
