package com.jaldara.cn.mop.common.entry

import java.util.Collections

/**
 * Sorts every nested specification and extra list in place by sequence.
 */
fun PickupComboProduct.sort() {
    specifications?.forEach {
        it.sort()
    }
    addExtra?.forEach {
        it.sort()
    }
}

fun PickupSpecificationWrapper.sort() {
    // Entries that have a sequence come first, in ascending order, and entries without one come
    // after them. A null list is left as it is.
    Collections.sort(specifications ?: emptyList(), kotlin.Comparator { r1, r2 ->
        when {
            (r1.sequence == null && r2.sequence == null).not() && (r1.sequence == null || r2.sequence == null).not() -> r1.sequence!!.compareTo(r2.sequence!!)
            r1.sequence == null && r2.sequence != null -> 1
            else -> -1
        }
    })
    // Each child's own lists are sorted after the parent list.
    specifications?.forEach { it.sort() }
}

fun PickupSpecification.sort() {
    specifications?.forEach {
        it.sort()
    }
}

fun PickupAdditionWrapper.sort() {
    Collections.sort(extraList ?: emptyList(), kotlin.Comparator { r1, r2 ->
        when {
            (r1.sequence == null && r2.sequence == null).not() && (r1.sequence == null || r2.sequence == null).not() -> r1.sequence!!.compareTo(r2.sequence!!)
            r1.sequence == null && r2.sequence != null -> 1
            else -> -1
        }
    })
}
