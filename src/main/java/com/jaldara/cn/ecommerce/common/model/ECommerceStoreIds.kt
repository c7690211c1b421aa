/*
 * Wraps a single mutable, nullable storeId, which stays null unless it is set.
 */
package com.jaldara.cn.ecommerce.common.model

data class ECommerceStoreIds(
    var storeId: String? = null
)
