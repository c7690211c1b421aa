/*
 * Orders pay methods by descending sort value, because b is compared to a, so sort 5 comes before
 * sort 2.
 */
package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.services.model.PayMethod

class PayMethodSortComparator : Comparator<PayMethod> {

    override fun compare(a: PayMethod, b: PayMethod): Int =
        compareValues(b.sort, a.sort)
}
