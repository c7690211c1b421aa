/*
 * Looks up the CardNumberProvider registered under a fixed key and returns its live card number,
 * or an empty string when the lookup yields null.
 */
package o.x.a.s0.msrcard.live

import app.shared.service.locator.ServiceLocator
import app.maintenance.injection.CardNumberSource
import app.msr.card.CardNumberProvider

class LiveMsrCardSource : CardNumberSource {
    override fun getCardNumber(): String =
        ServiceLocator.getService(CardNumberProvider::class.java, "key_MsrCardInfoFetcher")?.findLiveMsrCardNumber().orEmpty()
}
