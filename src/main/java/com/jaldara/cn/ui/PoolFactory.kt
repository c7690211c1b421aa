/*
 * Each invoke builds a separate CompositeDisposable; nothing is shared or cached.
 */
package com.jaldara.cn.ui

import io.reactivex.disposables.CompositeDisposable

/**
 * CompositeDisposable factory
 */
object PoolFactory : () -> CompositeDisposable {
    override fun invoke() = CompositeDisposable()
}
