/*
 * Timer consumer that finishes the scroll-to-order step: it scrolls to y, shows the expand button,
 * sets firstState and installs the checkout scroll listener.
 */
package com.jaldara.cn.ui.delivery

import io.reactivex.functions.Consumer

class AnimateToScrollConsumer(
    private val activity: DeliveryCartActivity,
    private val y : Int) : Consumer<Long> {
    override fun accept(it: Long) {
        activity.mBinding.scrollView.smoothScrollTo(0,y)
        activity.showMyOrderExpandButton()
        activity.firstState = true
        activity.mBinding.scrollView.setOnScrollChangeListener(activity.checkoutLayoutOnScrollChangeListener)
    }

}
