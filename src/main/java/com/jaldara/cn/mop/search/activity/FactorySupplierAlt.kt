/*
 * Same as FactorySupplier: a no-argument function returning the activity's default
 * ViewModelProvider.Factory, read on every invocation.
 */
package com.jaldara.cn.mop.search.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class FactorySupplierAlt(private val activity: ComponentActivity) :
    kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
