/*
 * Groups a popup's title, description and cards with a callback that receives a SKU.
 */
package com.jaldara.cn.drarovan.base.view

data class SrKitChoosePopupInfo(
    val title: String?,
    val description: String?,
    val cards: List<SrKitChoosePopupCardInfo>?,
    val onConfirmClick: (sku: String?) -> Unit
)
