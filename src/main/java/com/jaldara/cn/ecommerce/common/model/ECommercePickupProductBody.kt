/*
 * Groups optional string fields for a pickup product body; each defaults to null when omitted.
 */
package com.jaldara.cn.ecommerce.common.model

data class ECommercePickupProductBody(
    val channel: String? = null,
    val mspu: String? = null,
    val lang: String? = null,
    val type: String? = null,
    val id: String? = null,
    val storeId: String? = null,
    val activityId: String? = null
)
