/*
 * Returns the default ViewModel factory of the wrapped activity, looked up at call time, not when
 * constructed.
 */
package com.jaldara.cn.delivery.menu.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityDefaultFactoryW(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
