/*
 * Gets the manager's order component as a ServiceComponentProvider entry point and returns the
 * order review repository it provides.
 */
package app.di.component

import app.checkout.review.data.OrderReviewRepository
import dagger.hilt.EntryPoints

object OrderComponentFactory {
    fun createOrderService(orderComponentManager: OrderComponentManager): OrderReviewRepository {
        return EntryPoints.get(
            orderComponentManager,
            ServiceComponentProvider::class.java
        ).provideService()
    }
}
