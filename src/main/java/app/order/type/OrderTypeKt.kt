/*
 * Maps each OrderType to its display label and, for three of the types, to the enum's name.
 */
package app.order.type

import com.jaldara.cn.account.order.entry.OrderType

internal fun OrderType.displayLabel(): String = when (this) {
    OrderType.MOP -> "啡快"
    OrderType.MOD -> "专星送"
    OrderType.EC_MOP -> "咖啡生活馆"
    OrderType.STORE -> "门店订单"
    OrderType.SRKIT -> "星礼包/卡"
    OrderType.PARLOR -> "1971客厅"
}

internal fun OrderType.toNameOrNull(): String? = when (this) {
    // Every other type yields null.
    OrderType.MOP, OrderType.MOD, OrderType.EC_MOP -> name
    else -> null
}
