/*
 * Stand-in for RxBinding 2's VoidToUnit (com.jakewharton.rxbinding2:rxbinding-kotlin before 2.1, where
 * it was renamed AnyToUnit and made internal; the served 2.2.0 lacks it): maps any event to Unit.
 */
package com.jakewharton.rxbinding2.internal

import io.reactivex.functions.Function

object VoidToUnit : Function<Any, Unit> {
    override fun apply(t: Any) = Unit
}
