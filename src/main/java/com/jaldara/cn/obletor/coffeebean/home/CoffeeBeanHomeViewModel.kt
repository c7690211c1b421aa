/*
 * Runs a coffee bean home screen. fetchCoffeeBeanList loads the list from CoffeeBeanApi and sets
 * isLoading around the call. On success it stores the list and flattens its current and hot
 * sections into one item list, exposed through items. Opened bean ids live in
 * OpenedCoffeeBeanCache, so rebuildBeanItems must run again after selectedBeanIds changes to
 * refresh covers and tags. An error sets hasError and clears the items, and any other status
 * changes nothing.
 */
package com.jaldara.cn.obletor.coffeebean.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.coffee.ui.CoffeeBeanUIState
import app.coffeebean.data.CoffeeBeanApi
import app.coffeebean.data.cache.OpenedCoffeeBeanCache
import app.common.livedata.Event2 as Event
import app.mvvm.extension.resourceOf
import app.ui.emptystate.EmptyUiState
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.obletor.R
import com.jaldara.cn.obletor.base.BaseViewModel
import com.jaldara.cn.obletor.coffeebean.data.model.CoffeeBean
import com.jaldara.cn.obletor.coffeebean.data.model.CoffeeBeanDetail
import com.jaldara.cn.obletor.coffeebean.data.model.CoffeeBeanList
import kotlinx.coroutines.launch

class CoffeeBeanHomeViewModel constructor(
    private val repository: CoffeeBeanApi
) : BaseViewModel() {
    
    val errorUIState = EmptyUiState(
        imageRes = R.drawable.icon_error_server,
        title = app.getString(R.string.err_general),
        showingButton = true
    )
    
    val isLoading = MutableLiveData(false)
    val hasError = MutableLiveData(false)
    private val beanList = MutableLiveData<CoffeeBeanList?>()
    private val beanItems = MutableLiveData<List<CoffeeBeanUIState>?>(emptyList())
    val items: LiveData<List<CoffeeBeanUIState>?> = beanItems
    val eventState = MutableLiveData(Event(false))
    
    /**
     * Stored in the shared cache rather than in this view model, so it outlives this instance; a
     * null cache value reads as an empty list.
     */
    var selectedBeanIds: List<String>
        get() = OpenedCoffeeBeanCache.openedCoffeeBeans ?: emptyList()
        set(value) { OpenedCoffeeBeanCache.openedCoffeeBeans = value }

    fun fetchCoffeeBeanList() {
        viewModelScope.launch {
            isLoading.value = true
            loadCoffeeBeanList()
            isLoading.value = false;
        }
    }
    
    /**
     * Unlike the list load, this returns its result straight to the caller instead of posting it
     * to LiveData, and gives null when the response carries no payload.
     */
    suspend fun getCoffeeBeanDetail(productId: String, beanCode: String): CoffeeBeanDetail? {
        val resp = resourceOf { repository.getCoffeeBeanDetail(productId, beanCode) }
        return resp.data?.data
    }
    
    private suspend fun loadCoffeeBeanList() {
        val resp = repository.getCoffeeBeanList()
        when (resp.status) {
            State.SUCCESS -> {
                hasError.value = false
                beanList.value = resp.data?.data
                rebuildBeanItems()
                // Sent only after the items have been rebuilt, so observers see the new list.
                eventState.value = Event(true)
            }
            
            State.ERROR -> {
                hasError.value = true
                beanItems.value = emptyList()
            }
            
            else -> {
            }
        }
    }

    private fun buildBeanItems(list: List<CoffeeBean>?, sectionTitle: String, excludeOpened: Boolean = false) : List<CoffeeBeanUIState>? {
        return list?.mapIndexed { index, item ->
            val hideMask = excludeOpened && !selectedBeanIds.contains(item.beanId)
            CoffeeBeanUIState(
                title = when(index) {
                    0 -> sectionTitle
                    1 -> ""
                    else -> null
                },
                coffeeBean = item,
                isShowCover = hideMask,
                isShowTag = !hideMask && !item.beanTag.isNullOrEmpty()
            )
        }?.run { 
            val temp = this.toMutableList()
            // An odd count gets one filler with no bean, so 3 items become 4 and each section ends
            // on an even count.
            if (temp.size % 2 != 0) { // 清空底部数据修正
                temp += CoffeeBeanUIState(coffeeBean = null)
            }
            temp
        }
    }
    
    fun rebuildBeanItems() {
        // This does nothing until a successful load has set beanList.
        this.beanList.value?.let { it ->
            val tempItems = ArrayList<CoffeeBeanUIState>()
            tempItems += buildBeanItems(it.currentList, app.getString(R.string.obletor_bean_list_current_title), true) ?: emptyList()
            tempItems += buildBeanItems(it.hotBeanList, app.getString(R.string.obletor_bean_list_hot_title)) ?: emptyList()
            beanItems.value = tempItems
        }
    }
}
