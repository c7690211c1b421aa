/*
 * Extension helpers that reorder product lists and check groups for new products.
 */
@file:JvmName("DeliveryFeaturedGroupModelKt")

package com.jaldara.cn.common.realm

import java.util.Collections
import java.util.Comparator

/**
 * false sorts before true, so type 6 products come first, and the stable sort keeps their earlier
 * order.
 */
fun List<DeliveryMenuProductModel>.getBeverageFirstProducts()  = sortedWith(Comparator { o1, o2 ->
    (o1.type != 6).compareTo(o2.type != 6)
})

fun DeliveryFeaturedGroupModel.sort() {
    // This sorts products in place, so the list behind it must be mutable.
    Collections.sort(products, Comparator { o1, o2 ->
        o1.sequence.compareTo(o2.sequence)
    })
}

fun List<DeliveryFeaturedGroupModel>.hasNewProduct(): Boolean {
    return any { it.hasNewProduct() }
}
