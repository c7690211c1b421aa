/*
 * ViewModel that data binding can observe directly. Views register callbacks in a lazily created
 * PropertyChangeRegistry, and subclasses call notifyPropertyChanged with a BR id to refresh them.
 * Any subscriptions added to onClearedDisposables are disposed when the ViewModel is cleared.
 */
package com.jaldara.cn.account.common.base

import androidx.annotation.CallSuper
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import app.core.MainApplication
import app.logging.LogSink
import io.reactivex.disposables.CompositeDisposable

abstract class BaseObservableViewModel : ViewModel(), LifecycleObserver, LogSink, Observable {

    private val app: MainApplication by lazy{MainApplication.getInstance()}

    val onClearedDisposables by lazy { CompositeDisposable() }
    private val propertyRegistry: PropertyChangeRegistry by lazy { PropertyChangeRegistry() }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        propertyRegistry.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        propertyRegistry.remove(callback)
    }

    /** Tells the bound views that the property with this BR id changed. */
    fun notifyPropertyChanged(fieldId: Int) {
        // Null is passed as the extra argument; the registry forwards this sender and the id to
        // every registered callback.
        propertyRegistry.notifyCallbacks(this, fieldId, null)
    }

    @CallSuper
    override fun onCleared() {
        super.onCleared()
        onClearedDisposables.dispose()
    }



}
