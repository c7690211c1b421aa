/*
 * Drives the gift card transaction list screen for the card id in the hosting activity's intent.
 * onCreate wires the app bar, swipe refresher and RecyclerView, then runs a first refresh. A
 * refresh or swipe requests page 1 and replaces the adapter data. Scrolling near the end requests
 * the next page and appends it. The isRefreshing, isLoadingMore and noMore flags and currentPage
 * are shared by both paths, so only one request runs at a time and paging stops after the last
 * page. Requests run on the io scheduler and their results are handled on the main thread.
 */
package com.jaldara.cn.giftcard.ui.pay

import android.content.Context
import android.view.View
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.giftcard.pay.injection.TransactionAdapter
import app.util3.ApiRequestFactory
import com.jakewharton.rxbinding2.support.v4.widget.refreshes
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.isSuccess
import com.jaldara.cn.giftcard.R
import com.jaldara.cn.giftcard.common.base.BaseDecorator
import com.jaldara.cn.giftcard.common.model.AmsGiftCardTransactionsResponseV2
import com.jaldara.uikit.widget.SimpleAppBarLayout

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import retrofit2.Response

class GiftCardTransactionDecorator(private val activityContext: Context) : BaseDecorator() {
    /**
     * The cast throws ClassCastException if the context passed in is not a
     * GiftCardTransactionActivity, whose intent and API service are used below.
     */
    private val activity = activityContext as GiftCardTransactionActivity

    // Views.
    private val appBarLayout by lazy {
        // The lazy lookups run on first use, from onCreate onward, so no view is searched for at
        // construction.
        activity.findViewById<SimpleAppBarLayout>(R.id.appbar)
    }
    private val refresher by lazy {
        activity.findViewById<SwipeRefreshLayout>(R.id.refresher)
    }
    private val emptyLayout by lazy {
        activity.findViewById<ConstraintLayout>(R.id.emptyLayout)
    }
    private val recyclerView by lazy {
        activity.findViewById<RecyclerView>(R.id.transactionRecyclerView)
    }

    // Assets.
    private val adapter by lazy {
        TransactionAdapter(activity)
    }

    // Local data.
    private val cardId by lazy {
        // A missing extra falls back to an empty string, which is still sent as the id in every
        // request.
        activity.intent.getStringExtra("card_id") ?: ""
    }
    private val pageSize = 20
    /**
     * Number of the last page loaded; pages start at 1, so 0 means no page has arrived yet.
     */
    private var currentPage = 0

    private var isRefreshing = false
    private var isLoadingMore = false
    private var noMore = false
    private var loadMoreDisposable: Disposable? = null

    private fun refreshTransactions() {
        // Cancelling a pending next-page request keeps a stale page from being appended after the
        // list is replaced.
        loadMoreDisposable?.dispose()
        isLoadingMore = false
        isRefreshing = true
        refresher.isRefreshing = true
        val body = ApiRequestFactory.pagedIdBody(cardId, 1, pageSize)
        activity.giftCardUnifiedBffApiService.getGiftCardTransactions(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onRefreshLoaded(it) }, { onRefreshError(it) })
            .addTo(disposables)
    }

    private fun onRefreshLoaded(res: Response<BffResponseWrapper<AmsGiftCardTransactionsResponseV2>>) {
        isRefreshing = false
        refresher.isRefreshing = false
        if (res.isSuccess()) {
            val body = res.body()
            if (body != null) {
                val list = body.data?.list
                // An empty or missing list clears the adapter and shows the empty layout.
                if (list?.isNotEmpty() == true) {
                    recyclerView.visibility = View.VISIBLE
                    emptyLayout.visibility = View.GONE
                    adapter.setData(body.data?.list ?: emptyList())
                } else {
                    recyclerView.visibility = View.GONE
                    emptyLayout.visibility = View.VISIBLE
                    adapter.setData(emptyList())
                }
                // Only the first page is loaded after a refresh.
                body.data?.meta?.let {
                    // For example, total 15 with pageSize 20 fits on the first page, so noMore
                    // becomes true and scrolling never asks for page 2.
                    noMore = it.lastPage || it.total <= pageSize
                }
            }
            // This is set even when the body is null, so the next scroll load asks for page 2.
            currentPage = 1
        } else {
            showRequestError()
        }
    }

    private fun onRefreshError(throwable: Throwable) {
        isRefreshing = false
        refresher.isRefreshing = false
        showRequestError()
    }

    private fun showRequestError() {
        Toast.makeText(activity, R.string.request_error, Toast.LENGTH_SHORT).show()
    }

    override fun onCreate() {
        setupAppBar()
        setupRefresher()
        setupRecyclerView()

        refreshTransactions()
    }

    // 1. Set up UI.
    private fun setupAppBar() {
        appBarLayout.goBackWhenClicked(activity)
    }

    private fun setupRefresher() {
        // refreshes() emits once per swipe gesture, and the subscription is held in disposables
        // with the requests.
        disposables.add(refresher.refreshes().subscribe {
            onRefreshRequested(it)
        })
    }

    private fun onRefreshRequested(unit: Unit) {
        refreshTransactions()
    }

    private fun setupRecyclerView() {
        recyclerView.setAdapter(adapter)
        recyclerView.setLayoutManager(LinearLayoutManager(activity))
        recyclerView.setNestedScrollingEnabled(true)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Skipping while a request is running keeps refresh and next-page loads from
                // overlapping.
                if (noMore || isRefreshing || isLoadingMore) return
                val layoutManager = recyclerView.layoutManager
                if (layoutManager != null) {
                    val totalItemCount = layoutManager.itemCount
                    val lastVisibleItem = layoutManager.childCount
                    val pastVisibleItem = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    // Load the next page when scrolling down close to the end of the list.
                    if (totalItemCount > 0 && dy > 0) {
                        // With 40 items, 8 children on screen and first visible position 25, 25 +
                        // 8 = 33 exceeds 40 − 8 = 32, so page currentPage + 1 is requested.
                        if (pastVisibleItem + lastVisibleItem > totalItemCount - lastVisibleItem) {
                            loadNextPage()
                        }
                    }
                }
            }
        })
    }

    private fun loadNextPage() {
        // Set before subscribing so further scroll events are ignored until the result or error
        // handler clears it.
        isLoadingMore = true
        val body = ApiRequestFactory.pagedIdBody(cardId, currentPage + 1, pageSize)
        // Kept separately so refreshTransactions can cancel just this request.
        loadMoreDisposable = activity.giftCardUnifiedBffApiService.getGiftCardTransactions(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onLoadMoreLoaded(it) }, { onLoadMoreError(it) })
            .addTo(disposables)
    }

    private fun onLoadMoreLoaded(res: Response<BffResponseWrapper<AmsGiftCardTransactionsResponseV2>>) {
        isLoadingMore = false
        if (res.isSuccess()) {
            val body = res.body()
            if (body != null) {
                body.data?.let { adapter.appendData(it.list) }
                body.data?.meta?.let {
                    // For example, after page 2 (currentPage is still 1 here) with total 35, 35 <=
                    // 40 makes noMore true.
                    noMore = it.lastPage || it.total <= ((currentPage + 1) * pageSize)
                }
            }
            // Incremented only after a successful response, so a failed page is requested again on
            // the next scroll.
            currentPage += 1
        } else {
            showRequestError()
        }
    }

    private fun onLoadMoreError(throwable: Throwable) {
        isLoadingMore = false
        showRequestError()
    }
}
