/*
 * Collects Rx subscriptions and disposes them all when the observed lifecycle reaches ON_DESTROY,
 * provided this helper has been added as an observer.
 */
package com.jaldara.cn.mop

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.disposables.CompositeDisposable

class PickupAddressUiHelper : LifecycleObserver {

    var disposables = CompositeDisposable()

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // After dispose, any disposable later added to this same container is disposed at once.
        disposables.dispose()
    }

}
