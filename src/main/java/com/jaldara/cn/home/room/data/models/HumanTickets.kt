/*
 * Plain ticket line that is not Parcelable; its price field is named unPrice, not unitPrice.
 */
package com.jaldara.cn.home.room.data.models

data class HumanTickets(
    val humanType: Int?,
    val unPrice: String?,
    val quantity: Int?,
    val totalAmount: String?
)
