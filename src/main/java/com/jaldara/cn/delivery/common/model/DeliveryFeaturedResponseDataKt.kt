/*
 * Ordering helpers for product lists. One makes a stable copy that puts type 6 first, since false
 * sorts before true. The other sorts a group's products in place by sequence.
 */
@file:JvmName("DeliveryFeaturedResponseDataKt")

package com.jaldara.cn.delivery.common.model

import app.util2.intOrZero
import java.util.Collections

// Products of type 6 come first
fun List<DeliveryMenuProduct>.getBeverageFirstProducts() =
    sortedWith(Comparator { p1, p2 -> compareValues(p1.type != 6, p2.type != 6) })

fun DeliveryFeaturedGroup.sort() {
  // Collections.sort mutates the list, so the products list must be mutable at runtime.
  Collections.sort(products, Comparator { o1, o2 -> o1.sequence.intOrZero().compareTo(o2.sequence.intOrZero()) })
}
