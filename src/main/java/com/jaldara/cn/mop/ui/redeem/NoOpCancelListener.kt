/*
 * Default cancel action for the coupon dialog; invoking it does nothing.
 */
package com.jaldara.cn.mop.ui.redeem

internal object NoOpCancelListener : () -> Unit {

    override fun invoke() {}
}
