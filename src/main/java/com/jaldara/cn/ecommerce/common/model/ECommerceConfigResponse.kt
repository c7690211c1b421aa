/*
 * Gson maps the configuration response: three ECommerceConfig settings and two mutable Int
 * sequence numbers for delivery and pickup settlement terms.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class ECommerceConfigResponse(
        @SerializedName("cartLimit")
        val cartLimit: ECommerceConfig? = null,
        @SerializedName("cartItemLimit")
        val cartItemLimit: ECommerceConfig? = null,
        @SerializedName("addressCtiyFilter")
        val addressCtiyFilter:ECommerceConfig? = null,
        @SerializedName("deliverySettlementTermsUpdateSequence")
        var deliverySettlementTermsUpdateSequence:Int? = null,
        @SerializedName("pickupSettlementTermsUpdateSequence")
        var pickupSettlementTermsUpdateSequence:Int? = null
)
