/*
 * RxJava error Consumer that accepts any Throwable and discards it silently.
 */
package com.jaldara.cn.ui.pay

import io.reactivex.functions.Consumer

private object LibraPartnerQrDecoratorErrorConsumer: Consumer<Throwable> {
    override fun accept(throwable: Throwable) = Unit
}
