/*
 * Wraps a nullable list of ECommerceComboItem entries.
 */
package com.jaldara.cn.ecommerce.common.model

data class ECommerceComboItems (
    val comboItems: List<ECommerceComboItem>?
)
