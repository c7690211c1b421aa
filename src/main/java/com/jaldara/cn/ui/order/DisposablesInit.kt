/*
 * Singleton factory function that returns a new, empty RxJava CompositeDisposable on each call.
 */
package com.jaldara.cn.ui.order

import io.reactivex.disposables.CompositeDisposable

object DisposablesInit : () -> CompositeDisposable
{
    override fun invoke(): CompositeDisposable {
       return CompositeDisposable();
    }
}
