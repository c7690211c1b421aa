/*
 * Hands back the wrapped activity's ViewModelStore, fetched fresh from the activity every time
 * this is invoked.
 */
package com.jaldara.cn.delivery.menu.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreR(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
