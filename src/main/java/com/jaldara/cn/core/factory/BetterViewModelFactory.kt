/*
 * Declares a ViewModelProvider.Factory implementation meant to supply ViewModel instances to a
 * ViewModelProvider.
 */
package com.jaldara.cn.core.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BetterViewModelFactory: ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        TODO("not implemented")
    }

}
