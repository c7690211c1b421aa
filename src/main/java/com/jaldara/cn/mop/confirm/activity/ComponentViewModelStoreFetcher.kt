/*
 * Returns the activity's ViewModelStore each time it is invoked, reading the property again on
 * every call rather than keeping it.
 */
package com.jaldara.cn.mop.confirm.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ComponentViewModelStoreFetcher(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
