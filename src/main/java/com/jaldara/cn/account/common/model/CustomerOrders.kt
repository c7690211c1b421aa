/*
 * A page of Order items; isLastPage and list may both be null.
 */
package com.jaldara.cn.account.common.model

import com.jaldara.cn.account.common.model.msr.Order

data class CustomerOrders(
    val isLastPage:Boolean?,
    val list:List<Order>?
)
