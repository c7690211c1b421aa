/*
 * Owns one Realm instance, opened when the view model is built and closed in onCleared, and
 * answers card, artwork, promotion and unread-message queries through Realm extension functions.
 * Results bound to this Realm can be used only until onCleared closes it. Card position and
 * gold-card checks are built on top of the same queries.
 */
package com.jaldara.cn.ui.pay

import com.jaldara.cn.common.extension.findAllUnreadMessages
import com.jaldara.cn.common.extension.findGoldMsrCard
import com.jaldara.cn.common.extension.findUnCheckedSignInPromotionConfigs
import com.jaldara.cn.common.extension.setPromotionConfigChecked
import com.jaldara.cn.common.factory.RealmInstanceFactory
import com.jaldara.cn.common.model.Datum
import com.jaldara.cn.common.realm.SvcModel
import com.jaldara.cn.core.base.BaseViewModel
import com.jaldara.cn.core.extension.findAllSvcModelsWithDefaultOrder
import com.jaldara.cn.core.extension.findDefaultSvcModel
import com.jaldara.cn.core.extension.findGoldSvcModels
import com.jaldara.cn.core.extension.findGoldUnbundleSvcModels
import com.jaldara.cn.core.extension.findNonDefaultSvcModels
import com.jaldara.cn.core.extension.findSvcArtworkModel
import com.jaldara.cn.core.extension.findSvcModel
import com.jaldara.cn.core.extension.saveGiftCardFromDatumWithLocalData
import com.jaldara.cn.core.util.UserPrefsUtil

import io.realm.Realm

class GiftCardViewModel : BaseViewModel() {

    var isPulsatorStarted:Boolean = false
    private val mRealm: Realm
    val realm: Realm get() = mRealm

    init {
        mRealm = RealmInstanceFactory.create()
    }

    fun setPromotionChecked() {
        // Marks only the first unchecked sign-in promotion config on each call; if there is none,
        // nothing changes.
        mRealm.findUnCheckedSignInPromotionConfigs().firstOrNull()?.let {
            mRealm.setPromotionConfigChecked(it.id)
        }
    }

    private fun noGoldMsrCard() = mRealm.findGoldMsrCard().isEmpty()

    private fun noGoldGiftCard() = mRealm.findGoldSvcModels().isEmpty()

    private fun noGoldUnbundledGiftCard() = mRealm.findGoldUnbundleSvcModels().isEmpty()

    /**
     * True only when all three gold lookups are empty; evaluation stops at the first non-empty
     * one.
     */
    fun noGoldCards() = noGoldMsrCard() && noGoldGiftCard() && noGoldUnbundledGiftCard()

    fun findNonDefaultCards() = mRealm.findNonDefaultSvcModels()

    fun findDefaultCard() = mRealm.findDefaultSvcModel()

    fun findCards() = mRealm.findAllSvcModelsWithDefaultOrder()

    fun findArtworkModel(id: String?, code:String) = mRealm.findSvcArtworkModel(id ?: "", code)

    fun findCard(id: String) = mRealm.findSvcModel(id)

    /**
     * Scans the default-ordered card list; with cards A, B, C and card B the result is 1. If
     * nothing matches the result stays 0, the same as a match at the first position.
     */
    fun findCardPosition(card:SvcModel): Int {
        var cardPos = 0
        findCards().forEachIndexed { index, svcModel ->
            if (card.id == svcModel.id)
                cardPos = index
        }
        return cardPos
    }

    fun saveCard(datum: Datum) = mRealm.saveGiftCardFromDatumWithLocalData(datum)

    /**
     * Unread if either the local Realm holds unread messages or the inbox unread count in user
     * prefs is positive.
     */
    fun hasUnreadMessages() =  mRealm.findAllUnreadMessages().size > 0 || UserPrefsUtil.getInboxUnread(getApp()) > 0

    override fun onCleared() {
        // The Realm is closed before the base cleanup runs.
        mRealm.close()
        super.onCleared()
    }

}
