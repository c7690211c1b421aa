/*
 * Builds a new, empty CompositeDisposable on each call, so no two callers share one container.
 */
package com.jaldara.cn.mop.ui.pickup

import io.reactivex.disposables.CompositeDisposable

object PickupHistoryAdapterDisposablesFactory : () -> CompositeDisposable {
    override fun invoke(): CompositeDisposable = CompositeDisposable()
}
