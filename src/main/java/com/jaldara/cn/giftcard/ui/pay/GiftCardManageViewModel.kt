/*
 * Keeps no state of its own and forwards each card lookup, cache change and update to the
 * GiftCardRepository and GiftCardCacheSync singletons.
 */
package com.jaldara.cn.giftcard.ui.pay

import app.giftcard.navigation.GiftCardCacheSync
import app.giftcard.cache.GiftCardRepository
import com.jaldara.cn.giftcard.common.base.BaseViewModel

class GiftCardManageViewModel : BaseViewModel() {
    fun findSvcById(id: String) = GiftCardRepository.findSvcModelById(id)
    fun removeCachedCard(id: String) {
        GiftCardCacheSync.removeCard(id)
    }
    fun saveCachedCard(sessionId: String?) {
        GiftCardCacheSync.setDefaultCard(sessionId)
    }
    /**
     * Removes nothing itself; it only calls markSvcModelUpdated for the id.
     */
    fun deleteSvc(id: String) {
        GiftCardRepository.markSvcModelUpdated(id)
    }
    /**
     * A null pan is looked up as an empty string.
     */
    fun findSvcArtwork(pan: String?, code: String) = GiftCardRepository.findSvcArtworkModel(pan ?: "", code)
}
