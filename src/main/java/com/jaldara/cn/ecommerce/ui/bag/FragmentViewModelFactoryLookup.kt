/*
 * Supplies the host activity's default ViewModel factory so view models are built at activity
 * scope; requireActivity throws if the fragment is detached.
 */
package com.jaldara.cn.ecommerce.ui.bag

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class FragmentViewModelFactoryLookup(private val thisActivityViewModels: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val activity = thisActivityViewModels.requireActivity()
        return activity.defaultViewModelProviderFactory
    }

}
