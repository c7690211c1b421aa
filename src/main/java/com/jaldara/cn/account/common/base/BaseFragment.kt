/*
 * Extends the library fragment with a lazy app reference and a LiveData observer helper that skips
 * null values.
 */
package com.jaldara.cn.account.common.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.core.MainApplication
import com.jaldara.cn.baselib.base.BaseFragment

abstract class BaseFragment : BaseFragment() {

    val app: MainApplication by lazy { MainApplication.getInstance() }

    @JvmName("observeNonNullData")
    fun <T> observeNonNull(data: LiveData<out T?>, block: (T) -> Unit) {
        // Bound to viewLifecycleOwner, so call this only once the view exists.
        data.observe(viewLifecycleOwner, Observer<T?> { if (it != null) block(it) })
    }

}
