/*
 * Calls ownerProducer on each invocation and returns that owner's ViewModelStore, so the owner is
 * looked up only when needed.
 */
package com.jaldara.cn.giftcard.ui.revamp.recharge

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke() = ownerProducer().viewModelStore
}
