/*
 * Holds one order combo whose prices, stored as integer strings in hundredths, two getters format
 * for display.
 */
package com.jaldara.cn.ecommerce.common.model

import java.text.DecimalFormat

data class ECommerceOrderComboInfo(val comboSerialId: String?, val comboPrimaryId: String?, val comboName: String?, val comboId: String?,
                                   val comboQty: Int?, val comboStatus: Int?, val comboDiscountPrice: String?, val comboOriginalPrice: String?,
                                   val comboPurchaseMin: Int?, val comboPurchaseMax: Int?) {


    /**
     * Uses comboOriginalPrice: "1250" / 100 formats as "12.5"; null gives "0"; a non-integer
     * string throws.
     */
    val disCountPriceString: String get() {
        val decimalFormat = DecimalFormat("0.##")
        return "${decimalFormat.format((comboOriginalPrice?.toInt() ?: 0) / 100.0f).toString()}"
    }

    /**
     * Same formatting, applied to comboDiscountPrice.
     */
    val priceString: String get() {
        val decimalFormat = DecimalFormat("0.##")
        return "${decimalFormat.format((comboDiscountPrice?.toInt() ?: 0) / 100.0f).toString()}"
    }


}
