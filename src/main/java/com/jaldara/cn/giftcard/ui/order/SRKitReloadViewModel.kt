/*
 * Combines two API calls into one load, then publishes the results in two places: the SKU instance
 * and one catalog entry go to shared GiftCardEntry holders, and the instant-upgrade payload goes
 * to instantUpgradeData. The load runs on the io scheduler, and results are delivered on the main
 * thread. On an error in either call, all three outputs are set to null. resolveUpgradeState reads
 * both the LiveData and the shared catalog, so its adjustments only reflect server data after a
 * load has delivered.
 */
package com.jaldara.cn.giftcard.ui.order

import app.util2.toBooleanOrFalse
import app.util2.toBooleanOrTrue
import app.giftcard.recharge.api.SrkitApi
import app.giftcard.entrance.GiftCardEntry
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.isSuccess
import com.jaldara.cn.giftcard.common.base.BaseViewModel
import com.jaldara.cn.giftcard.common.model.OmsGetStockUpgradeSkusResponseBody
import com.jaldara.cn.giftcard.ui.srkit.InstantUpgradeData
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single

class SRKitReloadViewModel(
    private val giftCardUnifiedBffApiService: SrkitApi
) : BaseViewModel() {

    /**
     * Holds the instant-upgrade payload. It is null after an error, or when that call returned a
     * non-success response.
     */
    val instantUpgradeData: MutableLiveData<InstantUpgradeData> = MutableLiveData()
    /**
     * Set true when the load subscribes and false when it ends, whether it succeeded or failed.
     */
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val loadingState: ObservableField<Boolean> = ObservableField(true)


     fun loadUpgradeData() {
        // Loads the instant upgrade SR kits and the upgradable SKUs together
        val zippedSingle = Single.zip(
            giftCardUnifiedBffApiService.getInstantUpgrade(app.session.loyaltyTier),
            giftCardUnifiedBffApiService.getUpgradeSkus()
        ) { instantUpgradeData, svcResponse ->
            val instantUpgrade = if (instantUpgradeData.isSuccess()) {
                // Unsuccessful responses become null instead of errors, so one failed call does
                // not discard the other call's result in the zip.
                instantUpgradeData.body()
            } else {
                null
            }
            val giftCardUpgradeSkus = if (svcResponse.isSuccess()) {
                svcResponse.body()?.data
            } else {
                null
            }
            // first is the whole instant-upgrade wrapper; second is only the data of the SKU
            // response.
            Pair(instantUpgrade, giftCardUpgradeSkus)
        }
        // Keeps the subscription in the container inherited from BaseViewModel.
        onClearedDisposables.add(
            zippedSingle.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe { loading.postValue(true)  }
                .doFinally { loading.postValue(false) }
                .subscribe(
                    { pair: Pair<BffResponseWrapper<InstantUpgradeData>?,
                            OmsGetStockUpgradeSkusResponseBody?> ->
                        val giftCardUpgradeSkus = pair.second
                        // Tracks whether the instance was stored, so every failed check below
                        // clears the shared value instead of keeping one from an earlier load.
                        var instancePublished = false
                        if (null != giftCardUpgradeSkus) {
                            val instance = giftCardUpgradeSkus.instance
                            if (null != instance) {
                                // The label is chosen by locale, and only the chosen one is
                                // checked.
                                val instanceDesc = if (app.isLocaleEnabled()) {
                                    instance.labelCn
                                } else {
                                    instance.labelEn
                                }
                                // The instance is published only when the label has length above
                                // zero and limit passes toBooleanOrFalse. For example, an empty
                                // label with limit true leaves the flag false.
                                if ( instanceDesc?.length?.let { it > 0 }.toBooleanOrFalse()
                                    && instance.limit.toBooleanOrFalse()
                                ) {
                                    GiftCardEntry.getInstance().upgradeSkusInstance.setValue(
                                        giftCardUpgradeSkus.instance
                                    )
                                    instancePublished = true
                                }
                            }
                        }
                        if (!instancePublished) {
                            GiftCardEntry.getInstance().upgradeSkusInstance.setValue(null)
                        }
                        // Picks the entry with sku "2000006627" from the first category's
                        // catalogs. The result is null if any level is missing or no entry
                        // matches.
                        GiftCardEntry.getInstance().upgradeSkusCatalog.setValue(
                            giftCardUpgradeSkus?.categories?.firstOrNull()?.catalogs?.firstOrNull { it.sku == "2000006627" }
                        )
                        instantUpgradeData.postValue(pair.first?.data)
                    },
                    {
                        // The error path clears both shared holders and the payload, so observers
                        // never keep stale upgrade data.
                        GiftCardEntry.getInstance().upgradeSkusCatalog.setValue(null)
                        GiftCardEntry.getInstance().upgradeSkusInstance.setValue(null)
                        instantUpgradeData.postValue(null)
                    }
                )
        )
    }

    /**
     * Only state 0 changes. It becomes 2 when srkits is empty and a catalog is stored, and 1 when
     * srkits is non-empty and no catalog is stored. For example, 0 with no loaded data and a
     * stored catalog gives 2; an input of 5 returns 5.
     */
    fun resolveUpgradeState(upgradeState: Int): Int {
        var targetState = upgradeState
        if (upgradeState == 0 && isUpgradeListEmpty() && GiftCardEntry.getInstance()
                .upgradeSkusCatalog.value != null
        ) {
            targetState = 2
        } else if (upgradeState == 0 && !isUpgradeListEmpty() && GiftCardEntry.getInstance()
                .upgradeSkusCatalog.value == null
        ) {
            targetState = 1
        }
        return targetState
    }


    fun isUpgradeListEmpty(): Boolean {
        // A null at any level counts as empty through toBooleanOrTrue, so this returns true before
        // the first load.
        return instantUpgradeData.value?.instantUpgrade?.srkits?.isEmpty().toBooleanOrTrue()
    }


}
