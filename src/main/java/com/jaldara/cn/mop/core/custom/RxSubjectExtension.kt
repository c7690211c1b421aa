/*
 * Lets subjects be fed with a set-style call that forwards to onNext.
 */
package com.jaldara.cn.mop.core.custom

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

fun <T : Any> PublishSubject<T>.set(value: T) {
  this.onNext(value)
}

fun <T : Any> BehaviorSubject<T>.set(value: T) {
  this.onNext(value)
}
