/*
 * Pairs a required appid with a numeric version for a commodity query.
 */
package com.jaldara.cn.giftcard.common.model

data class QueryCommodityRequest(val appid: String, val version: Long)
