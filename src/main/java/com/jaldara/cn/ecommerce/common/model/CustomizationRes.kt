/*
 * Holds a quantity and top safe-area height as integers; every other flag and identifier is a
 * string.
 */
package com.jaldara.cn.ecommerce.common.model

data class CustomizationRes(
    val qty: Int,
    val topSafeAreaHeight: Int,
    val isProductForGoldLevel: String,
    val productPurchaseLevel: String,
    val userLevel: String,
    val menuSkuId: String,
    val isEdit: String,
    val customizedId: String,
    val isStrongPreheatProduct: String,
    val isComboChild: String
)
