/*
 * Shows a customization failure by pushing the throwable's message into scrollTargetState, or the
 * localized general error text when the message is null.
 */
package com.jaldara.cn.mop.ui.pickup

import app.shared.core.util.ext.getLocalizedString
import com.jaldara.cn.mop.R

class CustomizationErrorHandler(
    private val viewModel: PickupMenuViewModel,
) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        showError(throwable)
    }

    private fun showError(throwable: Throwable) {
        viewModel.scrollTargetState.n(throwable.message ?: getLocalizedString(R.string.err_general))
    }
}
