/*
 * Turns a failed add-to-cart call into a dialog state on the view model: whether the code is in
 * COMBO_PRODUCT_TYPES, paired with a message.
 */
package com.jaldara.cn.mop.combo.vm

import app.util2.getLocalizedString
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import com.jaldara.cn.mop.R

/**
 * Handler on add product error
 */
class AddProductErrorHandler(
    private val model: PickupComboViewModel,
): Function4<Throwable, String, Int, ShoppingCart?, Unit> {

    override fun invoke(throwable: Throwable, p2: String, code: Int, p4: ShoppingCart?) {
        handleAddError(throwable, p2, code, p4)
    }

    private fun handleAddError(throwable: Throwable, requestBodyString: String?, code: Int, response: ShoppingCart?) {
        val isStoreDown = PickupComboViewModel.COMBO_PRODUCT_TYPES.contains(code)
        // A null throwable message falls back to the localized general error string.
        val message = throwable.message ?: getLocalizedString(R.string.err_general)
        model.dialogState.value = Pair(
            isStoreDown,
            message
        )
    }

}
