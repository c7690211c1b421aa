/*
 * Drives a paged, pull-to-refresh list of one gift card's transactions. onCreate wires up the app
 * bar, the swipe refresher and the recycler view, then loads page 1. A refresh cancels any pending
 * load-more, replaces the adapter's data and resets the page counter to 1. Scrolling near the end
 * requests page mCurrentPage + 1 and appends it. Three flags (refreshing, loading more, no more)
 * keep the scroll trigger from starting a request while another is pending, and stop paging once
 * the response meta reports the last page.
 */
package com.jaldara.cn.ui.pay

import android.annotation.SuppressLint
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.Toast

import com.jakewharton.rxbinding2.support.v4.widget.refreshes
import com.jaldara.cn.R
import com.jaldara.cn.common.util.ApiUtil
import com.jaldara.cn.core.base.BaseDecorator
import com.jaldara.cn.core.util.SoundUtil
import com.jaldara.uikit.widget.SimpleAppBarLayout

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The lazy view lookups below need the activity's content view to be set before they are first
 * read.
 */
class GiftCardTransactionDecorator(private val mActivity: GiftCardTransactionActivity) : BaseDecorator() {

    private val mTabBar: SimpleAppBarLayout by lazy {
        mActivity.findViewById<SimpleAppBarLayout>(R.id.tabBar)
    }
    private val mRefresher: SwipeRefreshLayout by lazy {
        mActivity.findViewById<SwipeRefreshLayout>(R.id.refresher)
    }
    private val mEmptyLayout: ConstraintLayout by lazy {
        mActivity.findViewById<ConstraintLayout>(R.id.emptyLayout)
    }
    private val mTransactionRecyclerView: RecyclerView by lazy {
        mActivity.findViewById<RecyclerView>(R.id.transactionRecyclerView)
    }
    private val mTransactionAdapter: GiftCardTransactionAdapter by lazy {
        GiftCardTransactionAdapter(mActivity)
    }

    /**
     * Read once from the launching intent and sent with every page request.
     */
    private val mCardId: String by lazy {
        mActivity.intent.getStringExtra(GiftCardTransactionActivity.INTENT_EXTRA_KEY_CARD_ID)
    }
    /**
     * True from the start of a refresh until its response or error arrives; while set, scrolling
     * does not load more.
     */
    private var mIsRefreshing = false
    private var mIsLoadingMore = false
    /**
     * Copied from the response meta's lastPage flag; once true, scrolling stops requesting pages
     * until a refresh reports otherwise.
     */
    private var mNoMore = false
    /**
     * Last page loaded successfully: 0 until the first refresh succeeds, then 1, and raised by one
     * for each appended page.
     */
    private var mCurrentPage = 0
    /**
     * Kept so that a refresh can cancel a load-more whose page would otherwise be appended after
     * the list was replaced.
     */
    private var mLoadMoreDisposable: Disposable? = null
    private val mPageSize = 20

    override fun onCreate() {
        initAppbar()
        initRefresher()
        initTransaction()
        refreshTransaction()
    }

    private fun initAppbar() {
        mTabBar.goBackWhenClicked(mActivity)
    }

    @SuppressLint("CheckResult")
    private fun initRefresher() {
        disposables.add(mRefresher.refreshes()
                .subscribe {
                    refreshTransaction()
                })
    }

    private fun initTransaction() {
        mTransactionRecyclerView.adapter = mTransactionAdapter
        mTransactionRecyclerView.layoutManager = LinearLayoutManager(mActivity)
        mTransactionRecyclerView.isNestedScrollingEnabled = true
        mTransactionRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Plays a sound each time scrolling comes to rest.
                    SoundUtil.playSound(0)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // onScrolled fires many times during a fling, so this guard keeps a single page
                // request in flight.
                if (mNoMore || mIsRefreshing || mIsLoadingMore) return

                val layoutManager = recyclerView.layoutManager
                if (layoutManager != null) {
                    // Example: with 20 items, 8 visible and the first visible at position 5, 5 + 8
                    // = 13 > 20 - 8 = 12, so a load starts about one screen before the end, and
                    // only while scrolling down.
                    val totalItems = layoutManager.itemCount
                    val visibleItems = layoutManager.childCount
                    // The cast relies on the LinearLayoutManager set in initTransaction.
                    val pastVisibleItems = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    // Load More
                    if ((totalItems > 0) && (dy > 0) && (pastVisibleItems + visibleItems > totalItems - visibleItems)) {
                        loadMoreTransaction()
                    }
                }
            }
        })
    }

    @SuppressLint("CheckResult")
    private fun refreshTransaction() {
        // Cancelling first stops the old page from landing on top of the fresh first page. The
        // flag is cleared by hand because the disposed request's callbacks will not run.
        mLoadMoreDisposable?.dispose()
        mIsLoadingMore = false
        mIsRefreshing = true
        mRefresher.isRefreshing = true
        // Always asks for page 1. The network call runs on the io scheduler and the result is
        // handled on the main thread.
        disposables.add(mActivity.amsApiService.getGiftCardTransactions(ApiUtil.getAmsGiftCardTransactionsRequestBody(mCardId, 1, mPageSize))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ res ->
                    mIsRefreshing = false
                    mRefresher.isRefreshing = false
                    // On a non-success response the current list and page counter are left as they
                    // were, and only a toast is shown.
                    if (res.isSuccessful) {
                        res.body()?.apply {
                            data?.apply {
                                // An empty first page clears the list and shows the empty layout.
                                if (size > 0) {
                                    mTransactionRecyclerView.visibility = View.VISIBLE
                                    mEmptyLayout.visibility = View.GONE
                                } else {
                                    mTransactionRecyclerView.visibility = View.GONE
                                    mEmptyLayout.visibility = View.VISIBLE
                                }
                                mTransactionAdapter.setData(this)
                            }
                            meta?.apply {
                                mNoMore = lastPage
                            }
                        }
                        // Reset even when the body or data is null, so the next load-more asks for
                        // page 2.
                        mCurrentPage = 1
                    } else {
                        Toast.makeText(mActivity, R.string.request_error, Toast.LENGTH_SHORT).show()
                    }
                }, {
                    mIsRefreshing = false
                    mRefresher.isRefreshing = false
                    Toast.makeText(mActivity, R.string.request_error, Toast.LENGTH_SHORT).show()
                }))
    }

    @SuppressLint("CheckResult")
    private fun loadMoreTransaction() {
        // Set before the request so later onScrolled calls return early until this page settles.
        mIsLoadingMore = true
        disposables.add(mActivity.amsApiService.getGiftCardTransactions(ApiUtil.getAmsGiftCardTransactionsRequestBody(mCardId, mCurrentPage + 1, mPageSize))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ res ->
                    mIsLoadingMore = false
                    if (res.isSuccessful) {
                        res.body()?.apply {
                            data?.apply {
                                mTransactionAdapter.appendData(this)
                            }
                            meta?.apply {
                                mNoMore = lastPage
                            }
                        }
                        // Advanced only on a successful response; after an error the counter is
                        // unchanged, so the next scroll retries the same page.
                        mCurrentPage += 1
                    } else {
                        Toast.makeText(mActivity, R.string.request_error, Toast.LENGTH_SHORT).show()
                    }
                }, {
                    mIsLoadingMore = false
                    Toast.makeText(mActivity, R.string.request_error, Toast.LENGTH_SHORT).show()
                }).also { mLoadMoreDisposable = it })
    }
}
