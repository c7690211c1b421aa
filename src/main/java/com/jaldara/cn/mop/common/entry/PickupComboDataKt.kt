/*
 * Calls sort() on each specification and extra entry, skipping null lists.
 */
package com.jaldara.cn.mop.common.entry

fun PickupComboProduct.sort() {
    specifications?.forEach {
        it.sort()
    }
    addExtra?.forEach {
        it.sort()
    }
}
