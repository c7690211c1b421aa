/*
 * Holds one card's display fields and SKU, with a mutable selection flag.
 */
package com.jaldara.cn.drarovan.base.view

data class SrKitChoosePopupCardInfo(
    val cardImage: String?,
    val cardName: String?,
    val description: String?,
    val sku: String?,
    var choose: Boolean
)
