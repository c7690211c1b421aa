/*
 * Implements the gift card router service, so other modules can get gift card screens and data
 * without depending on their classes. It provides an intent for the buy card screen, a fixed deep
 * link for adding a physical card, artwork lookup, a recharge dialog and an observable card list.
 */
package app.giftcard.navigation

import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import app.core.MainApplication
import app.util2.map2
import app.giftcard.recharge.BusinessType
import app.giftcard.recharge.RechargeInfo
import app.giftcard.cache.GiftCardRepository
import app.payment.router.GiftCardRouterService
import com.jaldara.cn.giftcard.ui.payment.purchase.PaymentBuyCardActivity
import com.jaldara.cn.giftcard.ui.revamp.recharge.RevampRechargeGiftCardFragment
import com.jaldara.cn.services.giftcard.model.SvcArtworkModel
import com.jaldara.cn.services.giftcard.model.SvcModel
import com.jaldara.nuwa.router.annotation.RouterService

@RouterService
class GiftCardServiceImpl : GiftCardRouterService {
    override fun getBuyGiftCardIntent(): Intent {
        return Intent(MainApplication.getInstance(), PaymentBuyCardActivity::class.java)
    }

    override fun getAddGiftCardUrl(): String {
        return "sbux://giftcard.activity/add_physical_card"
    }

    override fun getSvcArtworkModel(id: String, code: String): SvcArtworkModel? {
        return GiftCardRepository.findSvcArtworkModel(id, code);
    }

    override fun getSvcChargeDialogFragment(
        svcCardNo: String,
        protectionFee: Double?,
        businessType: String
    ): DialogFragment {
        // businessType must be a name that BusinessType.valueOf accepts; protectionFee, which may
        // be null, becomes the payment amount.
        val rechargeInfo = RechargeInfo(
            svcCardNo, BusinessType.valueOf(businessType), paymentAmount = protectionFee
        )
        return RevampRechargeGiftCardFragment.getInstance(rechargeInfo)
    }

    fun getGiftCards(): LiveData<List<SvcModel?>?> {
        // GetGiftCardsFunction ignores the emitted value, so each result is the repository's
        // current available cards.
        return GiftCardRepository.svcModelsLiveData.map2(GetGiftCardsFunction)
    }
}
