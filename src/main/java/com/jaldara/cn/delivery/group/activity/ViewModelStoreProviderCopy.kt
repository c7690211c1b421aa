/*
 * Yields the given activity's ViewModelStore through a Function0, asking the activity anew on
 * every call.
 */
package com.jaldara.cn.delivery.group.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal final class ViewModelStoreProviderCopy(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
