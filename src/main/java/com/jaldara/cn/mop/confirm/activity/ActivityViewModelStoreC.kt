/*
 * Returns the activity's ViewModelStore each time it is invoked, read from the activity on every
 * call.
 */
package com.jaldara.cn.mop.confirm.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreC(
  private val activity: ComponentActivity
) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore = activity.viewModelStore
}
