/*
 * Wraps one Realm instance and routes card, catalog, artwork, promotion and balance-transfer reads
 * and writes through Realm extension functions. The instance is closed in onCleared, so objects
 * and RealmResults it returned must not be read afterwards. reloadCard, selectedStock and
 * fromDeliveryOrder are plain mutable properties that callers set and read.
 */
package com.jaldara.cn.ui.order

import com.jaldara.cn.common.extension.findCatalogBySKU
import com.jaldara.cn.common.extension.findUnCheckedSignInPromotionConfigs
import com.jaldara.cn.common.extension.setPromotionConfigChecked
import com.jaldara.cn.common.factory.RealmInstanceFactory
import com.jaldara.cn.common.model.Datum
import com.jaldara.cn.common.model.ReloadStock
import com.jaldara.cn.common.realm.CatalogModel
import com.jaldara.cn.common.realm.SvcArtworkModel
import com.jaldara.cn.common.realm.SvcModel
import com.jaldara.cn.core.base.BaseViewModel
import com.jaldara.cn.core.extension.findSvcArtworkModel
import com.jaldara.cn.core.extension.findSvcModel
import com.jaldara.cn.core.extension.findTransferBalanceTargetSvcModels
import com.jaldara.cn.core.extension.saveGiftCardFromDatumWithLocalData
import com.jaldara.cn.core.extension.transferBalance
import io.realm.Realm
import io.realm.RealmResults

class OrderReloadViewModel : BaseViewModel() {
    /**
     * Created once per view model; the realm getter exposes this same instance rather than a new
     * one.
     */
    private val mRealm = RealmInstanceFactory.create()
    val realm: Realm
        get() = mRealm

    // mark the first unchecked sign-in promotion config as checked
    fun setPromotionChecked() {
        // Only the first unchecked config is marked on each call; if there is none, nothing is
        // written.
        mRealm.findUnCheckedSignInPromotionConfigs().firstOrNull()?.let {
            mRealm.setPromotionConfigChecked(it.id)
        }
    }

    fun findCatalogBySKU(sku: String): CatalogModel? = mRealm.findCatalogBySKU(sku)

    fun findCard(id: String): SvcModel? =
        mRealm.findSvcModel(id)

    fun findTargetCards(id: String, balance: Double): RealmResults<SvcModel> =
        mRealm.findTransferBalanceTargetSvcModels(id, balance)

    fun saveCard(datum: Datum) {
        mRealm.saveGiftCardFromDatumWithLocalData(datum)
    }

    fun findArtworkModel(id: String?, code: String): SvcArtworkModel? =
        mRealm.findSvcArtworkModel(id ?: "", code)

    var reloadCard: SvcModel? = null
    var selectedStock: ReloadStock? = null

    fun transferBalance(inCardId: String, outCardId: String, detached: Boolean = false) {
        mRealm.transferBalance(inCardId, outCardId, detached)
    }

    var fromDeliveryOrder = false

    override fun onCleared() {
        super.onCleared()
        // Closing here also invalidates the instance handed out by the realm getter, so callers
        // must stop using it after clearing.
        mRealm.close()
    }

}
