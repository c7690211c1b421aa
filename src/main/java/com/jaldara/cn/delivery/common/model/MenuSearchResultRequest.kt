/*
 * Carries a menu search request: store and user coordinates as strings, the search content, and an
 * optional reserveOrder. Gson writes annotated fields under their given keys.
 */
package com.jaldara.cn.delivery.common.model

import com.google.gson.annotations.SerializedName

/**
 * Only reserveOrder may be null; store_id has no annotation, so its property name is used as the
 * key.
 */
data class MenuSearchResultRequest constructor(
  val store_id: String,
  val content: String,
  @SerializedName("store_longitude")
  val storeLongitude: String,
  @SerializedName("store_latitude")
  val storeLatitude: String,
  @SerializedName("user_longitude")
  val userLongitude: String,
  @SerializedName("user_latitude")
  val userLatitude: String,
  @SerializedName("reserve_order")
  val reserveOrder: Int?
)
