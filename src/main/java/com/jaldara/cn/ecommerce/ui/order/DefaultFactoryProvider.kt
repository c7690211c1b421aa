/*
 * Returns the given activity's default ViewModel factory each time this function object is
 * invoked, reading it lazily.
 */
package com.jaldara.cn.ecommerce.ui.order

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
