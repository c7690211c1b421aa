package com.jaldara.cn.ecommerce.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so callers can pass just the fields they need.
 */
@Parcelize
data class ECommercePickupCustomizationData(
        val store: ECommerceStore? = null,
        val data: ECommercePickupProduct? = null,
        val type: String? = null,
        val callback: ((Any?) -> Unit)? = null
) : Parcelable
