/*
 * Supplies the activity's default view model factory on demand, for use wherever a
 * factory-producing function is expected.
 */
package com.jaldara.cn.mop.search.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProvider(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
    return activity.defaultViewModelProviderFactory
  }
}
