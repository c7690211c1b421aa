/*
 * Fragment base with a lazy app handle and helpers that observe LiveData with the view lifecycle
 * owner, so observers detach when the view is destroyed; the non-null variant skips null values.
 */
package com.jaldara.cn.home.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.core.MainApplication

abstract class BaseFragment : com.jaldara.cn.baselib.base.BaseFragment() {

    val app by lazy {
        MainApplication.getInstance()
    }

    @JvmName("observeData")
    fun <T> observe(data: LiveData<T>, block: (T) -> Unit) {
        data.observe(viewLifecycleOwner) { block(it) }
    }

    @JvmName("observeNonNullData")
    fun <T> observeNonNull(data: LiveData<out T?>, block: (T) -> Unit) {
        data.observe(viewLifecycleOwner, Observer<T?> { if (it != null) block(it) })
    }

}
