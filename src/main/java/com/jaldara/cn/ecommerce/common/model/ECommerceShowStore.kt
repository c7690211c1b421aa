/*
 * Holds whether a store is shown, plus its id and name. Every field may be null.
 */
package com.jaldara.cn.ecommerce.common.model

data class ECommerceShowStore(
    val show: Boolean? = null,
    val storeId: String? = null,
    val storeName: String? = null
)
