/*
 * Dialog callback that smoothly scrolls the activity's scroll view to the option layout's top
 * position, read when the callback runs.
 */
package com.jaldara.cn.delivery.confirm.activity

import android.app.Dialog

internal class ScrollToTopAction(
    private val activity: DeliveryBaseConfirmOrderActivity
) : (Dialog) -> Unit {
    override fun invoke(it: Dialog) {
        val top = activity.binding.optionLayout.root.top
        activity.binding.scrollView.smoothScrollTo(0, top)
    }
}
