/*
 * Wraps an activity as a no-argument function that returns its default ViewModel factory, read
 * from the activity on each call.
 */
package com.jaldara.cn.mop.menu.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
