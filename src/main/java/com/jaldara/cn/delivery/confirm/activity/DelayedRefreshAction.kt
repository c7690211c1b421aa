/*
 * Posts an address-section refresh to the content view 500 ms later, but only when the change was
 * not user-triggered; otherwise it does nothing.
 */
package com.jaldara.cn.delivery.confirm.activity

/**
 * 非用户触发时延迟 500ms 刷新地址区域。
 */
internal class DelayedRefreshAction(
        private val fromUser: Boolean,
        private val activity: DeliveryConfirmOrderActivity
) : Function0<Unit> {
    override fun invoke() {
        if (!fromUser) {
            activity.binding().contentView().postDelayed({
                activity.refreshAddressSection()
            }, 500L)
        }
    }
}
