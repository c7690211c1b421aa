/*
 * Plain value holder for a customization choice: item and spec identifiers and SKUs, an optional
 * quantity, category JSON, integer prices, extras and an optional list of cart product ids.
 */
package com.jaldara.cn.delivery.product.entry

import com.jaldara.cn.delivery.common.model.DeliveryAddExtra

import org.json.JSONObject

data class CustomizationAttribute(
        val id: String?,
        val specId: String?,
        val sku: String?,
        val specSku: String?,
        val qty: Int?,
        val orderCanPlace: Int,
        val categories: JSONObject?,
        val totalPrice: Int,
        val specPrice: Int,
        val addExtras: List<DeliveryAddExtra>,
        val batchRemoveCartProductIds: List<String>? = null)
