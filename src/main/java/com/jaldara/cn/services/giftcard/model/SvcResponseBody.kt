/*
 * Wraps a response's meta and its list of Datum, empty by default.
 */
package com.jaldara.cn.services.giftcard.model

data class SvcResponseBody(
    var meta: Meta? = null,
    var list: List<Datum> = ArrayList()
)
