/*
 * Account features used by payment, namely the dynamic QR code and the forgotten-password intent.
 * The service is looked up by name in the service locator, and the cast fails if the registered
 * service has another type.
 */
package app.payment.router

import android.content.Context
import android.content.Intent
import app.shared.service.locator.ServiceLocator
interface AccountRouterService {
    fun getDynamicQrCode(qrSeedToken: String, qrOpenId: String): String

    fun getForgetSvcPasswordIntent(context: Context): Intent

    companion object {
        fun getAccountService(): AccountRouterService {
            return ServiceLocator.getService(AccountRouterService::class.java, "AccountRepository") as AccountRouterService
        }
    }
}
