/*
 * Wraps a single MenuSpuId so it can travel in a Parcel, adding no fields of its own.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable

data class ECommerceMenuSpuId(
    val parameters: MenuSpuId
):Parcelable{
    override fun describeContents() = 0

    /**
     * Reads through MenuSpuId.CREATOR, so the parcel must hold exactly what writeToParcel wrote
     * through the wrapped value.
     */
    constructor(source: Parcel) : this(
        MenuSpuId.CREATOR.createFromParcel(source)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        parameters.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ECommerceMenuSpuId> = object : Parcelable.Creator<ECommerceMenuSpuId> {
            override fun createFromParcel(source: Parcel): ECommerceMenuSpuId = ECommerceMenuSpuId(source)
            override fun newArray(size: Int): Array<ECommerceMenuSpuId?> = arrayOfNulls(size)
        }
    }
}
