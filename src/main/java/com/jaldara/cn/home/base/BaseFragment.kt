package com.jaldara.cn.home.base

import androidx.lifecycle.LiveData
import app.core.MainApplication
import app.util2.observeNonNull

abstract class BaseFragment : com.jaldara.cn.baselib.base.BaseFragment() {

    /**
     * Created on first access, so the application instance is fetched only when used.
     */
    val app by lazy {
        MainApplication.getInstance()
    }

    @JvmName("observeNonNullData")
    fun <T> observeNonNull(data: LiveData<T>, block: (T) -> Unit) {
        data.observeNonNull(viewLifecycleOwner, block)
    }

}
