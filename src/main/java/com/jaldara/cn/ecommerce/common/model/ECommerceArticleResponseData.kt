/*
 * Wraps a common network response whose payload is an ECommerceArticleResponse; the wrapper
 * defaults to null.
 */
package com.jaldara.cn.ecommerce.common.model

import com.jaldara.cn.baselib.network.data.ResponseCommonData

data class ECommerceArticleResponseData(
        val data: ResponseCommonData<ECommerceArticleResponse>? = null
)
