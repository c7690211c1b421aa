/*
 * Supplies the ViewModelStore of the fragment's activity, giving view models activity scope;
 * requireActivity throws if no activity is attached.
 */
package com.jaldara.cn.ecommerce.ui.bag

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class FragmentViewModelStoreProvider(private val thisActivityViewModels: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val activity = thisActivityViewModels.requireActivity()
        return activity.viewModelStore
    }

}
