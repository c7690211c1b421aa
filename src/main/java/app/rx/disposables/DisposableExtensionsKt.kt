/*
 * Adds the disposable to the given composite and returns it for chaining.
 */
package app.rx.disposables

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

fun Disposable.addTo(compositeDisposable: CompositeDisposable): Disposable {
    compositeDisposable.add(this)
    return this
}
