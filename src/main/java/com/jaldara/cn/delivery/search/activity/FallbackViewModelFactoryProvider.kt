/*
 * Supplies the activity's default ViewModelProvider.Factory as a zero-argument function, reading
 * it from the activity on each call.
 */
package com.jaldara.cn.delivery.search.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class FallbackViewModelFactoryProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
