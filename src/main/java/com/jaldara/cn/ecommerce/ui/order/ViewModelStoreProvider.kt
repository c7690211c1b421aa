/*
 * Exposes the activity's ViewModelStore as a function object, reading it again on every
 * invocation.
 */
package com.jaldara.cn.ecommerce.ui.order

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
