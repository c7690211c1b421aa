package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * The callback only lives in the current process, so it is not written to the parcel.
 */
private object CallbackParceler : Parceler<((Any?) -> Unit)?> {
    override fun create(parcel: Parcel): ((Any?) -> Unit)? = null

    override fun ((Any?) -> Unit)?.write(parcel: Parcel, flags: Int) {
    }
}

/**
 * Every property defaults to null, so callers can pass just the fields they need.
 */
@Parcelize
data class ECommercePickupCustomizationData(
        val store: ECommerceStore? = null,
        val data: ECommercePickupProduct? = null,
        val type: String? = null,
        @TypeParceler<((Any?) -> Unit)?, CallbackParceler>()
        val callback: ((Any?) -> Unit)? = null
) : Parcelable
