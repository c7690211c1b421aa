/*
 * Base for delivery view models: subscriptions added to onClearedDisposables are disposed when the
 * view model is cleared.
 */
package com.jaldara.cn.delivery.base

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import app.core.MainApplication
import app.logging.LogSink
import io.reactivex.disposables.CompositeDisposable

abstract class BaseViewModel: ViewModel(), LifecycleObserver, LogSink {
    val app by lazy { MainApplication.getInstance() }

    /**
     * After onCleared, anything added here is disposed at once.
     */
    val onClearedDisposables by lazy { CompositeDisposable() }

    override fun onCleared() {
        super.onCleared()

        // dispose cached disposables
        onClearedDisposables.dispose()
    }
}
