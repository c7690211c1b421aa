/*
 * Two order filters with codes 0 for ALL and 1 for DELIVERS.
 */
package o.x.a.appservice

enum class OrderFilter(val code: Int) {
    ALL(0),
    DELIVERS(1)
}
