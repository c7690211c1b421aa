/*
 * Product-detail failure callback that passes only the throwable to the optional onError; the tag,
 * retry and product arguments are ignored, and a null handler drops the failure.
 */
package com.jaldara.cn.mop.search.vm

import com.jaldara.cn.mop.common.entry.PickupProduct

class FetchProductErrorHandler(
    private val onError: ((Throwable) -> Unit)?
) : (Throwable, String, Int, PickupProduct?) -> Unit {
    fun handleError(throwable: Throwable, tag: String, retry: Int, product: PickupProduct?) {
        onError?.invoke(throwable)
    }
    override fun invoke(p1: Throwable, p2: String, p3: Int, p4: PickupProduct?) {
        handleError(p1, p2, p3, p4)
    }
}
