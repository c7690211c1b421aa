/*
 * A Gson-mapped record of one product change request, carrying product and spec identifiers, SKUs,
 * a quantity and an activity id.
 */
package com.jaldara.cn.delivery.common.model

import com.google.gson.annotations.SerializedName

/**
 * Only cartProductId may be null or left out; every other field must be given a value.
 */
data class ProductUpdate(@SerializedName("action") val action: String,
  @SerializedName("id") val id: String,
  @SerializedName("spec_id") val specId: String,
  @SerializedName("sku") val sku: String,
  @SerializedName("spec_sku") val specSku: String,
  @SerializedName("qty") val qty: Int,
  @SerializedName("gwp_activity_id") val gwpActivityId: String,
  @SerializedName("cart_product_id") val cartProductId: String? = null)
