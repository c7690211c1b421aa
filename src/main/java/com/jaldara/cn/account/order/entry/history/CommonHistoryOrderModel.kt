/*
 * Holds one history order row: display strings, a click handler that defaults to doing nothing,
 * and optional action buttons and image resource.
 */
package com.jaldara.cn.account.order.entry.history

import com.jaldara.cn.account.order.entry.pending.ActionButton

data class CommonHistoryOrderModel (
    val title: String,
    val status: String,
    val orderTime: String,
    val price: String,
    val onClickItem: () -> Unit = {},
    val buttonList: List<ActionButton>? = null,
    val imageDrawableRes : Int? = null
)
