/*
 * Shows the mini-promotion list: it sets up the collapsing toolbar and a vertical RecyclerView,
 * then reloads the promotion pages on every resume. Each response is reduced to _Data off the main
 * thread and flattened into typed rows for MiniPromotionListAdapter. Image requests tagged
 * PICASSO_TAG are paused during scrolling and cancelled on destroy. After each load, toAnchor
 * checks the activity intent, and onNewIntent swaps that intent so the next refresh sees the newer
 * extra.
 */
package com.jaldara.cn.ui.minipromotion

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.widget.Toast
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import ui.extensions.orZero
import com.jaldara.cn.account.common.model.MiniPromotionsResponseBody
import com.jaldara.cn.core.base.BaseDecorator
import com.jaldara.cn.core.composite.AccessTokenExpiredHandler
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.alvidex.custom.CollapsingAppbar
import com.jaldara.cn.ui.minipromotion.MiniPromotionListAdapter.ItemType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MiniPromotionListDecorator(
        private val mActivity: MiniPromotionListActivity,
        private val mPicasso: Picasso
) : BaseDecorator(), ProgressOverlayProvider, AccessTokenExpiredHandler {

    private val mRecycler by lazy { mActivity.findViewById<RecyclerView>(R.id.recycler) }
    /**
     * Lazy, so it is created on first access in initBinding, and the adapter receives PICASSO_TAG
     * so its image requests can be paused and cancelled below.
     */
    private val mMiniPromotionListAdapter by lazy { MiniPromotionListAdapter(mActivity, mPicasso, PICASSO_TAG) }

    override fun onCreate() {
        initAppbar()
        initBinding()
        sendGaScreenName("MP - List")
    }

    private fun initAppbar() {
        mActivity.apply {
            setSupportActionBar(findViewById<CollapsingAppbar>(R.id.collapsingAppbar).toolbar)
            findViewById<CollapsingAppbar>(R.id.collapsingAppbar).toolbar.setNavigationOnClickListener { onBackPressed() }
        }
    }

    private fun initBinding() {
        mRecycler.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        mRecycler.adapter = mMiniPromotionListAdapter
        mRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Any non-idle state, whether dragging or settling, pauses requests under
                // PICASSO_TAG, and they resume only once the list stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) Picasso.with(mActivity).resumeTag(PICASSO_TAG)
                else Picasso.with(mActivity).pauseTag(PICASSO_TAG)
            }
        })
    }

    override fun onAccessTokenExpired() {
        showAccessTokenExpiredDialog(mActivity)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Storing the new intent lets toAnchor read its flag_from when onResume triggers the
        // following refresh.
        mActivity.intent = intent
    }

    override fun onResume() {
        super.onResume()
        refreshData()
    }

    override fun onDestroy() {
        // Cancels outstanding tagged image requests for this screen before the base teardown runs.
        mPicasso.cancelTag(PICASSO_TAG)
        super.onDestroy()
    }

    private fun refreshData() {
        disposables.add(mActivity.miniPromotionApiService
                .getMiniPromotionPagesList()
                .subscribeOn(Schedulers.io())
                .map {
                    // A null achieved count becomes 0, and both promotion lists are passed through
                    // unchanged.
                    _Data(
                            achievedCount = it.achievedMiniPromotionsCount ?: 0,
                            inProgressPromotions = it.inProgressMiniPromotions,
                            availablePromotions = it.availableMiniPromotions
                    )
                }
                .doOnSubscribe {
                    val adapter = mRecycler.adapter
                    // The overlay appears only while the list is still empty, so later refreshes
                    // keep the old rows visible instead of covering them.
                    if (adapter != null && adapter.itemCount.orZero() == 0) {
                        showProgressOverlay(mActivity)
                    }
                }.doFinally {
                    dismissProgressOverlay(mActivity)
                }.observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val achievedCount = it.achievedCount
                    val inProgressPromotions = it.inProgressPromotions
                    val availablePromotions = it.availablePromotions
                    // Rows are built in display order. For example, one in-progress and no
                    // available promotions gives ACHIEVED, TITLE, IN_PROGRESS, TITLE,
                    // NO_AVAILABLE, which is five rows.
                    val data = mutableListOf<Pair<ItemType, Any>>()
                    data.add(Pair(ItemType.ACHIEVED, achievedCount))
                    if (inProgressPromotions.isNotEmpty()) {
                        data.add(Pair(ItemType.TITLE, mActivity.getString(R.string.mini_promotion_progress)))
                        inProgressPromotions.forEach { data.add(Pair(ItemType.IN_PROGRESS, it)) }
                    }
                    data.add(Pair(ItemType.TITLE, mActivity.getString(R.string.mini_promotion_available)))
                    if (availablePromotions.isEmpty()) {
                        // This row carries no data, so a bare Object is its payload.
                        data.add(Pair(ItemType.NO_AVAILABLE, Object()))
                    } else {
                        availablePromotions.forEach { data.add(Pair(ItemType.AVAILABLE, it)) }
                    }
                    mMiniPromotionListAdapter.data = data
                    // Runs after the adapter gets the new rows, so the scroll target refers to
                    // this list.
                    toAnchor()
                }, {
                    // On failure the error is logged and a toast is shown, and the adapter keeps
                    // whatever rows it had.
                    e(it)
                    Toast.makeText(mActivity, R.string.request_error, Toast.LENGTH_SHORT).show()
                })
        )
    }

    // When opened from a notification, collapse the app bar and jump to the last item.
    private fun toAnchor(){
        val flagFrom = mActivity.intent.getStringExtra("flag_from")
        if (flagFrom == "notification"){
            mActivity.findViewById<CollapsingAppbar>(R.id.collapsingAppbar).setExpanded(false)
            mRecycler.scrollToPosition(mMiniPromotionListAdapter.itemCount - 1)
        }
        // Clearing the extra means later resumes skip the jump until a new intent sets it to
        // "notification" again.
        mActivity.intent.putExtra("flag_from","")
    }

    /**
     * Carries the mapped response from the io mapping step to the main-thread subscriber.
     */
    data class _Data(
            val achievedCount: Int,
            val inProgressPromotions: List<MiniPromotionsResponseBody>,
            val availablePromotions: List<MiniPromotionsResponseBody>
    )

    companion object {
        /**
         * One tag is shared by the adapter's requests, the scroll pause and resume, and the
         * cancellation in onDestroy.
         */
        const val PICASSO_TAG  = "MiniPromotionListDecorator"
    }

}
