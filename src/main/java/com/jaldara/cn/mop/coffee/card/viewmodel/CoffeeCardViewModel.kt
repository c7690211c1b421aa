/*
 * Loads, adds and deletes the user's coffee cards through MopDataManager and publishes each
 * outcome as a Resource. Each call runs in viewModelScope, so it is cancelled when the ViewModel
 * is cleared, and its result replaces cardsResult, from which cardPage maps the page. addMyCard
 * also sets addResult to report whether the add succeeded.
 */
package com.jaldara.cn.mop.coffee.card.viewmodel

import app.mop.confirm.errors.MopDataManager
import app.mvvm.extension.resourceOf
import com.jaldara.cn.baselib.network.data.Resource
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.mop.base.BaseViewModel
import com.jaldara.cn.mop.common.entry.CoffeeCardPage
import com.jaldara.cn.mop.common.entry.PickupAddCoffeeCardBody
import com.jaldara.cn.mop.common.entry.PickupCoffeeCardDeleteBody
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope

open class CoffeeCardViewModel(val mopDataManager: MopDataManager) : BaseViewModel() {
    val cardsResult = MutableLiveData<Resource<ResponseCommonData<CoffeeCardPage>>>()
    /**
     * Yields null whenever the Resource or its response holds no data, as while loading.
     */
    val cardPage = Transformations.map(cardsResult) {
        return@map it.data?.data
    }

    val addResult = MutableLiveData<Boolean>()

    fun loadCards(scene: String = "CART") {
        val storeId = mopDataManager.getLanguage()
        // Set before launching so observers see loading at once; add and delete skip this step.
        cardsResult.value = Resource.loading(null)
        viewModelScope.launch {
            // The API takes a non-null id, so an empty id is sent as it is.
            val result = resourceOf { mopDataManager.getCoffeeCardPage(storeId, scene, "") }
            cardsResult.value = result
        }
    }

    fun addMyCard(cards: PickupAddCoffeeCardBody) {
        viewModelScope.launch {
            val result = resourceOf { mopDataManager.addCoffeeCard(cards) }
            cardsResult.value = result
            // True only for a successful call whose body code is 100; any other code or a failed
            // call gives false.
            addResult.value = result.status == State.SUCCESS && result.data?.code == 100
        }
    }

    fun deleteMyCard(card: PickupCoffeeCardDeleteBody) {
        viewModelScope.launch {
            val result = resourceOf { mopDataManager.deleteCoffeeCard(card) }
            cardsResult.value = result
        }
    }

    suspend fun deleteCoffeeCardTags() = resourceOf { mopDataManager.getCoffeeCardInfo() }
}
