package app.mop.delivery.ui

import y.a.d0.a
import y.a.d0.b_2

/**
 * Gives c(value) a readable name and returns whatever c returns.
 */
fun <T> a<T>.subjectOnNext(value: T) = c(value)

fun <T> b_2<T>.observerOnNext(value: T) = c(value)
