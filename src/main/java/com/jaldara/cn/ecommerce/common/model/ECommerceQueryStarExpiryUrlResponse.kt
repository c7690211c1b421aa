/*
 * Constructor defaults leave both show flags false and both info objects null unless values are
 * supplied.
 */
package com.jaldara.cn.ecommerce.common.model

data class ECommerceQueryStarExpiryUrlResponse(
    val showStarBouncedInfo: Boolean? = false,
    val starBouncedInfo: StarBouncedInfo? = null,
    val showSecondBound: Boolean? = false,
    val secondBoundInformation: ECommerceRefundOrderSecondBoundInformation? = null
)
