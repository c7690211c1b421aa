/*
 * Lists the order kinds, each with a fixed integer code: 1, 7 or 11.
 */
package o.x.a.order.type

enum class OrderType2(val code: Int) {
    OrderNow(1), OrderTodayReserve(7), OrderTomorrowReserve(11)
}
