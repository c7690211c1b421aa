/*
 * Holds one combo's details as parsed data. Its two computed properties read price strings as
 * whole hundredths and return them as formatted decimal text.
 */
package com.jaldara.cn.ecommerce.common.model

import app.ecommerce.util.formatDecimal

data class ECommerceComboInfo (
    val comboSerialId : String?,
    val comboName : String?,
    val comboId : String?,
    val comboQty : Int?,
    val comboStatus: Int?,
    val comboDiscountPrice : String?,
    val comboOriginalPrice : String?,
	val comboPurchaseMin : Int?,
	val comboPurchaseMax : Int?,
	val isExceedPurchase: Int?,
	val isPartialChildDisabled: Int?,
	val comboLinkName : String
) {
    /**
     * Example: "1999" becomes 19.99f before formatting, and null becomes 0; text that is not an
     * integer makes toInt throw.
     */
    val disCountPriceString : String
        get() = ((comboDiscountPrice?.toInt() ?: 0) / 100f).formatDecimal()

    val priceString : String
        get() = ((comboOriginalPrice?.toInt() ?: 0) / 100f).formatDecimal()
}
