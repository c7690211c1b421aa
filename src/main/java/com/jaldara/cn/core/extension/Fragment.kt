/*
 * Fetches a ViewModel of the reified type T, scoped to the Fragment and created through the
 * supplied factory. A repeated request returns the same instance. withViewModel also runs body on
 * the ViewModel before returning it.
 */
package com.jaldara.cn.core.extension

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.fragment.app.Fragment

private inline fun <reified T: ViewModel> Fragment.withViewModel(
        viewModelFactory: ViewModelProvider.Factory, body: (T) -> Unit
): T {
    val vm: T = ViewModelProviders.of(this, viewModelFactory).get(T::class.java)
    // body runs on every call, including when an existing instance is returned.
    body.invoke(vm)
    return vm
}

private inline fun <reified T: ViewModel> Fragment.getViewModel(
        viewModelFactory: ViewModelProvider.Factory
): T {
    return ViewModelProviders.of(this, viewModelFactory).get(T::class.java)
}
