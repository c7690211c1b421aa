/*
 * Wraps a nullable list of featured groups as a plain data holder that is not Parcelable.
 */
package com.jaldara.cn.delivery.common.model

data class DeliveryUpCrossSell(
    val products: List<DeliveryFeaturedGroup>?
)
