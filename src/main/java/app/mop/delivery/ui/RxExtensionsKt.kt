/*
 * Gives onNext on RxJava behavior and publish subjects a more descriptive name, passing the value
 * through unchanged.
 */
package app.mop.delivery.ui

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * Gives onNext(value) a readable name.
 */
fun <T : Any> BehaviorSubject<T>.subjectOnNext(value: T) = onNext(value)

fun <T : Any> PublishSubject<T>.observerOnNext(value: T) = onNext(value)
