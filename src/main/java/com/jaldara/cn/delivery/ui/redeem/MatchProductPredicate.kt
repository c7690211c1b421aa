/*
 * Matches customization entries keyed by the given product's id, so addProduct can drop earlier
 * ones.
 */
package com.jaldara.cn.delivery.ui.redeem

import com.jaldara.cn.delivery.common.model.DeliveryAddProduct

class MatchProductPredicate(
        private val product: DeliveryAddProduct
): (Pair<String?, String>) -> Boolean {

    override fun invoke(it: Pair<String?, String>): Boolean {
        return it.first == product.id
    }

}
