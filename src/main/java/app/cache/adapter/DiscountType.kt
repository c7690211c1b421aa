/*
 * Maps discount type numbers to row styles, and null or unknown values become NORMAL_FEE.
 */
package app.cache.adapter

enum class DiscountType(val type: Int) {
    NORMAL_FEE(1),
    NORMAL_DISCOUNT(2),
    STAR_DISCOUNT(3);

    companion object {
        fun fromType(type: Int?) = values().firstOrNull { it.type == type } ?: NORMAL_FEE
    }
}
