/*
 * Returns the activity's ViewModelStore, read from the activity on each invocation rather than
 * captured up front.
 */
package com.jaldara.cn.delivery.menu.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
