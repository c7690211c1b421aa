/*
 * Returns the activity's ViewModelStore, read on each call rather than captured when constructed.
 */
package com.jaldara.cn.mop.ui.stores

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
