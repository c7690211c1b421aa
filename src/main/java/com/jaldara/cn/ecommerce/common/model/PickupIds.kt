/*
 * Holds product id lists for Gson serialization; the two version fields default to 1, and
 * userLevel alone stays mutable after construction.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class PickupIds(

      @SerializedName("cartProductIds")
      val cartProductIds: List<String>? = null,

      @SerializedName("selectedProducts")
      val selectedProducts: List<String>? = null,

      var userLevel: String? = null,

      val memberMaxPurchaseVersion: Int = 1,

      val checkStoreMaxVersion: Int = 1
)
