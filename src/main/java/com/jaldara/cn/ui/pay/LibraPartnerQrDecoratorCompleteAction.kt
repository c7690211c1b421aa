/*
 * Supplies an RxJava Action whose run completes without any effect.
 */
package com.jaldara.cn.ui.pay

import io.reactivex.functions.Action

private object LibraPartnerQrDecoratorCompleteAction: Action {
    override fun run() = Unit
}
