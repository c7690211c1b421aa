/*
 * Wraps Transformations.map, Transformations.switchMap and LiveData.observe so that Kotlin lambdas
 * can be passed directly. observeNonNull drops null values before they reach the lambda.
 */
package app.util2

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

/**
 * The mapping runs on each change of the source while the result has an active observer.
 */
fun <X, Y> LiveData<X>.map2(function: (X) -> Y): LiveData<Y> = Transformations.map(this) {
    function(it)
}

fun <T : Any?> LiveData<T>.observe(owner: LifecycleOwner, observer: (t: T) -> Unit) {
    this.observe(owner, androidx.lifecycle.Observer {
        observer.invoke(it)
    })
}

fun <T : Any?> LiveData<T>.observeNonNull(owner: LifecycleOwner, observer: (t: T) -> Unit) {
    this.observe(owner, androidx.lifecycle.Observer {
        if (it != null) {
            observer.invoke(it)
        }
    })
}

fun <X, Y> LiveData<X>.switchMap2(func: (X) -> LiveData<Y>): LiveData<Y> = Transformations.switchMap(this) {
    func(it)
}
