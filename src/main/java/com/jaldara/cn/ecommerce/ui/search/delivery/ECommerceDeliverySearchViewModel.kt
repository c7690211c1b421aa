/*
 * Backs a delivery search input screen. refresh loads popular words and a default word from the
 * API and, on its first call, wires the history sources into a mediator list. Each query change
 * goes through setQuery, which cancels the previous recommendation request before starting a new
 * one, so only the latest query's results are published. Submits and item taps report the keyword
 * to listener and the tracker, saveHistory stores text through the use case, and clearing history
 * takes two taps gated by confirmDelete.
 */
package com.jaldara.cn.ecommerce.ui.search.delivery

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.search.KeywordSelectBase
import app.search.delivery.ECommerceSearchUseCase
import app.ecommerce.data.ECommerceApi
import app.ecommerce.util2.ECommerceTracker
import delivery.product.adapter.ProductListContract
import com.jaldara.cn.ecommerce.common.db.ECommerceSearchHistoryEntity
import com.jaldara.cn.ecommerce.common.model.ECommerceSearchRecommendNames
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 【电商】外卖搜索输入界面 ViewModel.
 */
class ECommerceDeliverySearchViewModel constructor(
    productDataViewModelDelegate: ProductListContract,
    private val dataManager: ECommerceApi,
    private val searchUseCase: ECommerceSearchUseCase
) : KeywordSelectBase(), ProductListContract by productDataViewModelDelegate {
    private val popularWords = MutableLiveData<List<String>>(emptyList())
    private val defaultWord = MutableLiveData<String>()
    private val submittedQuery = MutableLiveData<String>()
    private val recommendNames = MutableLiveData<List<ECommerceSearchRecommendNames>>()
    private val emptyState = MutableLiveData<Boolean>(true)
    private val confirmDelete = MutableLiveData(false)
    /**
     * Gets values only after refresh adds its sources. It publishes only the recent-history list;
     * the all-history source is observed with a no-op.
     */
    private val searchHistory = MediatorLiveData<List<ECommerceSearchHistoryEntity>>()

    private var searchJob: Job? = null
    /**
     * Makes the addSource calls run once, even when refresh is called repeatedly.
     */
    private var historySourcesAdded = false

    @get:JvmName("getHotSearchData")
    val popularWordsData: LiveData<List<String>>
        get() = popularWords

    val defaultWordData: LiveData<String>
        get() = defaultWord

    val submittedQueryData: LiveData<String>
        get() = submittedQuery

    @get:JvmName("getRecommendNames")
    val recommendNamesData: LiveData<List<ECommerceSearchRecommendNames>>
        get() = recommendNames

    @get:JvmName("getHistoryFlag")
    val emptyStateData: LiveData<Boolean>
        get() = emptyState

    /** The hot words as the search panel's layout reads them. */
    val searchNames: LiveData<List<String>>
        get() = popularWords

    var currentQuery = ""
        private set

    fun refresh() {
        if (!historySourcesAdded) {
            historySourcesAdded = true
            searchHistory.addSource(searchUseCase.getRecentHistory(), this::onSearchHistoryChanged)
            searchHistory.addSource(searchUseCase.getAllHistory(), this::ignoreList)
        }
        viewModelScope.launch {
            setLoading(true)
            val result = requestResource {
                dataManager.getSearchPopular()
            }
            // On failure the earlier words and default word stay as they were, while loading is
            // switched off either way.
            if (result.isSuccessfully) {
                popularWords.value = result.data?.bffWords ?: emptyList()
                defaultWord.value = result.data?.bffDefaultWord
            }
            setLoading(false)
        }
    }

    fun getConfirmDelete(): MutableLiveData<Boolean> = confirmDelete

    fun executeSearch() {
        // Cancelling first stops a slower, older response from overwriting results for a newer
        // query.
        searchJob?.cancel()
        // An empty query sends no request and just resets the recommendations to null and the
        // empty state.
        if (currentQuery.isEmpty()) {
            clearRecommendNames()
            return
        }

        searchJob = viewModelScope.launch {
            val result = requestResource {
                dataManager.getSearchRecommendList(currentQuery)
            }

            if (result.isSuccessfully) {
                // A null or empty name list marks the empty state. recommendNames still receives
                // that null or empty value.
                if (result.data?.bffNames.isNullOrEmpty()) {
                    emptyState.value = true
                } else {
                    emptyState.value = false
                }
                recommendNames.value = result.data?.bffNames
            }
        }
    }

    /**
     * This and getSearchHistoryList return the same mediator.
     */
    fun getSearchHistory() = searchHistory

    fun getSearchHistoryList() = searchHistory

    fun clearRecommendNames() {
        // postValue applies later on the main thread, so this can run off the main thread.
        recommendNames.postValue(null)
        emptyState.postValue(true)
    }

    fun saveHistory(text: String) {
        var historyText = text.trim()
        // Blank input falls back to the trimmed default word, e.g. "  " with default " pizza "
        // saves "pizza". If both are blank, nothing is saved.
        if (TextUtils.isEmpty(text.trim())) {
            historyText = (defaultWord.value ?: "").trim()
        }
        if (!TextUtils.isEmpty(historyText)) {
            viewModelScope.launch {
                searchUseCase.insertHistory(historyText)
            }
        }
    }

    fun showDeleteConfirm() = confirmDelete.postValue(true)

    fun onDeleteClick() {
        // The first tap only raises the confirmation. Any later tap, when the flag is true or
        // null, clears all history, and nothing here resets the flag.
        if (confirmDelete.value == false) {
            showDeleteConfirm()
        } else {
            viewModelScope.launch {
                searchUseCase.clearAll()
            }
        }
    }

    fun onSearchSubmit(searchText: String) {
        if (TextUtils.isEmpty(searchText)) {
            //点击默认热词
            var string = ""
            // The default word overrides the first popular word. With popular ["a","b"] and
            // default "c" the keyword is "c", without a default it is "a", and with neither an
            // empty string is still tracked and passed on.
            if (popularWords.value != null && (popularWords.value?.size ?: 0) > 0) {
                string = popularWords.value?.firstOrNull() ?: ""
            }

            if (!TextUtils.isEmpty(defaultWord.value)) {
                string = defaultWord.value ?: ""
            }

            ECommerceTracker.trackSearchClick(string, "默认词")
            listener?.onKeywordSelected(string, "默认词")
        } else {
            //用户输入的搜索关键字
            ECommerceTracker.trackSearchClick(searchText, "用户输入")
            listener?.onKeywordSelected(searchText, "用户输入")
        }
    }

    fun onSearchItemClick(text: String, searchType: String?) {
        listener?.onKeywordSelected(text, searchType.orEmpty())
        // Passing true both refreshes recommendations for the text and publishes it as the
        // submitted query.
        setQuery(text, true)
    }

    fun setQuery(query: String, save: Boolean = false) {
        currentQuery = query
        executeSearch()
        if (save) {
            submittedQuery.postValue(currentQuery)
        }
    }

    private fun onSearchHistoryChanged(history: List<ECommerceSearchHistoryEntity>) {
        // Posts a fresh mutable copy rather than the source's own list.
        searchHistory.postValue(history.toMutableList())
    }

    private fun ignoreList(history: List<ECommerceSearchHistoryEntity>) = Unit
}
