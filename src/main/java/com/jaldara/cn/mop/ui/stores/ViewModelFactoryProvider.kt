/*
 * Returns the activity's default ViewModel factory, read from the activity on each call rather
 * than captured at construction.
 */
package com.jaldara.cn.mop.ui.stores

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
