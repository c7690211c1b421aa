/*
 * Supplies the activity's ViewModelStore, read on each call rather than captured at construction.
 */
package com.jaldara.cn.delivery.confirm.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
