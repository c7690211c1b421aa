/*
 * Request payload for customizing a product inside a combo, with the same fields as the
 * single-product body plus combo_id.
 */
package com.jaldara.cn.delivery.common.model

import app.core.MainApplication
import app.util3.LanguageManager
import com.google.gson.annotations.SerializedName

/**
 * When lang is omitted, it is computed from the current app locale each time an instance is
 * created.
 */
data class DeliveryComboCartCustomizationBody(
        @SerializedName("lang") val lang: String = LanguageManager.getLocale(MainApplication.instance).toString(),
        @SerializedName("store_id") val storeId: String,
        @SerializedName("product_id") val productId: String,
        @SerializedName("product_obj") val productObj: String,
        @SerializedName("combo_id") val comboId: String,
        @SerializedName("type") val type: Int?
)
