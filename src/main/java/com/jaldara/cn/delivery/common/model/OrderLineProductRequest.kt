/*
 * Request-body form of a cart line for Gson. It has no discount amount, is not Parcelable and
 * holds OrderLineSubProductRequest sub-products.
 */
package com.jaldara.cn.delivery.common.model

import com.google.gson.annotations.SerializedName

data class OrderLineProductRequest(@SerializedName("cart_product_id") val cartProductId: String?,
                                   @SerializedName("condiment") val condiment: List<OrderLineCondiment>?,
                                   @SerializedName("sub_products")val subProducts: List<OrderLineSubProductRequest>?)
