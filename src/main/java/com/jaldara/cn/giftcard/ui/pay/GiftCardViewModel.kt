/*
 * Answers gift card eligibility and artwork lookups using GiftCardRepository and the account
 * service held by GiftCardEntry.
 */
package com.jaldara.cn.giftcard.ui.pay

import app.giftcard.entrance.GiftCardEntry
import app.giftcard.cache.GiftCardRepository
import app.util2.map2
import com.jaldara.cn.giftcard.common.base.BaseViewModel
import com.jaldara.cn.services.giftcard.model.SvcArtworkModel

class GiftCardViewModel : BaseViewModel() {
    init {
        GiftCardRepository.svcModelsLiveData.map2 {
            GiftCardRepository.getSvcModels()
        }
    }

    /**
     * Eligibility needs all three checks to pass, and && stops at the first one that fails.
     */
    fun isEligibleForGiftCard() = passesGoldMsrCheck() && hasNoSavedCards() && passesGoldUnbundledCheck()

    fun hasNoSavedCards() = GiftCardRepository.getGoldSvcModels().isEmpty()

    /**
     * When there is no account service, this check counts as passed.
     */
    fun passesGoldMsrCheck() = GiftCardEntry.INSTANCE.accountService?.noGoldMsrCard() ?: true

    fun passesGoldUnbundledCheck() = GiftCardEntry.INSTANCE.accountService?.noGoldUnbundledGiftCard() ?: true

    /**
     * A null svcId is looked up as an empty string.
     */
    fun getArtwork(svcId: String?, code: String): SvcArtworkModel? {
        return GiftCardRepository.findSvcArtworkModel(svcId ?: "", code)
    }
}
