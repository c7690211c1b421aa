/*
 * Pairs the first product's name plus a space with the summed quantities (2 and 3 give 5); a null
 * product list gives " " and null, an empty one " " and 0.
 */
package com.jaldara.cn.home.revamp.ordercard.ordering.delivery

import androidx.arch.core.util.Function
import app.util2.intOrZero
import com.jaldara.cn.delivery.common.model.DeliveryPendingOrderModel

class ProductSummaryMapper : Function<DeliveryPendingOrderModel, Pair<String, Int?>> {
    override fun apply(m: DeliveryPendingOrderModel): Pair<String, Int?> {
        return Pair((m.products?.firstOrNull()?.name.orEmpty()+" "), m.products?.asSequence()?.map(ProductQtyMapper())?.fold(0) { acc, i -> acc.intOrZero().plus(i.intOrZero()) })
    }
}
