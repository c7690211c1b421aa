/*
 * Default change-location action for the coupon dialog; invoking it does nothing.
 */
package com.jaldara.cn.mop.ui.redeem

internal object NoOpChangeLocationListener : () -> Unit {

    override fun invoke() {}
}
