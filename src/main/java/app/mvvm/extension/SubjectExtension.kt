package app.mvvm.extension

import y.a.d0.a
import y.a.d0.b_2

/**
 * Thin named wrappers that pass t straight to c.
 */
fun <T> a<T>.emitToSubject(t: T) = c(t)

fun <T> b_2<T>.emitToProcessor(t: T) = c(t)
