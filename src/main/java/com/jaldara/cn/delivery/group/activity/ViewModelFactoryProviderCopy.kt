/*
 * Gives the activity's default ViewModelProvider.Factory as a Function0, reading it from the
 * activity on each call.
 */
package com.jaldara.cn.delivery.group.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProviderCopy(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
