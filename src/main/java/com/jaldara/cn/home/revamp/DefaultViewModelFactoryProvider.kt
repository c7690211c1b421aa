/*
 * Supplies, as a function value, the hosting activity's default view model factory, looked up on
 * each call rather than at construction.
 */
package com.jaldara.cn.home.revamp

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
