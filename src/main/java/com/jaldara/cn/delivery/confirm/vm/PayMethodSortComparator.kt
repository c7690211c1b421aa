/*
 * Orders payment methods by descending sort value, so a method with sort 5 comes before one with
 * sort 2.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.services.model.PayMethod

internal class PayMethodSortComparator : Comparator<PayMethod> {
    override fun compare(method1: PayMethod, method2: PayMethod): Int {
        return compareValues(method2.sort, method1.sort)
    }
}
