/*
 * Builds the rewards screen for RewardsActivity. onCreate picks an empty layout or a list layout
 * based on whether the view model holds rewards. For the list, it wires up a RecyclerView,
 * pull-to-refresh and paging that triggers when the scroll reaches the bottom. loadNextPage
 * fetches a page from msrApi, stores it through the view model, then requests an icon for each
 * distinct benefitId from amsApi. Paging state (isLoading, isLastPage, currentPage) lives on the
 * activity's view model and gates further loads. Page subscriptions go into the inherited
 * disposables, and icon subscriptions go into mIconDisposables.
 */
package com.jaldara.cn.ui.reward

import android.arch.lifecycle.Observer
import android.graphics.Typeface
import android.support.design.widget.CollapsingToolbarLayout
import android.support.v4.widget.NestedScrollView
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar

import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.support.v4.widget.RxSwipeRefreshLayout
import com.jaldara.cn.R
import com.jaldara.cn.common.extension.asLiveData
import com.jaldara.cn.common.extension.toRewardModel
import com.jaldara.cn.common.realm.RewardModel
import com.jaldara.cn.core.base.BaseDecorator
import com.jaldara.cn.core.composite.AccessTokenExpiredHandler
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.manager.LifeCycleDialogUtils
import com.jaldara.cn.core.util.SoundUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.realm.RealmResults

class RewardsDecorator(private val mActivity: RewardsActivity) : BaseDecorator(), ProgressOverlayProvider, AccessTokenExpiredHandler {

    private var hasRewards = false

    /**
     * Holds the inner icon-request subscriptions apart from the page chain, so they can be cleared
     * on a page error or in onDestroy.
     */
    private val mIconDisposables = CompositeDisposable()

    /**
     * Views resolve lazily on first access, so none may be touched before setContentView in
     * onCreate.
     */
    private val mTabBar: Toolbar by lazy { mActivity.findViewById<Toolbar>(R.id.tab_bar) }

