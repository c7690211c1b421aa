/*
 * ViewModel base with a lazy app handle and a CompositeDisposable that is disposed in onCleared,
 * so Rx subscriptions added to it end with the ViewModel.
 */
package com.jaldara.cn.home.base

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import app.core.MainApplication
import app.logging.LogSink
import io.reactivex.disposables.CompositeDisposable

abstract class BaseViewModel(
) : ViewModel(), LifecycleObserver, LogSink {
    val app by lazy { MainApplication.getInstance() }

    val onClearedDisposables by lazy {
        CompositeDisposable()
    }

    public override fun onCleared() {
        super.onCleared()
        onClearedDisposables.dispose()
    }
}
