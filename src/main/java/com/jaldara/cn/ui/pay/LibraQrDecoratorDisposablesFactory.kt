/*
 * Factory function that returns a new, empty CompositeDisposable each time it is invoked.
 */
package com.jaldara.cn.ui.pay

import io.reactivex.disposables.CompositeDisposable

private object LibraQrDecoratorDisposablesFactory: () -> CompositeDisposable {
    override fun invoke(): CompositeDisposable = CompositeDisposable()
}
