package com.jaldara.cn.account.invoice.base

import app.core.MainApplication
import app.logging.LogSink
import j.q.w_2
import y.a.u.a

abstract class BaseViewModel : androidx.lifecycle.ViewModel(), w_2,
    LogSink {

    val mainApplication by lazy { MainApplication.getInstance() }

    /**
     * Built on first access of onClearedDisposables, which onCleared always makes.
     */
    private val onClearedDisposablesLazy by lazy { a() }

    val onClearedDisposables: a
        get() = onClearedDisposablesLazy

    /**
     * Subscriptions added through onClearedDisposables are tied to this view model's lifetime.
     */
    override fun onCleared() {
        super.onCleared()
        onClearedDisposables.f()
    }
}
