/*
 * Keeps a paged list of SelreRex items, starting from SelreRexCache's list when it has one, and
 * publishes Loading, Success or Error through state. The first page loads on creation.
 * loadNextPage adds the next page to the same list. refresh starts again from page one. A
 * generation counter lets refresh make any load already running drop its result.
 */
package com.jaldara.cn.home.revamp.selrerex

import androidx.databinding.ObservableField
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.home.revamp.base.BaseViewModel
import com.jaldara.cn.home.revamp.selrerex.data.model.SelreRex
import com.jaldara.cn.home.revamp.selrerex.data.model.SelreRexResponseData
import kotlinx.coroutines.launch
import ui.extensions.orFalse
import app.home.repository.SelreRexCache
import selrerex.data.SelreRexRepository

class SelreRexListViewModel @ViewModelInject constructor(
  private val repository: SelreRexRepository
) : BaseViewModel() {
  
  private val mutableState = MutableLiveData<SelreRexState>(null)
  
  val state: LiveData<SelreRexState> = mutableState
  
  /**
   * Success is handed this same list instance, so later clears and appends change what observers
   * already hold.
   */
  var selreRexList = (SelreRexCache.cachedSelreRexList ?: emptyList()).toMutableList()
  
  var pageNumber = 1
  
  var hasNextPage = false
  
  val refreshing = ObservableField(false)
  
  var initialLoad = true
  
  /**
   * Each load reads this before awaiting the repository. If refresh has raised it in the meantime,
   * the load finishes without touching the list or state.
   */
  private var loadGeneration = 0
  
  init {
    viewModelScope.launch {
      loadSelreRex()
    }
  }
  
  suspend fun loadSelreRex(page: Int? = 1, size: Int? = 10) {
    mutableState.value = SelreRexState.Loading
    val generation = loadGeneration
    val resource = repository.fetchSelreRexPage(pageNum = page, pageSize = size)
    if (generation != loadGeneration) return
    if (resource.status == State.SUCCESS) {
      // Only a successful first page clears the list, so a failed refresh leaves the old items in
      // place.
      if (page == 1) selreRexList.clear()
      initialLoad = false
      val response = resource.data?.data as? SelreRexResponseData
      hasNextPage = response?.hasNextPage.orFalse()
      selreRexList.addAll(response?.list ?: emptyList())
      mutableState.value = SelreRexState.Success(selreRexList)
    } else {
      mutableState.value = SelreRexState.Error
      // Undoes the increment from loadNextPage. For example, pageNumber 2 becomes 3, the load
      // fails, it goes back to 2, and the next call asks for page 3 again.
      if (page != 1) pageNumber--
    }
  }
  
  suspend fun loadNextPage() {
    // The Loading check stops a second page request while one is still running.
    if (hasNextPage && state.value != SelreRexState.Loading) {
      pageNumber++
      loadSelreRex(pageNumber)
    }
  }
  
  fun refresh() {
    viewModelScope.launch {
      loadGeneration++
      pageNumber = 1
      loadSelreRex()
    }
  }
  
  sealed class SelreRexState {
    object Loading : SelreRexState()
    class Success(val selreRexList: List<SelreRex>) : SelreRexState()
    object Error : SelreRexState()
  }
}
