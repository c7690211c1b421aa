/*
 * Finds the matched promotion for subtotal, delivery fee or package fee, and gives the first
 * advised promotion's gap and discount, with zero for any missing part.
 */
package com.jaldara.cn.common.model.delivery

data class CartPromotion (val previewOrder: PreviewOrder?,
                          val matched: List<MatchedPromotion>,
                          val advise: List<AdvisePromotion>?
) {
    val subtotalMatched: MatchedPromotion?
        get() {
            // Only the first discount entry's key decides the match, so each matched promotion
            // needs at least one discount entry.
            return matched.firstOrNull { it.discount[0].key == "order.subtotal" }
        }

    val deliveryMatched: MatchedPromotion?
        get() {
            return matched.firstOrNull { it.discount[0].key == "order.delivery_fee" }
        }

    val packageMatched: MatchedPromotion?
        get() {
            return matched.firstOrNull { it.discount[0].key == "order.package_fee" }
        }

    val subtotalDiscount: Int
        get() {
            // Takes discount_2 from the subtotal match, or 0 when nothing matched.
            return subtotalMatched?.discount_2 ?: 0
        }

    val subtotalAdvise: AdvisePromotion?
        get() {
            // Only the first advise entry counts; the result is null when advise is null or empty.
            return advise?.firstOrNull()
        }

    val subtotalAdviseGap: Int
        get() {
            return subtotalAdvise?.gap ?: 0
        }

    val subtotalAdviseDiscount: Int
        get() {
            return subtotalAdvise?.discount ?: 0
        }
}
