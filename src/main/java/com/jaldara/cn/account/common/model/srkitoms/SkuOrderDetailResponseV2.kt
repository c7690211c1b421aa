/*
 * Pairs an order detail with its product and parcels them as one value by delegating to each
 * part's own Parcelable code. The order detail is written and read first, then the product, so
 * both sides must keep that sequence.
 */
package com.jaldara.cn.account.common.model.srkitoms

import android.os.Parcel
import android.os.Parcelable

data class SkuOrderDetailResponseV2 (
    val orderDetail: SkuOrderDetailV2,
    val product: SkuOrderDetailProductV2
) : Parcelable {

    constructor(parcel: Parcel) : this(
        SkuOrderDetailV2.CREATOR.createFromParcel(parcel),
        SkuOrderDetailProductV2.CREATOR.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        orderDetail.writeToParcel(parcel, flags)
        product.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SkuOrderDetailResponseV2> {
        override fun createFromParcel(parcel: Parcel): SkuOrderDetailResponseV2 {
            return SkuOrderDetailResponseV2(parcel)
        }

        override fun newArray(size: Int): Array<SkuOrderDetailResponseV2?> {
            return arrayOfNulls(size)
        }
    }
}
