/*
 * Bundles a required imgUrl and uuid with an optional categoryid and param.
 */
package com.jaldara.cn.giftcard.common.model

data class PostScanInfoRequest(val imgUrl: String, val categoryid: String?, val param: String?, val uuid: String)
