/*
 * Reorders a product's specification and add-on lists in place by sequence. Specification wrappers
 * are sorted, then each specification's nested children are visited recursively, while addition
 * wrappers are sorted only at their own level.
 */
package com.jaldara.cn.common.model.delivery

import java.util.Collections

fun Product.sort() {
    val specifications = specifications
    specifications?.forEach {
        sort(it)
    }
    val addExtra = addExtra
    addExtra?.forEach {
        sort(it)
    }
}

private fun sort(wrapper: SpecificationWrapper) {
    Collections.sort(wrapper.specifications, Comparator<Specification> {
        o1, o2 ->
        when {
            // Entries with a sequence come first in ascending order and entries without one go
            // last, e.g. [null, 3, 1] becomes [1, 3, null].
            o1.sequence == null && o2.sequence == null -> 0
            o1.sequence != null && o2.sequence == null -> -1
            o1.sequence == null && o2.sequence != null -> 1
            else -> o1.sequence!!.compareTo(o2.sequence!!)
        }
    })
    wrapper.specifications.forEach {
        sort(it)
    }
}

private fun sort(specification: Specification) {
    val specifications = specification.specifications
    specifications?.forEach {
        sort(it)
    }
}

private fun sort(wrapper: AdditionWrapper) {
    Collections.sort(wrapper.extraList, Comparator<Addition> {
        o1, o2 ->
        when {
            // Same null-last ordering as for specifications.
            o1.sequence == null && o2.sequence == null -> 0
            o1.sequence != null && o2.sequence == null -> -1
            o1.sequence == null && o2.sequence != null -> 1
            else -> o1.sequence!!.compareTo(o2.sequence!!)
        }
    })
}
