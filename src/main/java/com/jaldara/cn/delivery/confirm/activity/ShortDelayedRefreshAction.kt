/*
 * Has the same body as ShortDelayedFallbackAction: unless the change came from the user, it
 * refreshes the address section 100 ms later through the content view.
 */
package com.jaldara.cn.delivery.confirm.activity

/**
 * 非用户触发时延迟 100ms 刷新地址区域。
 */
internal class ShortDelayedRefreshAction(
        private val fromUser: Boolean,
        private val activity: DeliveryConfirmOrderActivity
) : Function0<Unit> {
    override fun invoke() {
        if (!fromUser) {
            activity.binding().contentView().postDelayed({
                activity.refreshAddressSection()
            }, 100L)
        }
    }
}
