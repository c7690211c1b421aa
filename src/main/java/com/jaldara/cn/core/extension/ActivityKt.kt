/*
 * Gets an activity-scoped ViewModel of the reified type from the given factory. `withViewModel`
 * also runs a configuration block on the instance before returning it.
 */
package com.jaldara.cn.core.extension

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.appcompat.app.AppCompatActivity

private inline fun <reified T : ViewModel> AppCompatActivity.withViewModel(
    viewModelFactory: ViewModelProvider.Factory,
    body: T.() -> Unit
): T {
    val vm = ViewModelProviders.of(this, viewModelFactory).get(T::class.java)
    // The block runs every time this is called, not just when the ViewModel is first created.
    vm.body()
    return vm
}

private inline fun <reified T : ViewModel> AppCompatActivity.getViewModel(
    viewModelFactory: ViewModelProvider.Factory
): T {
    return ViewModelProviders.of(this, viewModelFactory).get(T::class.java)
}
