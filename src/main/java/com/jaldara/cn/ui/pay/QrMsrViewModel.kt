/*
 * Gives a QR screen its MSR card lookups (live, lost, inactive, lost or inactive), MSR saves, and
 * the valid gift card list with artwork, all through one Realm instance. The instance is opened
 * when the view model is built and closed in onCleared, after which the returned results can no
 * longer be accessed.
 */
package com.jaldara.cn.ui.pay

import com.jaldara.cn.common.extension.findInactiveMsrCards
import com.jaldara.cn.common.extension.findLiveMsrCardModel
import com.jaldara.cn.common.extension.findLostMsrCards
import com.jaldara.cn.common.extension.findLostOrInactiveMsrCards
import com.jaldara.cn.common.extension.saveMsrCardFromData
import com.jaldara.cn.common.factory.RealmInstanceFactory
import com.jaldara.cn.common.model.Data_
import com.jaldara.cn.common.realm.MsrCardModel
import com.jaldara.cn.common.realm.SvcArtworkModel
import com.jaldara.cn.common.realm.SvcModel
import com.jaldara.cn.core.base.BaseViewModel
import com.jaldara.cn.core.extension.findAllValidSvcModelsWithDefaultOrder
import com.jaldara.cn.core.extension.findSvcArtworkModel
import io.realm.Realm
import io.realm.RealmResults

class QrMsrViewModel : BaseViewModel() {
    /**
     * All the queries below share this single instance.
     */
    val realm: Realm = RealmInstanceFactory.create()
    fun saveMsr(data: Data_) {
        realm.saveMsrCardFromData(data)
    }

    fun findLiveCard(): MsrCardModel?  {
        return realm.findLiveMsrCardModel()
    }

    fun findLostCards(): RealmResults<MsrCardModel> {
        return realm.findLostMsrCards()
    }

    fun findInactiveCards(): RealmResults<MsrCardModel>  {
        return realm.findInactiveMsrCards()
    }

    fun findLostOrInactiveCards(): RealmResults<MsrCardModel>  {
        return realm.findLostOrInactiveMsrCards()
    }

    /**
     * Uses the same valid-cards query and order as LibraQrViewModel.findGiftCards.
     */
    fun findGiftCards(): RealmResults<SvcModel> {
        return realm.findAllValidSvcModelsWithDefaultOrder()
    }

    fun findSvcArtworkModel(id: String, code: String): SvcArtworkModel? {
        return realm.findSvcArtworkModel(id, code)
    }

    /**
     * The base cleanup runs first, then the Realm is closed.
     */
    override fun onCleared() {
        super.onCleared()
        realm.close()
    }
}
