/*
 * Returns the host activity's default ViewModel factory, making created view models
 * activity-scoped; requireActivity throws when the fragment has no activity.
 */
package com.jaldara.cn.ecommerce.ui.bag

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class FragmentViewModelFactoryLookupAlt(private val thisActivityViewModels: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val activity = thisActivityViewModels.requireActivity()
        return activity.defaultViewModelProviderFactory
    }

}
