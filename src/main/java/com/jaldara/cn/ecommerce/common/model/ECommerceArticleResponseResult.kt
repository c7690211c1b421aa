/*
 * Wraps one optional ECommerceArticleResponseData, which stays null unless supplied.
 */
package com.jaldara.cn.ecommerce.common.model

data class ECommerceArticleResponseResult (
    val response: ECommerceArticleResponseData? = null
)
