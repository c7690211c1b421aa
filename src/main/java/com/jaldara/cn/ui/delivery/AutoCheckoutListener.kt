/*
 * Posts an auto checkout on the root view only when the intent extra "auto checkout" is true.
 */
package com.jaldara.cn.ui.delivery

class AutoCheckoutListener(private val activity: DeliveryCartActivity) : () -> Unit {
    override fun invoke() {
        if (activity.intent.getBooleanExtra("auto checkout", false)) {
            activity.mBinding.root.post(AutoCheckoutRunnable(activity))
        }
    }
}
