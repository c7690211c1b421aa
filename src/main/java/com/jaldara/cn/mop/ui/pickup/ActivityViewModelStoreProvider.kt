/*
 * Hands out the host activity's ViewModelStore, read anew on each call.
 */
package com.jaldara.cn.mop.ui.pickup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(
  private val fragment: Fragment
) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore {
    // Throws while the fragment is not attached to an activity.
    return fragment.requireActivity().viewModelStore
  }
}
