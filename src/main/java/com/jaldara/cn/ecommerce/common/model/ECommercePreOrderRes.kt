/*
 * Pairs app and partner ids with pickup pre-orders; every field defaults to null.
 */
package com.jaldara.cn.ecommerce.common.model

data class ECommercePreOrderRes(
    val appId: String? = null,
    val partnerId: Int? = null,
    val storeList: List<ECommercePickupPreOrder>? = null)
