/*
 * Lazily supplies the given activity's default ViewModelProvider.Factory as a no-argument
 * function, read anew on each call.
 */
package com.jaldara.cn.mop.search.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class FactorySupplier(private val activity: ComponentActivity) :
    kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
