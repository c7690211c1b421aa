/*
 * Error callback for adding to an order that forwards the failure to the view model's error
 * subject.
 */
package com.jaldara.cn.mop.ui.pickup

import app.mop.delivery.ui.observerOnNext
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import io.reactivex.exceptions.CompositeException

class AddToOrderErrorHandler(private val model: PickupViewModel) : (Throwable, String, Int, ShoppingCart?) -> Unit {
  override operator fun invoke(errorCause: Throwable, errorCode: String, errorStatusCode: Int, data: ShoppingCart?) {
    // For a composite error, only the second inner exception is forwarded.
    val throwable = if (errorCause is CompositeException) errorCause.exceptions[1] else errorCause
    model.errorSubject.observerOnNext(throwable)
  }
}
