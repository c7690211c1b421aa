/*
 * Defers passing the given cart product ids to onContinue until the returned callback runs.
 */
package com.jaldara.cn.mop.product.vm

fun batchRemoveContinuation(
    onContinue: (List<String>) -> Unit,
    batchRemoveCartProductIds: List<String>
): () -> Unit = { onContinue.invoke(batchRemoveCartProductIds) }
