/*
 * Shows the user's achieved mini promotions as a paged vertical list, loading the first page on
 * every resume and on pull-to-refresh, and appending further pages as the user scrolls down near
 * the end. The three flags `mIsRefreshing`, `mIsLoadingMore` and `mNoMore` are set by the request
 * callbacks and read by the scroll listener, which starts no page load while a request runs or
 * after an empty page. Every request is added to the inherited `disposables`. Image loads share
 * one Picasso tag, so they pause during scrolling and are cancelled on destroy.
 */
package com.jaldara.cn.ui.minipromotion

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.Toast

import com.jakewharton.rxbinding2.support.v4.widget.refreshes
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseDecorator
import com.jaldara.cn.core.composite.MiniPromotionReservationAuditProvider
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.alvidex.custom.CollapsingAppbar
import com.jaldara.cn.core.util.SoundUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AchievedMiniPromotionListDecorator(private val mActivity: AchievedMiniPromotionListActivity,
                                         private val mPicasso: Picasso) : BaseDecorator(), MiniPromotionReservationAuditProvider, NavigationProvider {

    /**
     * These lazy lookups run on first access, so the activity's layout must already be set;
     * `onCreate` is the first caller.
     */
    private val mRoot: CoordinatorLayout by lazy { mActivity.findViewById(R.id.root) as CoordinatorLayout }
    private val mRecycler: RecyclerView by lazy { mActivity.findViewById(R.id.recycler) as RecyclerView }
    private val mRefresher: SwipeRefreshLayout by lazy { mActivity.findViewById(R.id.refresher) as SwipeRefreshLayout }
    private val mAppBarLayout: CollapsingAppbar by lazy { mActivity.findViewById(R.id.appbarLayout) as CollapsingAppbar }
    private var mIsLoadingMore = false
    private var mIsRefreshing = false
    private var mNoMore = false

    /**
     * The adapter gets the same `PICASSO_TAG` that the pause, resume and cancel calls use, so
     * those calls reach its image requests.
     */
    private val mAchievedMiniPromotionListAdapter: AchievedMiniPromotionListAdapter by lazy {
        AchievedMiniPromotionListAdapter(mActivity, mPicasso, PICASSO_TAG)
    }

    private var mAppBarCanDrag = false

    override fun onCreate() {
        initAppbar()
        initBinding()
        sendGaScreenName("MP - List - Achieved")
    }

    private fun initAppbar() {
        mActivity.setSupportActionBar(mAppBarLayout.toolbar)
        mAppBarLayout.setNavigationOnClickListener({
            mActivity.onBackPressed()
        })
    }

    /**
     * Refreshing here as well as on pull means that returning to the screen replaces the list with
     * the first page again.
     */
    override fun onResume() {
        super.onResume()
        refreshMiniPromotions()
    }

    private fun initBinding() {
        mRecycler.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        mRecycler.adapter = mAchievedMiniPromotionListAdapter

        // Clicks are routed by view id. The available button opens the web view only from the
        // audit's callback, passing through the id and name. The voucher button opens its web view
        // directly, and any other id does nothing.
        mAchievedMiniPromotionListAdapter.reservationListener = object : AchievedMiniPromotionListAdapter.ReservationListener {
            override fun reservationClick(v: View, url: String, id: String?, name: String?) {
                if (v.id == R.id.button_reservation_available) {
                    auditSecurityOfReservation(disposables, mActivity, mActivity.msrApiService, id, name, mRoot) {
                        goToUdpWebView(mActivity, mActivity.getString(R.string.sb_reservation_platform), url, enableJs = true)
                    }
                } else if (v.id == R.id.button_reservation_voucher) {
                    goToUdpWebView(mActivity, mActivity.getString(R.string.sb_reservation_voucher), url, enableJs = true)
                }
            }
        }

        disposables.add(mRefresher.refreshes()
                .subscribe({ refreshMiniPromotions() }, {}))
        mRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    SoundUtil.playSound(0)
                }
                // Picasso holds tagged requests while the list is dragging or settling, then
                // resumes them once scrolling stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mPicasso.resumeTag(PICASSO_TAG)
                } else {
                    mPicasso.pauseTag(PICASSO_TAG)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // This guard keeps a second page request from starting while one is in flight, and
                // stops paging once an empty page has arrived.
                if (mNoMore || mIsRefreshing || mIsLoadingMore) return
                val layoutManager = recyclerView.layoutManager
                layoutManager?.let {
                    val totalItemCount = it.getItemCount()

                    val visibleItemCount = it.childCount
                    val firstVisibleItem = (it as LinearLayoutManager).findFirstVisibleItemPosition()

                    // Load the next page once the user scrolls down to within one screen of the end
                    if (totalItemCount <= 0 || dy <= 0 || firstVisibleItem + visibleItemCount <= totalItemCount - visibleItemCount)
                        // With 30 items and 5 rows visible, the threshold is 25. A first visible
                        // position of 19 gives 24, so the listener returns. A position of 21 gives
                        // 26, so the next page loads. When `dy` is zero or negative (an upward or
                        // layout-only scroll), it never loads.
                        return

                    loadMoreAchievedMiniPromotions()
                }
            }
        })
    }


    private fun loadMoreAchievedMiniPromotions() {
        // The id of the last loaded item serves as the paging cursor. The refresh passes null
        // instead to get the first page.
        disposables.add(mActivity.miniPromotionApiService.getAchievedMiniPromotions(mAchievedMiniPromotionListAdapter.data.last().id, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    mIsLoadingMore = true
                    // Turning off pull-to-refresh during load-more stops a refresh from replacing
                    // the data while a page is being appended. `doFinally` turns it back on after
                    // success, error or disposal.
                    mRefresher.isEnabled = false
                }
                .doFinally {
                    mIsLoadingMore = false
                    mRefresher.isEnabled = true
                }
                .subscribe({
                    // An empty page sets `mNoMore`, which blocks further loading until a refresh
                    // returns a non-empty list.
                    mNoMore = it.isEmpty()
                    mAchievedMiniPromotionListAdapter.add(it)
                }
                , {
                    e(it)
                    Toast.makeText(mActivity, R.string.request_error, Toast.LENGTH_SHORT).show()
                }))
    }

    private fun refreshMiniPromotions() {
        disposables.add(mActivity.miniPromotionApiService.getAchievedMiniPromotions(null, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    mIsRefreshing = true
                    mRefresher.isRefreshing = true
                }
                .doFinally {
                    mIsRefreshing = false
                    mRefresher.isRefreshing = false
                }
                .subscribe({
                    // A refresh replaces the whole adapter list, including any appended pages, and
                    // it also clears `mNoMore` when items come back.
                    mAchievedMiniPromotionListAdapter.data = it.toMutableList()
                    mNoMore = it.isEmpty()
                }
                , {
                    e(it)
                    Toast.makeText(mActivity, R.string.request_error, Toast.LENGTH_SHORT).show()
                }))
    }

    override fun onDestroy() {
        // Pending tagged image requests are cancelled before the base class tears down.
        mPicasso.cancelTag(PICASSO_TAG)
        super.onDestroy()
    }

    companion object {
        const val PAGE_SIZE = 10
        const val PICASSO_TAG = "AchievedMiniPromotionListDecorator"
    }
}
