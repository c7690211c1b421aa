/*
 * Divides by 100 for a yuan label: 1250 gives "¥ 12.5".
 */
package app.delivery.geo

fun Int.formatYuan(): String {
    return "¥ ${(this / 100.0f).formatDecimal()}"
}
