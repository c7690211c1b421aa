/*
 * Returns the activity's default ViewModelProvider.Factory on every call, read from the activity
 * each time.
 */
package com.jaldara.cn.delivery.group.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProvider(
    private val activity: ComponentActivity
) : (() -> ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
