/*
 * Binds a list of product ids to a callback, giving a no-argument action that passes them on.
 */
package com.jaldara.cn.delivery.confirm.vm

class BatchRemoveContinueAction(
    private val onContinue: (List<String>) -> Unit,
    private val batchRemoveProductsIds: List<String>
) : Function0<Unit> {
    override fun invoke() {
        onContinue.invoke(batchRemoveProductsIds)
    }
}
