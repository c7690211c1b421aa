/*
 * Returns the given activity's ViewModelStore on each call, so the delegated view models are
 * scoped to that activity.
 */
package com.jaldara.cn.delivery.menu.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/** 为 viewModels 委托提供宿主 Activity 的 ViewModelStore */
internal class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
