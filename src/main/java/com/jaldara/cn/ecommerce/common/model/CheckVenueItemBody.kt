/*
 * One id to check; channel is EC_APP unless a caller passes another value.
 */
package com.jaldara.cn.ecommerce.common.model

data class CheckVenueItemBody(
        val id: String? = null,
        val channel: String = "EC_APP"
)
