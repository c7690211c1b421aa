/*
 * Posts an address-section refresh on the content view 100 ms later when the change was not
 * user-triggered; a user-triggered change gets no refresh.
 */
package com.jaldara.cn.delivery.confirm.activity

/**
 * 非用户触发时延迟 100ms 刷新地址区域。
 */
internal class ShortDelayedFallbackAction(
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
