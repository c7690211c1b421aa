/*
 * Resets the activity's time selection when invoked as a callback, always passing false.
 */
package com.jaldara.cn.delivery.confirm.activity

/**
 * 重选时间回调逻辑处理。
 */
internal class ResetTimeSelectionAction(
        private val activity: DeliveryConfirmOrderActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.resetTimeSelection(false)
    }
}
