/*
 * Promotion suggestion whose gap and discount come from the optional more_subtotal pair.
 */
package com.jaldara.cn.common.model.delivery

data class AdvisePromotion(
        val id: String,
        val activity_id: String,
        val name: String,
        val start_time: String,
        val end_time: String,
        val more_subtotal: AdviseDiscount?
) {
    /**
     * Both getters return 0 when more_subtotal is null, so callers never handle null.
     */
    val gap: Int
        get() {
            return more_subtotal?.gap ?: 0
        }

    val discount: Int
        get() {
            return more_subtotal?.discount ?: 0
        }
}
