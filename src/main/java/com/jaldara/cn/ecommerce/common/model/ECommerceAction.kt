/*
 * Holds one mutable, nullable dpLink string, null unless set.
 */
package com.jaldara.cn.ecommerce.common.model

data class ECommerceAction(
        var dpLink: String? = null
)
