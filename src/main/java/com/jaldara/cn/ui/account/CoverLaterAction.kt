/*
 * Supplies a no-argument action that does nothing when invoked.
 */
package com.jaldara.cn.ui.account

internal object CoverLaterAction : () -> Unit {
    override fun invoke() {
    }
}