    private val mTabBarLayout: CollapsingToolbarLayout by lazy { mActivity.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar) }

    private val mScroller: NestedScrollView by lazy { mActivity.findViewById<NestedScrollView>(R.id.scroller) }

    private val mRefresher: SwipeRefreshLayout by lazy { mActivity.findViewById<SwipeRefreshLayout>(R.id.refresher) }

    private val mRecycler: RecyclerView by lazy { mActivity.findViewById<RecyclerView>(R.id.recycler) }

    internal val mAdapter: RewardsAdapter by lazy { RewardsAdapter(mActivity) }

    private val mLayoutManager: LinearLayoutManager by lazy { LinearLayoutManager(mActivity) }

    override fun onCreate() {
        // The emptiness check below reads findRewards after this call, so the chosen layout
        // depends on what that call leaves in the view model.
        mActivity.vm.loadFirstPageRewards()
        if (mActivity.vm.findRewards().isEmpty()) {
            hasRewards = false
            sendGaScreenName("MSR - No rewards")
            mActivity.setContentView(R.layout.activity_rewards_empty)
        } else {
            hasRewards = true
            sendGaScreenName("MSR - Rewards collection")
            mActivity.setContentView(R.layout.activity_rewards)

            mRecycler.setHasFixedSize(false)
            mRecycler.setItemViewCacheSize(0)
            mRecycler.setLayoutManager(mLayoutManager)
            // Nested scrolling is off so the enclosing NestedScrollView does the scrolling, and
            // the bottom check below measures the full list height.
            mRecycler.setNestedScrollingEnabled(false)
            mRecycler.setAdapter(mAdapter)

            // Any change to the full Realm result set refreshes the first page and redraws the
            // whole list.
            mActivity.vm.findAllRewards().asLiveData().observe(mActivity, Observer<RealmResults<RewardModel>> {
                mActivity.vm.refreshFirstPageRewards()
                mAdapter.notifyDataSetChanged()
            })

            mRefresher.setColorSchemeResources(R.color.apron_green)

            // A pull clears the spinner at once, so this view never shows refresh progress; the
            // work goes to the activity's executor.
            disposables.add(RxSwipeRefreshLayout.refreshes(mRefresher).map(VoidToUnit).subscribe({
                mRefresher.setRefreshing(false)
                mActivity.executor.startRewardsJob()
                SoundUtil.playSound(1)
            }))

            // Load the next page once the scroller reaches the bottom
            mScroller.setOnScrollChangeListener { v: NestedScrollView, _, scrollY: Int, _, _ ->
                val lm = mLayoutManager
                // Only scroll changes while userIsInteracting is true can start paging.
                if (mActivity.userIsInteracting) {
                    val view = v.getChildAt(0)
                    // This is the largest reachable scrollY: child height minus viewport height,
                    // e.g. 3000 - 1800 = 1200. Paging fires only when scrollY equals it exactly.
                    val verticalMargin = view.measuredHeight - v.measuredHeight

                    if (scrollY == verticalMargin) {
                        // isLoading stays true for the life of a loadNextPage request, so bottom
                        // hits during a load are ignored.
                        if (!mActivity.vm.isLoading) {
                            // The 50 matches the page size in loadNextPage, so pages keep loading
                            // while at least one page is held and the server has not marked the last
                            // page.
                            if (mActivity.vm.findRewards().size >= 50 && !mActivity.vm.isLastPage) {
                                // currentPage advances only inside loadNextPage after a non-empty
                                // page, so a failed page is requested again on the next bottom
                                // hit.
                                val nextPage = mActivity.vm.currentPage + 1
                                loadNextPage(nextPage)
                            }
                        }
                    }
                }
            }
            mRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) SoundUtil.playSound(0)
                }
            })
        }
        // Runs for both layouts, so each must contain the tab_bar and collapsing_toolbar views.
        initAppbar()
        LifeCycleDialogUtils.cleanDataIfActivityFromBanner(mActivity)
        SoundUtil.playSound(8)
    }

    private fun initAppbar() {
        mTabBarLayout.setExpandedTitleTypeface(Typeface.createFromAsset(mActivity.assets, "fonts/AvenirNextLTPro-Demi.ttf"))
        mTabBarLayout.setCollapsedTitleTypeface(Typeface.createFromAsset(mActivity.assets, "fonts/AvenirNextLTPro-Regular.ttf"))

        mActivity.setSupportActionBar(mTabBar)
        mTabBar.setNavigationOnClickListener { mActivity.onBackPressed() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the icon subscriptions are cleared here; the page chain sits in the inherited
        // disposables.
        mIconDisposables.clear()
        SoundUtil.playSound(7)
    }

    override fun onAccessTokenExpired() {
        showAccessTokenExpiredDialog(mActivity)
    }

    private fun loadNextPage(pageNum: Int) {
        // The page size of 50 must stay equal to the threshold in the scroll listener.
        disposables.add(mActivity.msrApi.getRewards(pageNum, 50)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.from(mActivity.mainLooper))
                .doOnSubscribe {
                    // Paired with doFinally, so the overlay and isLoading are reset on success,
                    // error or disposal alike.
                    showProgressOverlay(mActivity)
                    mActivity.vm.isLoading = true
                }
                .doFinally {
                    mActivity.vm.isLoading = false
                    dismissProgressOverlay(mActivity)
                }
                .toObservable()
                .map { res ->
                    val data = res.body()
                    val vm = mActivity.vm
                    // Set before the empty check, so even an empty page updates it. A missing
                    // header gives false, and any value other than "true" (case-insensitive) also
                    // gives false.
                    vm.isLastPage = res.headers().get("x-paging-lastpage")?.toBoolean() ?: false
                    // A null or empty body errors the chain into the error handler below, skipping
                    // the page increment.
                    if (data.isNullOrEmpty()) throw RuntimeException("No data")
                    vm.currentPage = vm.currentPage + 1
                    vm.updateRewards(data.map { i -> i.toRewardModel() })
                    // Safe to touch the adapter here because observeOn moved the chain to the main
                    // looper.
                    mAdapter.notifyDataSetChanged()
                    data
                }
                .flatMapIterable{ it }
                .distinct { it.benefitId }
                .map { item ->
                    mActivity.amsApi.getRewardIcon(item.benefitId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.from(mActivity.mainLooper))
                }
                .subscribe (
                    {
                        // Each icon Single is subscribed separately; its errors are swallowed, so
                        // one failed icon does not stop the others.
                        mIconDisposables.add(it.subscribe({
                            if (it.isSuccessful) {
                                val data = it.body()
                                if (data != null && data.data != null) {
                                }
                            }
                        }, { }))
                    },
                    {
                        // Page errors, including the "No data" case, reach here; pending icon
                        // requests are then dropped.
                        mActivity.e(it)
                        mIconDisposables.clear()
                    }
                )
        )
    }

}
