/*
 * Order timing kinds with numeric codes, where isTomorrowReserve is true only for code 11.
 */
package app.mop.mod.model

enum class OrderType2(
    val code: Int,
) {
    OrderNow(1),
    OrderTodayReserve(7),
    OrderTomorrowReserve(11), ;

    val isTomorrowReserve: Boolean
        get() = code == OrderTomorrowReserve.code
}
