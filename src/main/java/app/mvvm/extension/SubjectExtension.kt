package app.mvvm.extension

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * Thin named wrappers that pass t straight to onNext.
 */
fun <T> BehaviorSubject<T>.emitToSubject(t: T) = onNext(t)

fun <T> PublishSubject<T>.emitToProcessor(t: T) = onNext(t)
