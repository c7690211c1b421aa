/*
 * Key click that calls the fragment's coverLater with its index and a ResetIndicatorsAction.
 */
package com.jaldara.cn.ui

class CoverLaterKeyClick(
        val fragment: PassCodeLockDialogFragment,
        private val index: Int
) : () -> Unit {
    override fun invoke() = fragment.coverLater(index, ResetIndicatorsAction(this))
}
