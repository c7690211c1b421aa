/*
 * Loads a recommended list from the repository, keeps it in a private LiveData and exposes it
 * mapped to representations for a fixed item layout. Item taps and successful loads are both
 * reported through events. Nothing is shown until loadRecommendSelreRex has succeeded.
 */
package com.jaldara.cn.home.revamp.selrerex

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.map
import app.mvvm.extension.resourceOfRevamp
import com.jaldara.cn.baselib.network.data.State
import app.di.BR
import com.jaldara.cn.home.R
import com.jaldara.cn.home.revamp.base.BaseViewModel
import com.jaldara.cn.home.revamp.selrerex.data.model.SelreRex
import com.jaldara.cn.home.revamp.selrerex.data.model.SelreRexRepresentation
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.ItemBinding
import selrerex.data.SelreRexRepository
import ui.extensions.SingleEventLiveData

class SelreRexDetailViewModel(
    private val selreRexRepository: SelreRexRepository
) : BaseViewModel() {

    /**
     * Each representation is bound to the layout's BR.model variable.
     */
    val itemBinding = ItemBinding.of<SelreRexRepresentation>(BR.model, R.layout.item_recommend_star_news)

    sealed class UiEvent {
        class SelreRexSelected(
            val selreRex: SelreRex
        ) : UiEvent()

        class SelreRexListLoaded(
            val selreRexList: List<SelreRex>
        ) : UiEvent()
    }

    val events = SingleEventLiveData<UiEvent>()

    /**
     * Setting this list recomputes recommendSelreRex.
     */
    private val selreRexList = MutableLiveData<List<SelreRex>>()

    /**
     * Each item is given onSelreRexClick, so tapping an item emits a SelreRexSelected event.
     */
    val recommendSelreRex: LiveData<List<SelreRexRepresentation>> = selreRexList.map { selreRexList ->
        selreRexList.map { SelreRexRepresentation(it, ::onSelreRexClick) }
    }

    private fun onSelreRexClick(selreRex: SelreRex) {
        events.updateValue(UiEvent.SelreRexSelected(selreRex))
    }

    // Publishes the loaded list both as items and as a loaded event
    fun loadRecommendSelreRex(id: String?, tag: String?) {
        // viewModelScope runs on the main dispatcher, so setting value directly below is allowed.
        viewModelScope.launch {
            val result = resourceOfRevamp { selreRexRepository.fetchSelreRex(id, tag) }
            // On any other status nothing changes and no event is sent, so the earlier list stays.
            if (result.status == State.SUCCESS) {
                selreRexList.value = result.data?.data
                // orEmpty turns a missing response body into an empty list in the event.
                events.updateValue(UiEvent.SelreRexListLoaded(selreRexList = selreRexList.value.orEmpty()))

            }
        }
    }
}
