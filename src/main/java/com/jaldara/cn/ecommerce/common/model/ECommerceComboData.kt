package com.jaldara.cn.ecommerce.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the combo page and its H5 part exchange: the bag's line count (as text), the plates chosen
 * so far, and, when an existing combo line is edited, its serial id and quantity.
 */
@Parcelize
data class ECommerceComboData(
    val cartCount: String? = null,
    var plateList: List<ECommerceComboItem>? = null,
    val comboSerialId: String? = null,
    val comboQty: Int? = null
) : Parcelable
