/*
 * Carries the fields of a pickup order submission; every one is nullable and defaults to null, so
 * callers set only the values they have.
 */
package com.jaldara.cn.ecommerce.common.model

data class PickupSubmitBody(
    val usedCoupons: List<String>? = null,
    val userDevice: ECommerceUserDevice? = null,
    val consigneeAddress: String? = null,
    val storeId: String? = null,
    val consigneeName: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val paymentMethod: String? = null,
    val preOrderId: String? = null
)
