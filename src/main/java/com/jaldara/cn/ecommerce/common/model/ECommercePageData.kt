/*
 * Wraps the list of widgets shown on a page.
 */
package com.jaldara.cn.ecommerce.common.model

/**
 * widgets is reassignable and defaults to null when omitted.
 */
data class ECommercePageData(
        var widgets: List<ECommerceAllWidget>? = null
)
