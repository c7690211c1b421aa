/*
 * Drives the pickup search screen by exposing LiveData for search history, hot words, a default
 * word, recommended names and panel state, and by turning input into keyword selections reported
 * to a listener and a tracker. Typed or clicked text goes through searchWith into executeSearch,
 * which fetches recommendations for currentQuery in one cancellable job. loadInitialData adds the
 * history sources once and fetches hot words and the default word on every call. History inserts
 * and clears go through the search use case in viewModelScope coroutines.
 */
package com.jaldara.cn.ecommerce.ui.search.pickup

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ecommerce.data.ECommerceApi
import app.ecommerce.util2.ECommerceTracker
import delivery.product.adapter.ProductListContract
import app.search.KeywordSelectBase
import app.ecommerce.pickup.search.ECommercePickupSearchUseCase
import com.jaldara.cn.ecommerce.common.db.ECommercePickupSearchHistoryEntity
import com.jaldara.cn.ecommerce.common.model.ECommerceSearchRecommendNames
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Members of ProductListContract are forwarded to the passed delegate.
 */
class ECommercePickupSearchViewModel(
    private val productDataViewModelDelegate: ProductListContract,
    private val dataManager: ECommerceApi,
    private val searchUseCase: ECommercePickupSearchUseCase
) :
    KeywordSelectBase(), ProductListContract by productDataViewModelDelegate {
    //当前缓存列表
    @get:JvmName("getHistoryList")
    val recentHistoryList = MediatorLiveData<List<ECommercePickupSearchHistoryEntity>>()

    //热搜榜
    private val popularWords = MutableLiveData<List<String>>(emptyList())

    fun getHotWords(): LiveData<List<String>> {
        return popularWords
    }

    private val defaultWord = MutableLiveData<String?>()

    fun getDefaultWordLiveData(): LiveData<String?> {
        return defaultWord
    }

    //查询后得到的结果 推荐列表
    private val recommendNames = MutableLiveData<List<ECommerceSearchRecommendNames>>(emptyList())

    fun getRecommendNames(): LiveData<List<ECommerceSearchRecommendNames>> {
        return recommendNames
    }

    private var job: Job? = null
    /**
     * Set by loadInitialData so that the history sources are added only once.
     */
    private var historySourcesAdded = false

    private val searchQuery = MutableLiveData<String>()

    fun getSearchQueryLiveData(): LiveData<String> {
        return searchQuery
    }

    /**
     * Starts true so the empty state shows before any query has returned results.
     */
    private val showEmptyState = MutableLiveData<Boolean>(true)

    fun getKeywordEmpty(): LiveData<Boolean> {
        return showEmptyState
    }

    /**
     * Gates onDeleteClick: while this is false, a click only opens the dialog.
     */
    private val deleteDialogShown = MutableLiveData<Boolean>(false)
    fun getDeleteDialogShownState() = deleteDialogShown

    /** The hot words as the hot-word chips read them, and the loading state as the history panel reads it. */
    fun getHotTitleData(): LiveData<List<String>> = popularWords

    fun isLoading(): LiveData<Boolean> = loading

    fun submitSearchText(searchText: String) {
        // Empty text means the user submitted without typing, so the keyword is taken from the hot
        // words or the default word instead.
        if (TextUtils.isEmpty(searchText)) {
            //实际点击的是热搜榜
            var hot = ""
            // hot takes the first hot word, and a non-empty default word overrides it. For
            // example, hot words ["a","b"] with default "c" give "c", a null default gives "a",
            // and with neither an empty string is reported.
            if (popularWords.value?.isNotEmpty() == true) {
                popularWords.value?.let { it.firstOrNull() }?.let {
                    hot = it
                }
            }
            //实际点击的是默认词
            if (!TextUtils.isEmpty(defaultWord.value)) {
                defaultWord.value?.let {
                    hot = it
                }
            }
            ECommerceTracker.trackSearchClick(hot, "默认词")
            listener?.onKeywordSelected(hot, "默认词")
        } else {
            ECommerceTracker.trackSearchClick(searchText, "用户输入")
            listener?.onKeywordSelected(searchText, "用户输入")
        }
    }

    fun clearSearchResults() {
        recommendNames.value = emptyList()
        showEmptyState.value = true
    }

    @JvmName("onHistoryActionClick")
    fun onDeleteClick() {
        // The first click shows the dialog, and any click while it is shown clears the stored
        // history.
        if (deleteDialogShown.value == false) {
            showDeleteDialog()
        } else {
            viewModelScope.launch {
                searchUseCase.clearHistory()
            }
        }
    }

    //输入框内容
    var currentQuery: String = ""
        private set

    fun executeSearch() {
        // Cancelling the previous job stops a slower earlier response from posting over the
        // results of a newer query.
        job?.cancel()
        if (currentQuery.isEmpty()) {
            clearSearchResults()
            return
        }
        job = viewModelScope.launch {
            val result = executeRequest {
                dataManager.getSearchRecommend(currentQuery)
            }
            // On failure, the previous recommendations and empty state stay unchanged.
            if (result.isSuccessfully) {

                // True when the result list is null or empty.
                val isEmpty = result.data?.bffNames.isNullOrEmpty()
                showEmptyState.postValue(isEmpty)
                recommendNames.postValue(result.data?.bffNames)
            }
        }
    }

    fun onKeywordClick(text: String, type: String?) {
        listener?.onKeywordSelected(text, type.orEmpty())
        //关联词点击的搜索
        searchWith(query = text, true)
    }

    //*点击关联词 和 搜索按钮的 搜索
    fun searchWith(query: String, update: Boolean = false) {
        // Must be set before executeSearch, which reads currentQuery.
        this.currentQuery = query
        executeSearch()
        // Only onKeywordClick passes true, so the input box is rewritten with the clicked text
        // while other searches leave it alone.
        if (update)
        //复写输入框
            searchQuery.value = this.currentQuery

    }


    // 监听搜索历史并加载热搜榜与默认词
    fun loadInitialData() {

        // Adding the same source again with a fresh observer lambda makes MediatorLiveData throw,
        // so the flag lets this method run more than once.
        if (!historySourcesAdded) {
            historySourcesAdded = true
            recentHistoryList.addSource(searchUseCase.recentHistory) {
                // The list is shown in reverse order, so [a,b,c] becomes [c,b,a].
                recentHistoryList.value = it.reversed()
            }
            // The empty observer still keeps allHistory observed while recentHistoryList has
            // active observers.
            recentHistoryList.addSource(searchUseCase.allHistory){

            }
        }


        // Runs on every call, so the hot words and default word are refetched each time.
        viewModelScope.launch {
            setLoading(true)
            val result = executeRequest { dataManager.getPopularSearch() }
            // On failure, the hot words and default word keep their earlier values, and loading is
            // cleared in either case.
            if (result.isSuccessfully) {
                popularWords.postValue(result.data?.bffWords ?: emptyList())
                defaultWord.postValue(result.data?.bffDefaultWord)
            }
            setLoading(false)
        }
    }

    fun saveHistory(text: String) {
        var historyText = text.trim()
        // Blank input falls back to the trimmed default word, so "  " with default " shoes " saves
        // "shoes". If both are blank, nothing is saved.
        if (historyText.isEmpty()) {
            historyText = defaultWord.value?.trim() ?: ""
        }
        if (!TextUtils.isEmpty(historyText)) {
            viewModelScope.launch {
                searchUseCase.insertHistory(historyText)
            }
        }
    }

    fun showDeleteDialog() {
        deleteDialogShown.value = true
    }
}
