package com.jaldara.cn.ecommerce.common.model

/**
 * Like ECommerceComboProduct, but parameters holds the share info the combo page sends with
 * "native://clickToShare".
 */
data class ECommerceCombo (
    val parameters : ECommerceShareInfo
)
