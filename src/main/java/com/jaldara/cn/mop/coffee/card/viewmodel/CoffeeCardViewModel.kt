package com.jaldara.cn.mop.coffee.card.viewmodel

import app.mop.confirm.errors.PickupApi
import shared.client.app.base.network.coroutine.resourceOf
import com.jaldara.cn.baselib.network.data.Resource
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.mop.base.BaseViewModel
import com.jaldara.cn.mop.common.entry.CoffeeCardPage
import com.jaldara.cn.mop.common.entry.PickupAddCoffeeCardBody
import com.jaldara.cn.mop.common.entry.PickupCoffeeCardDeleteBody
import kotlinx.coroutines.launch
import j.q.g0_2
import j.q.q0
import j.q.s0

open class CoffeeCardViewModel(val mopDataManager: PickupApi) : BaseViewModel() {
    val cardsResult = g0_2<Resource<ResponseCommonData<CoffeeCardPage>>>()
    val cardPage = q0.a(cardsResult) {
        return@a it.data?.data
    }

    val addResult = g0_2<Boolean>()

    fun loadCards(scene: String = "CART") {
        val storeId = mopDataManager.getLanguage()
        // The loading state is set before the request starts. Its data is null, so cardPage reads
        // null until the result arrives.
        cardsResult.l(Resource.loading(null))
        s0.a(this).launch {
            // An empty id is sent as null rather than an empty string.
            val result = resourceOf { mopDataManager.getCoffeeCardPage(if (storeId.isEmpty()) null else storeId, scene, "") }
            cardsResult.l(result)
        }
    }

    fun addMyCard(cards: PickupAddCoffeeCardBody) {
        s0.a(this).launch {
            val result = resourceOf { mopDataManager.addCoffeeCard(cards) }
            // The add response has the same page type, so it replaces the card list result
            // directly.
            cardsResult.l(result)
            // True only when the call succeeded and the response code is 100; any failure or other
            // code gives false, although cardsResult still receives the result.
            addResult.l(result.status == State.SUCCESS && result.data?.code == 100)
        }
    }

    fun deleteMyCard(card: PickupCoffeeCardDeleteBody) {
        s0.a(this).launch {
            val result = resourceOf { mopDataManager.deleteCoffeeCard(card) }
            cardsResult.l(result)
        }
    }

    suspend fun deleteCoffeeCardTags() = resourceOf { mopDataManager.getCoffeeCardInfo() }
}
