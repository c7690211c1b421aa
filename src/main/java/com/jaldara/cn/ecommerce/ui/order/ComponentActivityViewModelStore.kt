/*
 * Returns the wrapped activity's ViewModelStore each time it is invoked.
 */
package com.jaldara.cn.ecommerce.ui.order

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ComponentActivityViewModelStore(private val activity: ComponentActivity) : (() -> ViewModelStore) {

    /**
     * The store is read on each call, not stored at construction.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
