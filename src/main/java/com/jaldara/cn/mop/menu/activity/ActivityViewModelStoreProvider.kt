/*
 * Returns the wrapped activity's ViewModelStore each time it is invoked, so callers read it when
 * they need it.
 */
package com.jaldara.cn.mop.menu.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val activity: ComponentActivity
) : (() -> ViewModelStore) {
    override fun invoke() : ViewModelStore = activity.viewModelStore
}
