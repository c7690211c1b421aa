/*
 * Entry point that OrderComponentFactory uses to obtain the repository implementation.
 */
package app.di.component

import app.checkout.review.data.OrderReviewRepositoryImpl

interface ServiceComponentProvider {
    fun provideService(): OrderReviewRepositoryImpl
}
