/*
 * Runnable that, 25 ms after running, smooth-scrolls the activity's scroll view back to the top on
 * the main thread.
 */
package com.jaldara.cn.ui.delivery

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

class AnimateBackRunnable(val activity: DeliveryCartActivity) :Runnable{
    override fun run() {
        Observable.timer(25, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(AnimateBackScrollConsumer(activity))
    }

}
