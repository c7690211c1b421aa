/*
 * Returns the host activity's ViewModelStore, so view models kept there are shared with the
 * activity; requireActivity throws if detached.
 */
package com.jaldara.cn.ecommerce.ui.bag

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * vm生命周期
 */

internal class FragmentViewModelStoreLookup(private val thisActivityViewModels: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val activity = thisActivityViewModels.requireActivity()
        return activity.viewModelStore
    }

}
