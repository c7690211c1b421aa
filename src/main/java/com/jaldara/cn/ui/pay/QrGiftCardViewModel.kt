/*
 * Serves gift card data for a QR screen from one Realm instance that lives until onCleared closes
 * it. cards is queried once at construction with the "available" query. findCardPosition instead
 * indexes into the "valid" query, so the index it returns refers to that list, not to cards. Card
 * update-to-date calls come in an async and a synchronous form, and saves and artwork lookups go
 * through Realm extension functions.
 */
package com.jaldara.cn.ui.pay

import com.jaldara.cn.common.factory.RealmInstanceFactory
import com.jaldara.cn.common.model.Datum
import com.jaldara.cn.common.realm.SvcModel
import com.jaldara.cn.common.realm.SvcArtworkModel
import com.jaldara.cn.core.base.BaseViewModel
import com.jaldara.cn.core.extension.findAllAvailableSvcModelsWithDefaultOrder
import com.jaldara.cn.core.extension.findAllValidSvcModelsWithDefaultOrder
import com.jaldara.cn.core.extension.findDefaultSvcModel
import com.jaldara.cn.core.extension.findNonDefaultSvcModels
import com.jaldara.cn.core.extension.findSvcArtworkModel
import com.jaldara.cn.core.extension.findSvcModel
import com.jaldara.cn.core.extension.saveGiftCardFromDatumWithLocalData
import com.jaldara.cn.core.extension.updateGiftCardToDate
import com.jaldara.cn.core.extension.updateGiftCardToDateAsync
import io.realm.Realm
import io.realm.RealmResults

class QrGiftCardViewModel : BaseViewModel() {
    val realm: Realm = RealmInstanceFactory.create()
    /**
     * Queried once at construction on the same Realm, so it can no longer be accessed once
     * onCleared closes the instance.
     */
    val cards: RealmResults<SvcModel> = realm.findAllAvailableSvcModelsWithDefaultOrder()

    fun getCard(id: String): SvcModel? {
        return realm.findSvcModel(id)
    }

    fun updateCardAsync(id: String) {
        realm.updateGiftCardToDateAsync(id)
    }

    fun findSvcArtworkModel(id: String?, code: String): SvcArtworkModel? {
        // A null id is replaced by an empty string before the lookup.
        return realm.findSvcArtworkModel(id ?: "", code)
    }

    fun saveCard(datum: Datum) {
        realm.saveGiftCardFromDatumWithLocalData(datum)
    }

    fun findNonDefaultCards(): RealmResults<SvcModel> {
        return  realm.findNonDefaultSvcModels()
    }

    fun findDefaultCard(): SvcModel? {
        return realm.findDefaultSvcModel()
    }

    /**
     * Returns the index of the last card with a matching id among the valid cards in default
     * order, or position when none matches.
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

    /**
     * The synchronous form of updateCardAsync, running on the calling thread.
     */
    fun updateAtForCard(id: String) {
        realm.updateGiftCardToDate(id)
    }
    override fun onCleared() {
        super.onCleared()
        // Closing the instance also ends access to cards and any models read from it.
        realm.close()
    }
}
