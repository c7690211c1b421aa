/*
 * A no-argument function object that returns the activity's default view model factory, reading it
 * each time it is invoked rather than at construction.
 */
package com.jaldara.cn.delivery.receipt.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultViewModelFactoryProvider(
    private val componentActivity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return componentActivity.defaultViewModelProviderFactory
    }
}
