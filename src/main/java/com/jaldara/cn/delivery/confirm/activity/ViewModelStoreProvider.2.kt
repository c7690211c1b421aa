package com.jaldara.cn.delivery.confirm.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {

    /**
     * Read on every call rather than captured at construction.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore

}
