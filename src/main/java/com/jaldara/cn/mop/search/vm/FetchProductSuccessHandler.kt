/*
 * Product-detail success callback that drops the tag and hands the product to onSuccess, which,
 * unlike the error side, is required and cannot be null.
 */
package com.jaldara.cn.mop.search.vm

import com.jaldara.cn.mop.common.entry.PickupProduct

class FetchProductSuccessHandler(
    private val onSuccess: (PickupProduct) -> Unit
) : (String, PickupProduct) -> Unit {
    fun handleProduct(tag: String, resp: PickupProduct) {
        onSuccess(resp)
    }
    override fun invoke(p1: String, p2: PickupProduct) {
        handleProduct(p1, p2)
    }
}
