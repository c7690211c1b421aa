/*
 * Holds a nullable deep link and a nullable image reference.
 */
package com.jaldara.cn.delivery.common.model

data class DeliveryIntroduceResponse(
    val deepLink: String?,
    val image: String?
)
