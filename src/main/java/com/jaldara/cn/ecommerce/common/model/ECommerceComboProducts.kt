/*
 * Wraps nullable ECommerceComboItems in a field named parameters.
 */
package com.jaldara.cn.ecommerce.common.model

data class ECommerceComboProducts (
    val parameters : ECommerceComboItems?
)
