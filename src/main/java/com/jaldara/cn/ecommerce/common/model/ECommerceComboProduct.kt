/*
 * Wraps one nullable ECommerceProductData in a field named parameters.
 */
package com.jaldara.cn.ecommerce.common.model

data class ECommerceComboProduct (
    val parameters : ECommerceProductData?
)
