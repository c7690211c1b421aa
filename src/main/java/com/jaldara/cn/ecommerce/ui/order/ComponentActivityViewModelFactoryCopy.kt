/*
 * Wraps a ComponentActivity so that invoking it returns the activity's default
 * ViewModelProvider.Factory.
 */
package com.jaldara.cn.ecommerce.ui.order

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ComponentActivityViewModelFactoryCopy(private val activity: ComponentActivity) : (() -> ViewModelProvider.Factory) {

    /**
     * The factory is read each time this is invoked, not stored when the object is built.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
