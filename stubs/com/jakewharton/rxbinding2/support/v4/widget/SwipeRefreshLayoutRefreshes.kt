/*
 * Stand-in for RxBinding 2's Kotlin extension of the support-v4 module (com.jakewharton.rxbinding2:
 * rxbinding-support-v4-kotlin), as jetified for androidx's SwipeRefreshLayout: that build is not
 * served. Emits once for each refresh the user starts; disposing removes the listener.
 */
package com.jakewharton.rxbinding2.support.v4.widget

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.reactivex.Observable

fun SwipeRefreshLayout.refreshes(): Observable<Unit> = Observable.create { emitter ->
    setOnRefreshListener { if (!emitter.isDisposed) emitter.onNext(Unit) }
    emitter.setCancellable { setOnRefreshListener(null) }
}
