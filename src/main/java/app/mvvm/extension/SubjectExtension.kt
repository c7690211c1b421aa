package app.mvvm.extension

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Thin named wrappers that pass t straight to onNext.
 */
fun <T : Any> Subject<T>.emitToSubject(t: T) = onNext(t)

fun <T : Any> PublishSubject<T>.emitToProcessor(t: T) = onNext(t)
