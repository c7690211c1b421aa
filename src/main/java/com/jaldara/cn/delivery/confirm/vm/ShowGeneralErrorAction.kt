/*
 * Error callback that ignores both arguments and sets errorMessage to the localized general error
 * text paired with null.
 */
package com.jaldara.cn.delivery.confirm.vm

import app.util2.getLocalizedString
import com.jaldara.cn.mod.R

internal class ShowGeneralErrorAction(
    private val model: DeliveryBaseOrderViewModel
) : (Boolean, Throwable) -> Unit {
    override fun invoke(p1: Boolean, p2: Throwable) {
        model.errorMessage.value = getLocalizedString(R.string.err_general) to null
    }
}
