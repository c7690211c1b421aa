/*
 * Shows a paged list of orders in the fragment and keeps it loaded from
 * msrApiService.getOrdersList. A swipe-to-refresh gesture reloads page 1 and replaces the adapter
 * data. Scrolling to the last row requests page mCurrentPage + 1 and appends it. The flags
 * mIsRefreshing, mIsLoadingMore and mNoMore are shared by both paths, so onScrolled starts no load
 * while another is running or after a short page. onCreate must run after the fragment's view
 * exists, because the lazy views dereference view!!.
 */
package com.jaldara.cn.ui.account

import android.annotation.SuppressLint
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import java.net.HttpURLConnection

import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.support.v4.widget.RxSwipeRefreshLayout
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseDecorator
import com.jaldara.cn.core.composite.AccessTokenExpiredHandler
import com.jaldara.cn.ui.widget.HeaderAndFooterAdapterWrapper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@SuppressLint("RxSubscribeOnError")
class AccountActivityAllDecorator(private val mFragment: AccountActivityAllFragment) : BaseDecorator(), AccessTokenExpiredHandler {

    /**
     * These lazy lookups resolve on first use, and view!! throws if that happens before
     * onCreateView or after the view is gone.
     */
    private val mRefresher by lazy { mFragment.view!!.findViewById<SwipeRefreshLayout>(R.id.refresher) }
    private val mEmptyView by lazy { mFragment.view!!.findViewById<View>(R.id.emptyContainer) }
    private val mActivityRecyclerView by lazy { mFragment.view!!.findViewById<RecyclerView>(R.id.activityRecyclerView) }
    private val mActivityAdapter by lazy { AccountActivityAllAdapter(mFragment) }
    private val mAdapterWrapper by lazy { HeaderAndFooterAdapterWrapper(mActivityAdapter) }
    private val mInflater by lazy { LayoutInflater.from(mActivity) }
    /**
     * The cast throws if the host activity is not an AccountActivityActivity.
     */
    private val mActivity by lazy { mFragment.activity as AccountActivityActivity }
    /**
     * mIsRefreshing and mIsLoadingMore are true only while their request is in flight, and
     * onScrolled checks both.
     */
    private var mIsRefreshing: Boolean = false
    private var mIsLoadingMore: Boolean = false
    private var mNoMore: Boolean = false
    /**
     * This is the last page merged into the adapter: 1 after a refresh, then 2, 3 and so on with
     * each load-more.
     */
    private var mCurrentPage: Int = 0
    private var mLoadMoreDisposable: Disposable? = null

    /**
     * A page shorter than this marks the end of the list: 20 items keeps paging, and 13 sets
     * mNoMore.
     */
    private val mPageSize = 20


    /**
     * initActivities must run before refreshActivity, because refreshActivity hides the footer
     * that initActivities installs on the wrapper.
     */
    override fun onCreate() {
        initRefresher()
        initActivities()
        refreshActivity()
    }

    override fun onAccessTokenExpired() {
        showAccessTokenExpiredDialog(mActivity)
    }

    private fun initRefresher() {
        // Each pull both reloads the list and triggers animRemindingText on the activity's
        // decorator.
        disposables.add(RxSwipeRefreshLayout.refreshes(mRefresher).map(VoidToUnit).subscribe {
            refreshActivity()
            mActivity.decorator.animRemindingText()
        })
    }

    private fun showActivities() {
        mEmptyView.visibility = View.GONE
        mActivityRecyclerView.visibility = View.VISIBLE
    }

    private fun initActivities() {
        mAdapterWrapper.setFooterView(mInflater.inflate(R.layout.fragment_activity_tip, null))
        mActivityRecyclerView.adapter = mAdapterWrapper
        mActivityRecyclerView.layoutManager = LinearLayoutManager(mActivity)
        mActivityRecyclerView.isNestedScrollingEnabled = true
        mActivityRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                d("onScrolled")
                // This guard keeps at most one request running at a time and stops paging once the
                // end is reached.
                if (mNoMore || mIsRefreshing || mIsLoadingMore) {
                    return
                }

                val layoutManager = recyclerView.layoutManager ?: return

                val totalItems = layoutManager.itemCount

                val visibleItems = layoutManager.childCount
                val firstVisibleItems = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                val lastVisibleItems = layoutManager.findLastVisibleItemPosition()
                // With 20 rows, reaching position 19 requests the next page.
                if (lastVisibleItems == totalItems - 1 && !mNoMore) {
                    loadMoreActivity()
                }
            }
        })
    }

    private fun refreshActivity() {
        mIsRefreshing = true
        // A pending load-more is cancelled so its page cannot be appended after the refresh
        // replaces the data, and its flag is cleared by hand because its callback will not run.
        mLoadMoreDisposable?.dispose()
        mIsLoadingMore = false
        mRefresher.isRefreshing = true
        // The footer stays hidden while refreshing, and both outcomes show it again.
        mAdapterWrapper.footerView.visibility = View.GONE
        disposables.add(
                mFragment.msrApiService.getOrdersList(pageNum = 1, pageSize = mPageSize)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            mIsRefreshing = false
                            mAdapterWrapper.footerView.visibility = View.VISIBLE
                            mRefresher.isRefreshing = false
                            if (it.isSuccessful) {
                                it.body()?.let {
                                    // On an empty first page the old data, the visibility and
                                    // mCurrentPage are left as they were.
                                    if (it.isEmpty()) {
                                        return@subscribe
                                    }
                                    mNoMore = it.size < mPageSize
                                    showActivities()
                                    mActivityAdapter.setData(it)
                                    mActivityAdapter.notifyDataSetChanged()
                                }
                                // The page is reset even when the body is null, so the next
                                // load-more asks for page 2.
                                mCurrentPage = 1
                            } else if (it.code() != HttpURLConnection.HTTP_UNAUTHORIZED) {
                                // 401 responses show no toast here.
                                Toast.makeText(mActivity, R.string.request_error, Toast.LENGTH_SHORT).show()
                            }
                        },{
                            // The error path clears the same state as the success path, so
                            // refreshing can be retried.
                            handleNetworkException(mActivity, null)
                            mIsRefreshing = false
                            mAdapterWrapper.footerView.visibility = View.VISIBLE
                            mRefresher.isRefreshing = false
                        })
        )
    }

    private fun loadMoreActivity() {
        // This flag is set before the request starts, so the scroll events that follow do not
        // start another load.
        mIsLoadingMore = true
        disposables.add(
                mFragment.msrApiService.getOrdersList(pageNum = mCurrentPage + 1, pageSize = mPageSize)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            mIsLoadingMore = false
                            if (it.isSuccessful) {
                                it.body()?.let {
                                    mNoMore = it.size < mPageSize
                                    // Rows are appended rather than replaced, keeping what earlier
                                    // pages loaded.
                                    mActivityAdapter.appendData(it)
                                }
                                // The page advances even on a null body, so a later load skips to
                                // the following page.
                                mCurrentPage++
                            } else if (it.code() != HttpURLConnection.HTTP_UNAUTHORIZED) {
                                Toast.makeText(mActivity, R.string.request_error, Toast.LENGTH_SHORT).show()
                            }
                        },{
                            // Clearing the flag lets the next scroll retry the same page, because
                            // mCurrentPage was not advanced.
                            mIsLoadingMore = false
                            handleNetworkException(mActivity, null)
                        }).also { mLoadMoreDisposable = it }
        )
    }
}
