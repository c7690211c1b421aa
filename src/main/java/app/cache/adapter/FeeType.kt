/*
 * Maps fee codes 1–3 to entries, and toKey gives each code's order-settings key, or null for any
 * other code or null.
 */
package app.cache.adapter

enum class FeeType(val type: Int) {
    DELIVERY_FEE(1),
    PACKAGE_FEE(2),
    TABLEWARE_FEE(3);

    companion object {
        fun toKey(type: Int?): String? = when(type) {
            DELIVERY_FEE.type -> "deliveryFee"
            PACKAGE_FEE.type -> "packagingFee"
            TABLEWARE_FEE.type -> "tablewareFee"
            else -> null
        }
    }
}
