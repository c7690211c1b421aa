/*
 * Adds an infix set for RxJava subjects, so subject set value forwards the value to onNext.
 */
package com.jaldara.cn.core.custom.delivery

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

infix fun <T : Any> PublishSubject<T>.set(value: T) {
    onNext(value)
}

infix fun <T : Any> BehaviorSubject<T>.set(value: T) {
    onNext(value)
}
