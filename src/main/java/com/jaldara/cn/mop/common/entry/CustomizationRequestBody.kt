/*
 * Request body whose fields Gson maps to snake_case JSON keys; only productId is non-null, and
 * type, init_selections and sku_list default to null so callers may leave them out.
 */
package com.jaldara.cn.mop.common.entry

import com.google.gson.annotations.SerializedName

data class  CustomizationRequestBody(@SerializedName("store_id")val storeId:String?,
                                        @SerializedName("product_id")val productId:String,
                                        @SerializedName("city")val city:String?,
                                        @SerializedName("type")val type:Int? = null,
                                        @SerializedName("init_selections")val customizationParameter: CustomizationParameter? = null,
                                        @SerializedName("sku_list")val skuList:List<String>? = null)
