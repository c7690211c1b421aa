/*
 * Holds an appid and a Page together as one immutable request value.
 */
package com.jaldara.cn.account.common.model

data class QuerySvcOrdersRequest(
        val appid: String,
        val page: Page
)
