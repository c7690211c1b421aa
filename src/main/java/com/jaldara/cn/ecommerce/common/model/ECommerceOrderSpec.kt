/*
 * One specification of an ordered item as code, name and value.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

/**
 * All three fields are nullable strings with no defaults.
 */
data class ECommerceOrderSpec (
    @SerializedName("specCode") val specCode: String?,//规格编码
    @SerializedName("specName") val specName: String?,//规格名称
    @SerializedName("specValue") val specValue: String?//规格值

)
