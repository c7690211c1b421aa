/*
 * Orders SortModel items by letter; any other element type throws ClassCastException at the cast.
 */
package com.jaldara.cn.ui.delivery

import com.jaldara.cn.common.model.delivery.SortModel

class SortByLetterComparator<T> : Comparator<T> {

    override fun compare(a: T, b: T): Int {
        return compareValues(((a as SortModel).letter),(b as SortModel).letter)
    }
}
