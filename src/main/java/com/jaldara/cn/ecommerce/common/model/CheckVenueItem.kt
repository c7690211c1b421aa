/*
 * One checked id with a mutable exist value that defaults to 0.
 */
package com.jaldara.cn.ecommerce.common.model

data class CheckVenueItem(
        val id: String? = null,
        var exist: Int? = 0
)
