/*
 * Gson model for one product line: store, SKU, SPU, quantity and activity, with every field
 * nullable and defaulting to null.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class PickupProductBody(
      @SerializedName("storeId")
      val storeId: String? = null,

      @SerializedName("menuSkuId")
      val menuSkuId: String? = null,

      @SerializedName("qty")
      val qty: Int? = null,

      @SerializedName("menuSpuId")
      val menuSpuId: String? = null,

      val activityId: String? = null
)
