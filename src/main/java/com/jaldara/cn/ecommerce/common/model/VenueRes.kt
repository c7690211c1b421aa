/*
 * Result that pairs an optional venue check item with an optional store; both default to null.
 */
package com.jaldara.cn.ecommerce.common.model

data class VenueRes(val item: CheckVenueItem? = null, val store: ECommerceStore? = null)
