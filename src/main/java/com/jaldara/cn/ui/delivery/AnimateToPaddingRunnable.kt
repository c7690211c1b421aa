/*
 * Applies the checkout padding, then after 25 ms on the main thread hands a scroll target to
 * AnimateToScrollConsumer.
 */
package com.jaldara.cn.ui.delivery

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

class AnimateToPaddingRunnable(private val activity: DeliveryCartActivity) : Runnable{
    override fun run() {
        activity.setCheckoutLayoutPadding()
        val myOrder = activity.mBinding.checkout.myOrder
        val bottom = myOrder.root.bottom
        // The target sits half the button's height above the order block's bottom, e.g. 1200 -
        // 80/2 = 1160.
        val y = bottom -  activity.mBinding.myOrderExpandButton.height/2
        Observable.timer(25, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(
            AnimateToScrollConsumer(activity,y)
        )
    }
}
