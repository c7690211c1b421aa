/*
 * Loads the member's star summary and a paged list of star transactions for the current
 * tier/reward and earn/redeem choice, exposing results and loading flags as LiveData. Choice
 * changes and refresh reset paging and call fetchTransactions with page 1, while loadMore asks for
 * the next page. Each fetch first disposes the previous request, and whenever a request ends or is
 * disposed, the loading flags go back to false. Successful pages advance pageNum and are appended
 * to one shared list. Failures post an error or empty state, depending on whether any page has
 * loaded yet.
 */
package com.jaldara.cn.account.ui.benefits.tab.transaction

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import app.account.benefits.transaction.RewardsUiState
import app.account.benefits.transaction.TransactionType
import app.account.data.manager.AccountDataManager
import app.account.ui.binding.SingleLiveEvent
import app.core.MainApplication
import app.util2.toBooleanOrFalse
import app.util3.LanguageManager
import app.service.config.MemberTierConfig.MemberTier
import com.jaldara.cn.account.common.base.BaseObservableViewModel
import com.jaldara.cn.account.common.model.PageData
import com.jaldara.cn.account.common.model.msr.StarMemberInfo
import com.jaldara.cn.account.common.model.msr.StarTransactionItem
import com.jaldara.cn.account.common.model.msr.StarType
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.Resource
import com.jaldara.cn.baselib.network.data.isSuccess
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class StarTransactionViewModel(
    private val accountDataManager: AccountDataManager
) : BaseObservableViewModel() {

    private var transactionType = TransactionType.EARN
    var starType = StarType.TIER
        private set
    val isLoading = MutableLiveData<Boolean>()
    /**
     * Next page to request; 1 means no page has loaded since the last reset, which postLoadError
     * relies on.
     */
    private var pageNum = 1
    val isRefreshing = MutableLiveData<Boolean>().apply { value = false }
    val isLoadingMore = MutableLiveData<Boolean>().apply { value = false }
    val noMoreData = MutableLiveData<Boolean>().apply { value = false }
    val loadError = SingleLiveEvent<RewardsUiState>()
    private val transactionList = ObservableArrayList<StarTransactionItem>()
    val starTransactionList = MutableLiveData<Resource<List<StarTransactionItem>>>()
    val starInfo = MutableLiveData<StarMemberInfo>()

    fun loadStarInfo() {
        // Asks for the summary in Chinese when the app language is Chinese, otherwise in English;
        // failures are dropped by ignoreError.
        accountDataManager.getStarMemberInfo(if (LanguageManager.isChineseLanguage(MainApplication.instance)) "zh_CN" else "en_US")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ handleStarInfo(it) }, { ignoreError(it) })
    }

    /**
     * Publishes only when isSuccess holds and the body carries data; otherwise starInfo keeps its
     * last value.
     */
    private fun handleStarInfo(response: Response<BffResponseWrapper<StarMemberInfo>>) {
        if (response.isSuccess()) {
            val data = response.body()?.data
            data?.let {
                starInfo.postValue(data)
            }
        }
    }

    private fun resetLoadingStates() {
        isRefreshing.value = false
        isLoadingMore.value = false
        isLoading.value = false
    }

    /**
     * On success, advances pageNum, tags each new item with a tier and star type, appends the
     * items, and republishes the whole accumulated list; noMoreData follows the page's isLastPage
     * flag.
     */
    private fun onTransactionsLoaded(response: Response<BffResponseWrapper<PageData<StarTransactionItem>>>) {
        if (response.isSuccess()) {
            pageNum++
            val data = response.body()?.data
            transactionList.addAll(data?.dataList.orEmpty().map { transaction ->
                transaction.apply {
                    if (this@StarTransactionViewModel.starType == StarType.REWARD) {
                        starLevel = MemberTier.GOLD
                        this.starType = StarType.REWARD
                    } else {
                        // The session tier is uppercased and must name a MemberTier constant,
                        // because valueOf throws otherwise; reward items are instead fixed to
                        // GOLD.
                        starLevel = MemberTier.valueOf(MainApplication.instance.session.loyaltyTier.uppercase())
                        this.starType = StarType.TIER
                    }
                }
            })
            starTransactionList.value = Resource.success(transactionList)
            noMoreData.value = response.body()?.data?.isLastPage
        } else {
            postLoadError()
        }
    }

    private fun onTransactionsError(error: Throwable) {
        postLoadError()
    }

    fun fetchTransactions(index: Int) {
        // drop any request still in flight (clear: the composite takes the next request)
        onClearedDisposables.clear()
        val disposable = accountDataManager.getStarTransactions(transactionType.value, starType.stringVal, index)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { resetLoadingStates() }
                .subscribe({ onTransactionsLoaded(it) }, { onTransactionsError(it) })
        // add to disposables
        onClearedDisposables.add(disposable)
    }

    private fun ignoreError(throwable: Throwable) {}

    /**
     * Does nothing while a page is loading or after the last page; otherwise it requests pageNum,
     * e.g. page 3 after two successful pages.
     */
    fun loadMore() {
        if (isLoadingMore.value.toBooleanOrFalse()) {
            return
        }
        if (noMoreData.value.toBooleanOrFalse()) {
            return
        }
        isLoadingMore.value = true
        fetchTransactions(pageNum)
    }

    fun refresh() {
        resetPaging()
        isRefreshing.value = true
        fetchTransactions(pageNum)
    }

    /**
     * Example: a failure on the first page (pageNum 1) posts ErrorState, but after two loaded
     * pages (pageNum 3) it posts EmptyState.
     */
    fun postLoadError() {
        loadError.postValue(if (pageNum == 1) RewardsUiState.ErrorState else RewardsUiState.EmptyState)
    }

    /**
     * Same as refresh, but also raises isLoading, which doFinally clears.
     */
    fun startRefresh() {
        isLoading.value = true
        refresh()
    }

    fun resetPaging() {
        isLoadingMore.value = false
        noMoreData.value = false
        transactionList.clear()
        pageNum = 1
    }

    fun selectStarType(index: Int) {
        // Index 0 selects TIER and any other index selects REWARD; choosing the current type again
        // triggers no reload.
        val selectedStarType = if (index == 0) StarType.TIER else StarType.REWARD
        if (selectedStarType != starType) {
            starType = selectedStarType
            refresh()
        }
    }

    fun selectTransactionType(index: Int) {
        // Unlike selectStarType, this reloads even when the type is unchanged.
        transactionType = if (index == 0) TransactionType.EARN else TransactionType.REDEEM
        refresh()
    }
}
