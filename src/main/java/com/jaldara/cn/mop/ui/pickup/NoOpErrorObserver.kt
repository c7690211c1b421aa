package com.jaldara.cn.mop.ui.pickup

import android.arch.lifecycle.Observer

/**
 * Observer that discards every error value, null included.
 */
internal object NoOpErrorObserver : Observer<Throwable> {
    override fun onChanged(err: Throwable?) {
    }
}
