/*
 * Holds nullable timestamp, total and page fields; uppCardStatusTotal defaults to 0, the others to
 * null.
 */
package com.jaldara.cn.services.giftcard.model

data class Meta(
        var timestamp: Long? = null,
        var total: Int? = null,
        var pages: Int? = null,
        val uppCardStatusTotal: Int? = 0)
