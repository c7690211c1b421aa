/*
 * LiveData observer for errors whose callback ignores every value it gets.
 */
package com.jaldara.cn.mop.ui.pickup

import androidx.lifecycle.Observer

internal object NoOpErrorObserver : Observer<Throwable> {
    override fun onChanged(err: Throwable?) {
    }
}
