/*
 * Builds a gift card list factory that saves state through the given fragment and uses the default
 * payment router.
 */
package app.payment.passcode

import androidx.fragment.app.Fragment
import app.payment.router.PaymentRouter

fun createGiftCardListFactory(fragment: Fragment): GiftCardListViewModelFactory {
    return GiftCardListViewModelFactory(
        PaymentRouter.DEFAULT,
        fragment
    )
}
