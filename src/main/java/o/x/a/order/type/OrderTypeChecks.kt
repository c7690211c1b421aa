/*
 * Classifies a nullable order type by comparing codes. A null type is never a reserve.
 */
package o.x.a.order.type

fun isReserve(type: OrderType2?): Boolean {
    // Both reserve kinds count, so code 7 or 11 gives true.
    return type != null &&
        (type.code == OrderType2.OrderTodayReserve.code ||
            type.code == OrderType2.OrderTomorrowReserve.code)
}

fun isTomorrowReserve(type: OrderType2?): Boolean {
    return type != null && type.code == OrderType2.OrderTomorrowReserve.code
}
