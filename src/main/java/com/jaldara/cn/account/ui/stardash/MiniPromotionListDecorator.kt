/*
 * Drives the mini promotion list screen for MiniPromotionListActivity. On create it wires the
 * toolbar and a vertical RecyclerView. On every resume it requests the promotion pages through the
 * activity's AccountBffApi, flattens the response into view-type and payload pairs and hands them
 * to MiniPromotionAdapter. When the current intent marks a launch from a notification, the app bar
 * collapses, the list scrolls to its last row and the flag is then cleared. Subscriptions are
 * added to the base class's disposables.
 */
package com.jaldara.cn.account.ui.stardash

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.base.BaseDecorator
import com.jaldara.cn.account.common.model.MiniPromotionsResponseBody
import com.jaldara.cn.alvidex.custom.CollapsingAppbar
import account.stardash.promotion.MiniPromotionAdapter
import app.gif.GlideLoader
import app.util2.intOrZero
import app.progressoverlay.ProgressOverlay
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MiniPromotionListDecorator(
    activityContext: Context
) : BaseDecorator(), ProgressOverlay {
    /**
     * The cast throws ClassCastException for any other context, so this decorator can only be
     * built with that activity.
     */
    private val activity: MiniPromotionListActivity = activityContext as MiniPromotionListActivity
    /**
     * Despite its name, this holds the image loader that GlideLoader.with returns for the
     * activity, and it is passed to the adapter.
     */
    private val miniPromotionApi by lazy {
        GlideLoader.with(activity)
    }
    private val recyclerView: RecyclerView by lazy {
        activity.findViewById<RecyclerView>(R.id.recycler)
    }

    private val adapter: MiniPromotionAdapter by lazy {
        MiniPromotionAdapter(activity, miniPromotionApi)
    }

    override fun onIntentReceived(intent: Intent?) {
        super.onIntentReceived(intent)
        // Replacing the activity's intent lets handleNotificationFlag see a notification flag on
        // an intent delivered to a screen that is already running.
        activity.setIntent(intent)
    }

    override fun onCreate() {
        setupToolbar()
        setupRecyclerView()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning from another screen refreshes the count and both
        // lists.
        loadData()
    }

    private fun setupToolbar() {
        activity.setSupportActionBar(activity.findViewById<CollapsingAppbar>(R.id.collapsingAppbar).toolbar)
        activity.findViewById<CollapsingAppbar>(R.id.collapsingAppbar).toolbar.setNavigationOnClickListener {
            activity.onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun setupRecyclerView() {
        with(recyclerView) {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            adapter = this@MiniPromotionListDecorator.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Image requests are paused while the list is dragged or settling and are
                    // resumed once it is idle.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        GlideLoader.with(activity).resumeRequests()
                    } else {
                        GlideLoader.with(activity).pauseRequests()
                    }
                }
            })
        }
    }

    private data class ListData(
        val achievedCount: Int,
        val inProgressPromotions: List<MiniPromotionsResponseBody>,
        val availablePromotions: List<MiniPromotionsResponseBody>
    ) {
        override fun toString(): String =
            "_Data(achievedCount=$achievedCount, inProgressPromotions=$inProgressPromotions, availablePromotions=$availablePromotions)"
    }

    /**
     * Example: 3 achieved, two in progress and none available gives ACHIEVED(3), TITLE,
     * IN_PROGRESS, IN_PROGRESS, TITLE, NO_AVAILABLE, which is six rows. The achieved row, the
     * available title and either NO_AVAILABLE or the available rows are always added, so the
     * result never has fewer than three rows.
     */
    private fun buildItems(listData: ListData): ArrayList<Pair<MiniPromotionAdapter.ViewType, Any>> {
        val (achievedCount, inProgressPromotions, availablePromotions) = listData
        return ArrayList<Pair<MiniPromotionAdapter.ViewType, Any>>().also { items ->
            // 个人成就
            items += MiniPromotionAdapter.ViewType.ACHIEVED to achievedCount
            if (inProgressPromotions.isNotEmpty()) {
                items += MiniPromotionAdapter.ViewType.TITLE to activity.getString(R.string.mini_promotion_progress)
                inProgressPromotions.forEach { body ->
                    items += MiniPromotionAdapter.ViewType.IN_PROGRESS to body
                }
            }
            items += MiniPromotionAdapter.ViewType.TITLE to activity.getString(R.string.mini_promotion_available)
            if (availablePromotions.isEmpty()) {
                items += MiniPromotionAdapter.ViewType.NO_AVAILABLE to Any() //no data & only for show
            } else {
                availablePromotions.forEach { body ->
                    items += MiniPromotionAdapter.ViewType.AVAILABLE to body
                }
            }
        }
    }

    private fun loadData() {
        disposables.add(activity.unifiedBffApiService.getMiniPromotionPages()
            .subscribeOn(Schedulers.io())
            .map { response ->
                val achievedCount = response.body()?.data?.achievedMiniPromotionsCount ?: 0
                // A missing body or data yields a zero count and empty lists, so the fixed rows
                // still render.
                val inProgressPromotions = response.body()?.data?.inProgressMiniPromotions ?: emptyList()
                val availablePromotions = response.body()?.data?.availableMiniPromotions ?: emptyList()
                ListData(
                    achievedCount,
                    inProgressPromotions,
                    availablePromotions
                )
            }
            .doOnSubscribe {
                // The overlay appears only while the adapter is still empty, so reloads on later
                // resumes update the list without it. doFinally removes the overlay on success,
                // error or disposal.
                if (recyclerView.adapter?.itemCount?.intOrZero() == 0) {
                    showProgressOverlay(activity)
                }
            }
            .doFinally { dismissProgressOverlay(activity) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resultData ->
                val items = buildItems(resultData)
                adapter.setData(items)
                // This runs after setData, so the scroll in handleNotificationFlag reaches the
                // newly set rows.
                handleNotificationFlag()
            }, {
                onFailure2(it)
                Toast.makeText(activity, R.string.request_error, Toast.LENGTH_SHORT).show()
            }))
    }

    private fun handleNotificationFlag() {
        if (activity.intent.getStringExtra("flag_from") == "notification") {
            activity.findViewById<CollapsingAppbar>(R.id.collapsingAppbar).setExpanded(false)
            // The target index is at least 2, because buildItems always produces three or more
            // rows.
            recyclerView.smoothScrollToPosition(adapter.itemCount - 1)
        }
        // Clearing the flag stops later resumes, which reload and call this again, from collapsing
        // and scrolling a second time.
        activity.intent.putExtra("flag_from", "")
    }
}
