package com.jaldara.cn.giftcard.ui.pay

import app.giftcard.entrance.GiftCardEntry
import app.shared.core.giftcard.store.GiftCardSvcStore
import app.giftcard.cache.GiftCardRepository
import app.shared.core.util.livedata.mapLiveData
import com.jaldara.cn.giftcard.common.base.BaseViewModel
import com.jaldara.cn.services.giftcard.model.SvcArtworkModel

class GiftCardViewModel : BaseViewModel() {
    init {
        GiftCardRepository.getSvcModelsLiveData().mapLiveData {
            GiftCardSvcStore.getSvcModels()
        }
    }

    /**
     * All three checks must pass. Evaluation stops at the first check that fails.
     */
    fun isEligibleForGiftCard() = passesGoldMsrCheck() && hasNoSavedCards() && passesGoldUnbundledCheck()

    fun hasNoSavedCards() = GiftCardRepository.goldSvcModels().isEmpty()

    /**
     * With no account service this check passes, because of the true default.
     */
    fun passesGoldMsrCheck() = GiftCardEntry.instance.accountService?.noGoldMsrCard() ?: true

    fun passesGoldUnbundledCheck() = GiftCardEntry.instance.accountService?.noGoldUnbundledGiftCard() ?: true

    fun getArtwork(svcId: String?, code: String): SvcArtworkModel {
        return GiftCardRepository.findSvcArtworkModel(svcId ?: "", code)
    }
}
