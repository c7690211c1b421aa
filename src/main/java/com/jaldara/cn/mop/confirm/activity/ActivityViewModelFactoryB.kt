/*
 * Returns the activity's default ViewModel factory each time it is invoked, reading the property
 * afresh rather than caching it.
 */
package com.jaldara.cn.mop.confirm.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryB(
  private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
