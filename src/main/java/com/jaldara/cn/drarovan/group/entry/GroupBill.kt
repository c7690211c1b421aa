/*
 * Holds a group bill, made of a background string and one OrderInfo per order.
 */
package com.jaldara.cn.drarovan.group.entry

data class GroupBill(
    val background: String,
    val order: List<OrderInfo>
)
