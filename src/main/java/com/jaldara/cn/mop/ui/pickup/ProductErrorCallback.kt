/*
 * Adapts the four-argument product-detail failure callback to an optional single-argument error
 * lambda, passing on only the throwable.
 */
package com.jaldara.cn.mop.ui.pickup

import com.jaldara.cn.mop.common.entry.PickupProduct

class ProductErrorCallback(
    private val onError: ((Throwable) -> Unit)?,
) : Function4<Throwable, String, Int, PickupProduct?, Unit> {
    override fun invoke(
        throwable: Throwable,
        id: String,
        code: Int,
        product: PickupProduct?,
    ) {
        notifyError(throwable, id, code, product)
    }

    private fun notifyError(
        throwable: Throwable,
        id: String,
        code: Int,
        product: PickupProduct?,
    ) {
        // If onError is null, the failure reaches no handler.
        onError?.invoke(throwable)
    }
}
