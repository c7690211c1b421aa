package com.jaldara.cn.core.base

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.annotation.CallSuper
import com.jaldara.cn.common.composite.LoggingProvider
import com.jaldara.cn.core.MobileApp
import io.reactivex.disposables.CompositeDisposable

abstract class BaseViewModel : ViewModel(), LifecycleObserver, LoggingProvider {

    val app by lazy { MobileApp.instance() }

    // Callers of a later shape ask for the application as a function.
    @JvmName("currentApp")
    fun getApp() = app

    val onClearedDisposables: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * Overrides must call super; otherwise onClearedDisposables is never disposed when the view
     * model is cleared.
     */
    @CallSuper
    override fun onCleared() {
        super.onCleared()
        onClearedDisposables.dispose()
    }
}
