/*
 * Gift-card features used by payment: card artwork, a charge dialog, the add-card URL and the
 * buy-card intent. The implementation is looked up in the service locator under the
 * GiftCardRepository name and cast to this interface, so a mismatched registration fails at
 * lookup.
 */
package app.payment.router

import android.content.Intent
import androidx.fragment.app.DialogFragment
import com.jaldara.cn.services.giftcard.model.SvcArtworkModel
import app.shared.service.locator.ServiceLocator
interface GiftCardRouterService {

    fun getSvcArtworkModel(id: String, code: String): SvcArtworkModel?

    fun getSvcChargeDialogFragment(
        svcCardNo: String,
        defaultAmount: Double?,
        businessType: String
    ): DialogFragment?

    fun getAddGiftCardUrl(): String

    fun getBuyGiftCardIntent(): Intent

    companion object {
        fun getGiftCardService(): GiftCardRouterService {
            return ServiceLocator.getService(GiftCardRouterService::class.java, "GiftCardRepository") as GiftCardRouterService
        }
    }

}
