/*
 * Exposes MSR card lists, the registered card, artwork lookup and card save or status update by
 * handing each call to AccountMapper, keeping no state of its own.
 */
package com.jaldara.cn.account.ui.reward

import app.account.mapper.AccountMapper
import com.jaldara.cn.account.common.base.BaseViewModel
import com.jaldara.cn.account.common.model.MsrCardData
import com.jaldara.cn.account.data.local.model.MsrCardArtworkModel
import com.jaldara.cn.services.giftcard.model.MsrCardModel

class MsrCardsViewModel : BaseViewModel() {

    /**
     * These getters have no backing field, so every read queries AccountMapper again and two reads
     * can return different lists.
     */
    val cards: List<MsrCardModel>
        get() = AccountMapper.getDormantMsrCards()

    val unusedCards: List<MsrCardModel>
        get() = AccountMapper.getObsoleteMsrCards()

    val pendingCards: List<MsrCardModel>
        get() = AccountMapper.getInactiveMsrCards()

    val expiredCards: List<MsrCardModel>
        get() = AccountMapper.getIntransitMsrCards()

    val defaultCard: MsrCardModel?
        get() = AccountMapper.findRegisteredMsrCard()

    fun saveCard(data: MsrCardData) {
        return AccountMapper.saveMsrCard(data)
    }

    fun deleteCard(cardNumber: String) {
        // Delegates to updateMsrCardStatus with only the card number.
        return AccountMapper.updateMsrCardStatus(cardNumber)
    }

    fun getCardArtwork(cardNumber: String, code: String): MsrCardArtworkModel? {
        return AccountMapper.findMsrCardArtwork(cardNumber, code)
    }

}
