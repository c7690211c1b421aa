package com.jaldara.cn.mop.common.entry

import com.jaldara.cn.mop.model.Specification
import com.jaldara.cn.mop.model.SpecificationWrapper

import java.util.Collections

/**
 * Sorts specifications by sequence, then recurses into each specification's nested wrappers so
 * every level of the tree is ordered.
 */
fun sort(wrapper: SpecificationWrapper) {
    // entries without a sequence are placed last
    Collections.sort(wrapper.specifications, Comparator { o1, o2 ->
        when {
            o1.sequence == null && o2.sequence == null -> -1
            o1.sequence == null && o2.sequence != null -> 1
            o1.sequence != null && o2.sequence == null -> -1
            else -> o1.sequence!!.compareTo(o2.sequence!!)
        }

    })

    for (specification in wrapper.specifications) {
        sort(specification)
    }
}

/**
 * A null nested list is skipped.
 */
fun sort(specification: Specification) {
    specification.specifications?.let {
        for (specWrapper in it) {
            sort(specWrapper)
        }
    }
}

/**
 * Sorts only the top-level extraList; its elements are not recursed into.
 */
fun sort(wrapper: AdditionWrapper) {
    // entries without a sequence are placed last
    Collections.sort(wrapper.extraList, Comparator { o1, o2 ->
        when {
            o1.sequence == null && o2.sequence == null -> -1
            o1.sequence == null && o2.sequence != null -> 1
            o1.sequence != null && o2.sequence == null -> -1
            else -> o1.sequence!!.compareTo(o2.sequence!!)
        }
    })
}
