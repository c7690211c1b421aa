/*
 * Keeps one Realm instance for the life of the view model and passes gift card (SvcModel) and MSR
 * card lookups and saves through to Realm extension functions. The instance is opened at
 * construction and closed in onCleared; RealmResults and models read through it can no longer be
 * accessed once it is closed. findGiftCards supplies the list and order that LibraQrSpinnerAdapter
 * uses for its positions, and findCardPosition maps a card id to an index in that same order.
 * selectedGiftCardPosition holds the chosen spinner index between calls.
 */
package com.jaldara.cn.ui.pay

import com.jaldara.cn.common.factory.RealmInstanceFactory
import com.jaldara.cn.common.model.Data_
import com.jaldara.cn.common.model.Datum
import com.jaldara.cn.common.realm.MsrCardModel
import com.jaldara.cn.common.realm.SvcArtworkModel
import com.jaldara.cn.common.realm.SvcModel
import com.jaldara.cn.core.base.BaseViewModel
import com.jaldara.cn.core.extension.findAllValidSvcModelsWithDefaultOrder
import com.jaldara.cn.core.extension.findSvcArtworkModel
import com.jaldara.cn.core.extension.findSvcModel
import com.jaldara.cn.core.extension.saveGiftCardFromDatumWithLocalData
import com.jaldara.cn.core.extension.updateGiftCardToDateAsync
import com.jaldara.cn.common.extension.findAllDormantMsrCardModels
import com.jaldara.cn.common.extension.findInactiveMsrCards
import com.jaldara.cn.common.extension.findLiveMsrCardModel
import com.jaldara.cn.common.extension.findLostMsrCards
import com.jaldara.cn.common.extension.findLostOrInactiveMsrCards
import com.jaldara.cn.common.extension.saveMsrCardFromData
import io.realm.Realm
import io.realm.RealmResults

class LibraQrViewModel : BaseViewModel() {
    /**
     * The Realm is opened at construction, and Realm confines an instance to the thread that
     * opened it.
     */
    val realm: Realm = RealmInstanceFactory.create()
    /**
     * Starts at index 0, the first card in default order.
     */
    var selectedGiftCardPosition: Int = 0

    fun getCard(id: String): SvcModel? {
        return realm.findSvcModel(id)
    }

    fun updateCardAsync(id: String) {
        realm.updateGiftCardToDateAsync(id)
    }

    fun findDormantCards(): RealmResults<MsrCardModel> {
        return realm.findAllDormantMsrCardModels()
    }

    fun saveMsr(data: Data_) {
        realm.saveMsrCardFromData(data)
    }

    fun saveCard(datum: Datum) {
        realm.saveGiftCardFromDatumWithLocalData(datum)
    }

    fun findLostMsrCards(): RealmResults<MsrCardModel> {
        return realm.findLostMsrCards()
    }

    fun findInactiveMsrCards(): RealmResults<MsrCardModel> {
        return realm.findInactiveMsrCards()
    }

    fun findLostOrInactiveMsrCards(): RealmResults<MsrCardModel> {
        return realm.findLostOrInactiveMsrCards()
    }

    fun findLiveMsrCard(): MsrCardModel? {
        return realm.findLiveMsrCardModel()
    }

    fun findGiftCards(): RealmResults<SvcModel> {
        return realm.findAllValidSvcModelsWithDefaultOrder()
    }

    /**
     * Walks the same valid cards in default order that findGiftCards returns; a later id match
     * overwrites an earlier one. With ids [a, b, c], "c" gives 2, and "z" with position 1 gives 1.
     */
    fun findCardPosition(id: String, position: Int = 0): Int {
        var result = position
        realm.findAllValidSvcModelsWithDefaultOrder().withIndex().forEach {
            if (it.value.id == id) {
                result = it.index
            }
        }
        return result
    }

    fun findSvcArtworkModel(id: String, code: String) : SvcArtworkModel? {
        return realm.findSvcArtworkModel(id, code)
    }

    /**
     * The Realm is closed after the base cleanup, once the view model is no longer used.
     */
    override fun onCleared() {
        super.onCleared()
        realm.close()
    }
}
