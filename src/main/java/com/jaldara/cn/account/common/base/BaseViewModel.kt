/*
 * Base ViewModel giving subclasses a lazy app reference and a CompositeDisposable whose
 * subscriptions are disposed in onCleared.
 */
package com.jaldara.cn.account.common.base

import androidx.annotation.CallSuper
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import app.core.MainApplication
import app.logging.LogSink
import io.reactivex.disposables.CompositeDisposable

abstract class BaseViewModel : ViewModel(), LifecycleObserver, LogSink {

    val app: MainApplication by lazy{MainApplication.getInstance()}

    val onClearedDisposables: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * Overrides must call super, or subscriptions in onClearedDisposables are never disposed.
     */
    @CallSuper
    override fun onCleared() {
        super.onCleared()
        onClearedDisposables.dispose()
    }



}
