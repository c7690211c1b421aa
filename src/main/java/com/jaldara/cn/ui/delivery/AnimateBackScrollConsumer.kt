/*
 * Timer consumer that smooth-scrolls the scroll view to the top, ignoring the tick value.
 */
package com.jaldara.cn.ui.delivery

import io.reactivex.functions.Consumer

class AnimateBackScrollConsumer(val activity: DeliveryCartActivity) : Consumer<Long> {
    override fun accept(it: Long) {
        activity.mBinding.scrollView.smoothScrollTo(0, 0)
    }
}
