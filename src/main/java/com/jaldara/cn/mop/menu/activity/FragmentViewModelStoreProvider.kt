/*
 * Returns the activity's ViewModelStore, not a fragment's, so anything using it shares the
 * activity-scoped store.
 */
package com.jaldara.cn.mop.menu.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class FragmentViewModelStoreProvider(
    private val activity: ComponentActivity
) : (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
