/*
 * Returns the given activity's ViewModelStore on each call; the activity stays readable as a
 * public property.
 */
package com.jaldara.cn.delivery.group.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal final class ViewModelStoreProvider(
    val activity: ComponentActivity
) : (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
