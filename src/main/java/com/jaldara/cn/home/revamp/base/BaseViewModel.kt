/*
 * ViewModel base that adds LogSink, a lazily fetched MainApplication handle, and one Rx container
 * disposed when the ViewModel is cleared.
 */
package com.jaldara.cn.home.revamp.base

import androidx.lifecycle.ViewModel
import app.core.MainApplication
import app.logging.LogSink
import androidx.lifecycle.LifecycleObserver
import io.reactivex.disposables.CompositeDisposable

abstract class BaseViewModel : ViewModel(), LifecycleObserver, LogSink {

    val app: MainApplication by lazy { MainApplication.instance }

    val onClearedDisposables: CompositeDisposable by lazy { CompositeDisposable() }

    public override fun onCleared() {
        super.onCleared()
        // After disposal the container disposes anything added later at once.
        onClearedDisposables.dispose()
    }

}
