/*
 * Base view model that gathers Rx subscriptions in one shared CompositeDisposable and disposes
 * them all when the view model is cleared.
 */
package com.jaldara.cn.account.invoice.base

import app.core.MainApplication
import app.logging.LogSink
import androidx.lifecycle.LifecycleObserver
import io.reactivex.disposables.CompositeDisposable

abstract class BaseViewModel : androidx.lifecycle.ViewModel(), LifecycleObserver,
    LogSink {

    val mainApplication by lazy { MainApplication.getInstance() }

    private val onClearedDisposablesLazy by lazy { CompositeDisposable() }

    val onClearedDisposables: CompositeDisposable
        get() = onClearedDisposablesLazy

    override fun onCleared() {
        super.onCleared()
        // Disposing also disposes anything added to the container later.
        onClearedDisposables.dispose()
    }
}
