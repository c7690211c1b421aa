package com.jaldara.cn.mop

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import y.a.u.a

class PickupAddressUiHelper : LifecycleObserver {

    var disposables = a()

    /**
     * Runs on the observed owner's ON_DESTROY, and only after this helper has been added as that
     * lifecycle's observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        disposables.f()
    }

}
