package app.account.msr.ui

import app.account.mapper.AccountMapper
import app.msr.card.CardNumberProvider
import com.jaldara.nuwa.router.annotation.RouterService

/**
 * Returns the card number of the registered card from AccountMapper, or an empty string when there
 * is none.
 */
@RouterService
class MsrCardNumberProvider : CardNumberProvider {
    override fun findLiveMsrCardNumber(): String {
        return AccountMapper.findRegisteredMsrCard()?.cardNumber ?: ""
    }
}
