/*
 * Loads the gift-card catalog from the repository and exposes the response, a loading flag and an
 * error flag as LiveData. A fetch starts as soon as the view model is created and runs again
 * whenever fetchGiftCards is called, for example from the fragment's retry button.
 */
package com.jaldara.cn.giftcard.ui.revamp

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.giftcard.common.base.BaseViewModel
import com.jaldara.cn.giftcard.common.model.GiftCardResponse
import giftcard.repository.GiftCardRepository

class RevampGiftCardCatalogViewModel @ViewModelInject constructor(
    private val repository: GiftCardRepository
) : BaseViewModel() {

    private val giftCardsMutable = MutableLiveData<GiftCardResponse>()
    val giftCards: LiveData<GiftCardResponse> = giftCardsMutable

    val loadingState = MutableLiveData<Boolean>(false)

    private val errorStateMutable = MutableLiveData<Boolean>()
    val errorState: LiveData<Boolean> = errorStateMutable

    init {
        fetchGiftCards()
    }

    fun fetchGiftCards() {
        loadingState.postValue(true)
        // A missing or empty area code becomes null here and is then sent as an empty string.
        val adcode = app.locationTracker.location?.adCode.let { if (it.isNullOrEmpty()) null else it }

        viewModelScope.launch {
            val resource = repository.getGiftList(app.session.customerId, adcode.orEmpty())
            // Only SUCCESS replaces the gift-card data; any other status keeps the previous data
            // and raises the error flag. Either way, loading is reset to false afterwards.
            when(resource.status) {
                State.SUCCESS -> {
                    // The value is set directly because viewModelScope runs on the main thread.
                    giftCardsMutable.value = resource.data?.data
                    errorStateMutable.postValue(false)
                }
                else -> {
                    errorStateMutable.postValue(true)
                }
            }
            loadingState.postValue(false)
        }
    }

    fun setRefreshing(refreshing: Boolean) {}

}
