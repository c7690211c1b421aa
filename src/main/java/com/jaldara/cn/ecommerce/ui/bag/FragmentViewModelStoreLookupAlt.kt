/*
 * Hands back the activity's ViewModelStore, scoping view models to the activity; requireActivity
 * throws when the fragment is detached.
 */
package com.jaldara.cn.ecommerce.ui.bag

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class FragmentViewModelStoreLookupAlt(private val thisActivityViewModels: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val activity = thisActivityViewModels.requireActivity()
        return activity.viewModelStore
    }

}
