/*
 * Supplies the given activity's ViewModelStore as a no-argument function, read on each invocation.
 */
package com.jaldara.cn.mop.search.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreSupplier(private val activity: ComponentActivity) : kotlin.jvm.functions.Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
