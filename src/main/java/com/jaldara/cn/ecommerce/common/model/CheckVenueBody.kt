/*
 * Wraps a nullable list of CheckVenueItemBody entries, one per id to check.
 */
package com.jaldara.cn.ecommerce.common.model

data class CheckVenueBody(
        val items: List<CheckVenueItemBody>? = null
)
