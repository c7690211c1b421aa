/*
 * Hands out the activity's ViewModelStore as a zero-argument function, reading it on each call.
 */
package com.jaldara.cn.delivery.search.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class SecondaryViewModelStoreProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
