/*
 * Gathers the account, gift-card and payment APIs behind one object by delegating each interface
 * to an injected instance. By default these are the service-locator and Retrofit instances. It
 * also exposes the user's gift cards as LiveData, each paired with its list-size artwork URL.
 */
package app.payment.router

import androidx.lifecycle.LiveData
import app.giftcard.cache.GiftCardRepository
import app.payment.api.ApiClients
import app.payment.api.PaymentApi
import app.payment.api.PaymentConfigApi
import app.service.config.ImageSize
import app.util2.map2
import com.jaldara.cn.services.payment.model.GiftCard

class PaymentRouter(
    private val accountRouter: AccountRouterService = AccountRouterService.getAccountService(),
    private val giftCardRouter: GiftCardRouterService = GiftCardRouterService.getGiftCardService(),
    private val paymentApi: PaymentApi = ApiClients.getPaymentApi(),
    private val paymentConfigApi: PaymentConfigApi = ApiClients.getPaymentConfigApi()
) : AccountRouterService by accountRouter,
    GiftCardRouterService by giftCardRouter,
    PaymentApi by paymentApi,
    PaymentConfigApi by paymentConfigApi {

    companion object {
        /**
         * A shared instance built with all defaults, so both services are resolved when the
         * companion is first used.
         */
        val DEFAULT = PaymentRouter()
    }

    // Each emission rebuilds the list from the repository's current cards
    val giftCards: LiveData<List<GiftCard>>
        get() = GiftCardRepository.svcModelsLiveData.map2 {
            // Each access to the getter builds a new mapped LiveData. A card with no artwork model
            // gets a null URL.
            GiftCardRepository.getSvcModelsOrEmpty().map { model ->
                GiftCard(model, giftCardRouter.getSvcArtworkModel(model.id, ImageSize.LIST.code)?.url)
            }
        }
}
