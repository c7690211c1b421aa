/*
 * The view model owns one Realm instance for its whole lifetime and sends every card query and
 * write to Realm extension functions on that instance. The RealmResults and models it returns are
 * tied to that instance, so callers must stop using them once onCleared closes it.
 */
package com.jaldara.cn.ui.reward

import com.jaldara.cn.common.extension.findAllDormantMsrCardModels
import com.jaldara.cn.common.extension.findAllMsrCardModels
import com.jaldara.cn.common.extension.findInactiveMsrCards
import com.jaldara.cn.common.extension.findLiveMsrCard
import com.jaldara.cn.common.extension.findLostMsrCards
import com.jaldara.cn.common.extension.findLostOrInactiveMsrCards
import com.jaldara.cn.common.extension.findMsrCardArtworkModel
import com.jaldara.cn.common.extension.saveMsrCardFromData
import com.jaldara.cn.common.extension.updateMsrLiveCard
import com.jaldara.cn.common.factory.RealmInstanceFactory
import com.jaldara.cn.common.model.Data_
import com.jaldara.cn.common.realm.MsrCardArtworkModel
import com.jaldara.cn.common.realm.MsrCardModel
import com.jaldara.cn.core.base.BaseViewModel
import io.realm.Realm
import io.realm.RealmResults

class MsrCardsViewModel : BaseViewModel() {

    /**
     * The instance is opened once, when the view model is built, and the same instance is closed
     * in onCleared.
     */
    private val mRealm: Realm = RealmInstanceFactory.create()

    /**
     * This exposes the owned instance to other code, which should not close it because onCleared
     * already does.
     */
    val realm: Realm
        get() = mRealm

    fun findLiveCard(): MsrCardModel? = mRealm.findLiveMsrCard()

    fun saveMsr(data: Data_) {
        mRealm.saveMsrCardFromData(data)
    }

    fun findLostMsrCards(): RealmResults<MsrCardModel> = mRealm.findLostMsrCards()

    fun findInactiveMsrCards(): RealmResults<MsrCardModel> = mRealm.findInactiveMsrCards()

    fun findLostOrInactiveMsrCards(): RealmResults<MsrCardModel> = mRealm.findLostOrInactiveMsrCards()

    fun findMsrCards() = mRealm.findAllMsrCardModels()

    fun updateLiveCard(cardNumber: String) { mRealm.updateMsrLiveCard(cardNumber) }

    fun findDormantCards(): RealmResults<MsrCardModel> = mRealm.findAllDormantMsrCardModels()

    fun findMsrCardArtworkModel(cardNumber: String, code: String): MsrCardArtworkModel? = mRealm.findMsrCardArtworkModel(cardNumber, code)

    override fun onCleared() {
        super.onCleared()
        // Closing here makes any results or models returned by the finders above invalid.
        mRealm.close()
    }
}
