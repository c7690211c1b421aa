/*
 * Describes the JSON body for adding a product to the cart, with Gson keys set by SerializedName;
 * fields after productAmount default to null so callers pass only those they need.
 */
package com.jaldara.cn.delivery.common.model

import com.google.gson.annotations.SerializedName

/**
 * promotion is an untyped map, so its keys and values become a nested JSON object as given.
 */
data class ProductAddCartMenuRequest(@SerializedName("store_id") val storeId: String,
                                     @SerializedName("activity_list") val activityList: List<String>,
                                     @SerializedName("product_amount") val productAmount: Int,
                                     @SerializedName("reserve_order") val reserveOrder: Int? = null,
                                     @SerializedName("type") val type: Int? = null,
                                     @SerializedName("payment_price") val paymentPrice: Int? = null,
                                     @SerializedName("promotion") val promotion: Map<String, Any>? = null,
                                     @SerializedName("city") val city: String? = null)
