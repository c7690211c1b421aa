/*
 * Turns a sku into catalog data as a LiveData resource: each change to sku starts a new catalog
 * request through switchMap. With no sku, it first queries the commodity list and takes the first
 * featured sku. It then stores that sku back into sku and requests its catalog.
 */
package com.jaldara.cn.giftcard.ui.payment.purchase

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.Resource
import com.jaldara.cn.giftcard.common.base.BaseViewModel
import com.jaldara.cn.giftcard.common.model.Catalog
import app.giftcard.recharge.api.SrkitApi
import app.mvvm.extension.toResourceLiveData

class BuyCardChooseAmountViewModel @ViewModelInject constructor(
    private val giftCardUnifiedBffApiService: SrkitApi
): BaseViewModel() {

    val sku = MutableLiveData<String>()

    val catalogResult: LiveData<Resource<BffResponseWrapper<Catalog>>> = Transformations.switchMap(sku) {
        when (val skuValue = sku.value) {
            // A missing featured sku throws IllegalStateException inside the chain. Posting the
            // found sku makes later reads of sku, such as the one in the purchase click, return
            // it.
            null -> giftCardUnifiedBffApiService.querySVCCommodity()
                .flatMap{ response ->
                    val defaultSku = response.body()?.data?.featured?.getOrNull(0)?.sku ?: throw IllegalStateException()
                    sku.postValue(defaultSku)
                    giftCardUnifiedBffApiService.getSvcCatalog(defaultSku)
                }
                .toResourceLiveData()
            else -> giftCardUnifiedBffApiService.getSvcCatalog(skuValue).toResourceLiveData()
        }
    }

}
