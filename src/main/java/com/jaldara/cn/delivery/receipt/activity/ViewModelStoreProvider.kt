/*
 * A no-argument function object that returns the activity's view model store, reading it each time
 * it is invoked.
 */
package com.jaldara.cn.delivery.receipt.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(
    private val componentActivity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return componentActivity.viewModelStore
    }
}
