/*
 * Supplies the activity's default ViewModel factory, read on each call rather than captured when
 * this provider is built.
 */
package com.jaldara.cn.delivery.confirm.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
