/*
 * Works the same as ViewModelStoreProvider, returning the activity's ViewModelStore on every call
 * and scoping the second delegate's view models to it.
 */
package com.jaldara.cn.delivery.menu.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/** 为第二个 viewModels 委托提供宿主 Activity 的 ViewModelStore */
internal class ViewModelStoreProvider2(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
