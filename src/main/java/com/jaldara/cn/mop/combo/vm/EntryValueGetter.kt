/*
 * Stateless function object mapping each map entry of combo cart items to its value list.
 */
package com.jaldara.cn.mop.combo.vm

import app.cart.combo.model.ComboCartItem

internal object EntryValueGetter: Function1<Map.Entry<Int, List<ComboCartItem>>, List<ComboCartItem>> {
    override fun invoke(p: Map.Entry<Int, List<ComboCartItem>>): List<ComboCartItem> {
        return p.value
    }
}
