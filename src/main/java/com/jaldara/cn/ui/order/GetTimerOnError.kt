/*
 * Singleton RxJava throwable consumer; accept returns without acting on the error it receives.
 */
package com.jaldara.cn.ui.order

import io.reactivex.functions.Consumer

object GetTimerOnError  : Consumer<Throwable> {
                override fun accept(err: Throwable) {

                }
            }
