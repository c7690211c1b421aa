/*
 * Runs the paged list of achieved promotions for its activity. onCreate wires the toolbar, the
 * RecyclerView, pull-to-refresh and scroll paging, and every onResume reloads the first page.
 * Pages come from AccountBffApi ten at a time. The first page uses a null cursor and later pages
 * use the last loaded item's id. The scroll listener reads the flags isRefreshing, isLoadingMore
 * and isEmpty, which the request callbacks set. Every subscription goes into the inherited
 * disposables. Reservation taps open a web view from inside the performRiskCheck callback.
 */
package com.jaldara.cn.account.ui.stardash

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jakewharton.rxbinding2.support.v4.widget.refreshes
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.base.BaseDecorator
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.isSuccess
import com.jaldara.cn.alvidex.custom.CollapsingAppbar
import com.jaldara.cn.services.jsbridge.JsBridgeNavigationProvider
import dagger.hilt.android.qualifiers.ActivityContext
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import retrofit2.Response
import com.jaldara.cn.account.common.model.MiniPromotionsResponseBody
import app.account.navigation.ReservationRiskGate
import app.account.ui.binding.appendPromotionId
import account.stardash.promotion.MiniPromotionAdapter2
import app.gif.GlideLoader

class AchievedMiniPromotionListDecorator @Inject constructor(@ActivityContext activityContext: Context) : BaseDecorator(),
    ReservationRiskGate {
    /**
     * Injecting this decorator into any other activity throws ClassCastException at construction.
     */
    val activity: AchievedMiniPromotionListActivity = activityContext as AchievedMiniPromotionListActivity

    private val imageLoader: GlideLoader by lazy { GlideLoader.with(activity) }
    /**
     * Lazy lookups need the activity's content view to be set before first use.
     */
    private val mRoot: CoordinatorLayout by lazy { activity.findViewById(R.id.coordinator_root) }
    private val recycler: RecyclerView by lazy { activity.findViewById(R.id.recycler) }
    private val mRefresher: SwipeRefreshLayout by lazy { activity.findViewById(R.id.refresher) }
    private val appbarLayout: CollapsingAppbar by lazy { activity.findViewById(R.id.appbarLayout) }
    private val adapter: MiniPromotionAdapter2 by lazy { MiniPromotionAdapter2(activity, imageLoader) }

    private var isRefreshing = false
    private var isLoadingMore = false
    /**
     * Set from the latest response. When a page comes back empty, onScrolled stops requesting more
     * until a refresh returns items.
     */
    private var isEmpty = false


    override fun onCreate() {
        setupToolbar()
        setupRecycler()
    }

    override fun onResume() {
        super.onResume()
        // Every resume, including the first one after onCreate, refetches page one and replaces
        // the list.
        loadFirstPage()
    }

    private fun setupToolbar() {
        activity.setSupportActionBar(appbarLayout.toolbar)

        appbarLayout.setNavigationOnClickListener {
            activity.onBackPressed()
        }
    }

    private fun setupRecycler() {
        recycler.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        recycler.adapter = adapter

        adapter.listener = object : MiniPromotionAdapter2.ReservationClickListener {
            override fun onReservationClick(
                view: View,
                url: String,
                id: String?,
                rewardId: String?,
                hasH5PromotionDetail: Boolean?
            ) {
                // Clicks from any other view id are ignored.
                when (view.id) {
                    R.id.button_reservation_available -> {
                        // Navigation is the trailing lambda handed to performRiskCheck, together
                        // with the promotion id, reward id and root view.
                        performRiskCheck(
                            disposables,
                            activity,
                            activity.unifiedBffApiService,
                            id,
                            rewardId,
                            mRoot
                        ) {
                            // When true, the URL gets the promotion id appended (an empty string
                            // if id is null) and opens in the "campaign" group. A null or false
                            // value opens the plain URL under the reservation platform title.
                            if (hasH5PromotionDetail == true) {
                                JsBridgeNavigationProvider
                                    .goToJsBridgeWebViewActivity(
                                        activity,
                                        targetUrl = url.appendPromotionId(
                                            id.orEmpty()
                                        ), group = "campaign"
                                    )
                            } else {
                                JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(
                                    activity, title = activity.getString(R.string.sb_reservation_platform),
                                    targetUrl = url
                                )
                            }
                        }
                    }
                    R.id.button_reservation_voucher -> {
                        JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(
                            activity, title = activity.getString(R.string.sb_reservation_voucher),
                            targetUrl = url
                        )
                    }
                }
            }
        }

        // Each swipe emission reloads the first page. Stream errors go to ignoreError, and the
        // subscription is kept in disposables.
        mRefresher.refreshes().subscribe(
            { loadFirstPage() },
            { ignoreError(it) }
        ).apply {
            disposables.add(this)
        }

        recycler.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Image requests are paused while dragging or settling and resumed once
                    // scrolling is idle.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) imageLoader.resumeRequests() else imageLoader.pauseRequests()
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (isEmpty) return
                    // Skips paging while any request tracked by these flags is running, so
                    // scrolling cannot stack page requests.
                    if (isRefreshing || isLoadingMore) return
                    val layoutManager = recyclerView.layoutManager ?: return

                    val itemCount = layoutManager.itemCount
                    val visibleItemCount = layoutManager.childCount
                    val firstVisibleItem = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                    // Only downward scrolls over a non-empty list can page.
                    if (itemCount <= 0 || dy <= 0) return

                    // Load the next page while scrolling down once the end of the list comes close.
                    if (firstVisibleItem + visibleItemCount > itemCount - visibleItemCount) {
                        // Example: itemCount 10, 4 children and first visible 3 give 3 + 4 = 7 >
                        // 10 − 4 = 6, so the next page loads.
                        loadNextPage()
                    }
                }
            }
        )
    }

    private fun loadNextPage() {
        disposables.add(
            activity.unifiedBffApiService.getAchievedMiniPromotions(
                adapter.data.last().id,
                10
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { onLoadMoreStart() }
                .doFinally { onLoadMoreFinish() }
                .subscribe(
                    { handleLoadMoreResult(it) },
                    { handleLoadMoreError(it) }
                )
        )
    }

    private fun loadFirstPage() {
        disposables.add(
            activity.unifiedBffApiService.getAchievedMiniPromotions(
                null,
                10
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { onRefreshStart() }
                .doFinally { onRefreshFinish() }
                .subscribe(
                    { handleRefreshResult(it) },
                    { handleRefreshError(it) }
                )
        )
    }

    private fun onLoadMoreStart() {
        isLoadingMore = true
        // Pull-to-refresh is disabled until the append finishes, so a swipe cannot start a refresh
        // mid-append.
        mRefresher.isEnabled = false
    }

    private fun onLoadMoreFinish() {
        isLoadingMore = false
        mRefresher.isEnabled = true
    }

    private fun onRefreshStart() {
        isRefreshing = true
        // Also shows the spinner for resume-triggered loads, not only swipes.
        mRefresher.isRefreshing = true
    }

    private fun onRefreshFinish() {
        isRefreshing = false
        mRefresher.isRefreshing = false
    }

    private fun handleLoadMoreResult(
        response: Response<BffResponseWrapper<List<MiniPromotionsResponseBody>>>
    ) {
        if (response.isSuccess()) {
            // On a non-success response, the existing items and isEmpty stay unchanged and only a
            // toast is shown.
            isEmpty = response.body()?.data.orEmpty().isEmpty()
            adapter.appendPromotions(response.body()?.data.orEmpty().toMutableList())
        } else {
            Toast.makeText(activity,R.string.request_error,Toast.LENGTH_SHORT).show()
        }
    }

    private fun handleLoadMoreError(error: Throwable) {
        // Network errors show the same toast as a non-success response after onFailure2 runs.
        onFailure2(error)
        Toast.makeText(activity,R.string.request_error,Toast.LENGTH_SHORT).show()
    }

    private fun handleRefreshResult(response: Response<BffResponseWrapper<List<MiniPromotionsResponseBody>>>) {
        if (response.isSuccess()) {
            // A refresh replaces the whole list rather than appending to it.
            adapter.data = response.body()?.data.orEmpty().toMutableList()
            isEmpty = response.body()?.data.orEmpty().isEmpty()
        } else {
            Toast.makeText(activity,R.string.request_error,Toast.LENGTH_SHORT).show()
        }
    }

    private fun handleRefreshError(error: Throwable) {
        onFailure2(error)
        Toast.makeText(activity,R.string.request_error,Toast.LENGTH_SHORT).show()
    }

    /**
     * Drops errors from the swipe-refresh stream without any handling.
     */
    private fun ignoreError(throwable: Throwable) {}
}
