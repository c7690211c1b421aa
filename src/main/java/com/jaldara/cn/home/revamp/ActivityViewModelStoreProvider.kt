/*
 * Supplies, as a function value, the view model store of the activity hosting the given fragment,
 * looked up on each call.
 */
package com.jaldara.cn.home.revamp

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // requireActivity throws IllegalStateException when the fragment is not attached, so call
        // this only while attached.
        return fragment.requireActivity().viewModelStore
    }
}
