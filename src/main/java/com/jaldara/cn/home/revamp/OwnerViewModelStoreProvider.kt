/*
 * Returns the view model store of whatever owner the producer yields, calling the producer again
 * on each call.
 */
package com.jaldara.cn.home.revamp

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProvider(private val ownerProducer: () -> Any?) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Throws if the producer returns null or an object that is not a ViewModelStoreOwner.
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
