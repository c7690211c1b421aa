/*
 * Binds removed product ids to a callback; invoking it passes that stored list.
 */
package com.jaldara.cn.mop.confirm.vm

class ContinueWithRemovedIdsAction(
    private val onContinue: (List<String>) -> Unit,
    private val batchRemoveProductsIds: List<String>
) : () -> Unit {

    override fun invoke() = onContinue(batchRemoveProductsIds)
}
