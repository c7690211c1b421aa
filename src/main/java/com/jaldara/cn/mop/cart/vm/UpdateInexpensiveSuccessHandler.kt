/*
 * Passes the fetched product to the given callback and drops the first String argument.
 */
package com.jaldara.cn.mop.cart.vm

import com.jaldara.cn.mop.common.entry.PickupProduct

class UpdateInexpensiveSuccessHandler(
    private val onSuccess: (PickupProduct) -> Unit
) : (String, PickupProduct) -> Unit {
    override fun invoke(oolString: String, newProduct: PickupProduct) {
        onSuccess(newProduct)
    }

}
