package com.jaldara.cn.core.util

import android.view.View
import android.widget.TextView

import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

fun TextView.bold() {
    paint.isFakeBoldText = true
}

/**
 * 防抖动的点击绑定
 */
fun View.onNoDoubleClick(ms: Long = 1000, callback: () -> Unit) {
    RxView.clicks(this)
            .throttleFirst(ms, TimeUnit.MILLISECONDS)
            .subscribe {
                // throttleFirst passes at most one click per ms window, and the callback runs only
                // if FastActionGuard.isActionTooFast(ms) also returns false.
                if (!FastActionGuard.isActionTooFast(ms)) {
                    callback()
                }


            }
}

/**
 * Adding the subscription to disposable lets the caller stop click handling by clearing or
 * disposing it.
 */
fun View.onNoDoubleClick(disposable: CompositeDisposable, ms: Long = 1000, callback: () -> Unit) {
    disposable.add(RxView.clicks(this)
            .map(VoidToUnit)
            .throttleFirst(ms, TimeUnit.MILLISECONDS,Schedulers.io())
            .subscribe {
                if (!FastActionGuard.isActionTooFast(ms)) {
                    callback()
                }
            })
}
