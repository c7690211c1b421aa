/*
 * An RxJava error consumer whose accept discards every throwable, null included.
 */
package com.jaldara.cn.ui.minipromotion

import io.reactivex.functions.Consumer

private object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable?) {
    }
}
