/*
 * Supplies the given activity's ViewModelStore as a no-argument function, read from the activity
 * on each invocation.
 */
package com.jaldara.cn.mop.search.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreSupplierAlt(private val activity: ComponentActivity) : kotlin.jvm.functions.Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
