/*
 * Key click that calls coverLater with its index, then verifies through VerifyPassCodeAction.
 */
package com.jaldara.cn.ui

class VerifyKeyClick(
        val fragment: PassCodeLockDialogFragment,
        private val index: Int
) : () -> Unit {
    override fun invoke() = fragment.coverLater(index, VerifyPassCodeAction(this))
}
