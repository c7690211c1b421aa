/*
 * Request payload describing how one product in a store's cart is customized, serialized by Gson
 * under the snake_case keys given in the annotations.
 */
package com.jaldara.cn.delivery.common.model

import app.core.MainApplication
import app.util3.LanguageManager
import com.google.gson.annotations.SerializedName

/**
 * When lang is omitted, it is read from the app's current locale at each construction, and
 * productObj travels as a plain string.
 */
data class DeliveryCartCustomizationBody(
        @SerializedName("lang") val lang: String = LanguageManager.getLocale(MainApplication.instance).toString(),
        @SerializedName("store_id") val storeId: String,
        @SerializedName("product_id") val productId: String,
        @SerializedName("product_obj") val productObj: String,
        @SerializedName("type") val type: Int?
)
