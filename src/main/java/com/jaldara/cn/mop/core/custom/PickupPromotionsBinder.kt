/*
 * Connects a pickup promotions toolbar to its view model, a theme repository and the selected
 * pickup store. bind must run before any other method, because it sets the lateinit toolbar,
 * activity and view model. It also wires the recycler, a theme watcher and two LiveData observers
 * tied to the activity lifecycle. Each store change calls loadPromotions, and its result sets the
 * toolbar's visibility and mode. After each update, the toolbar height is sampled on a later frame
 * into toolbarHeight.
 */
package com.jaldara.cn.mop.core.custom

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.MainApplication
import app.core.main.common.util.dpToPx
import app.mop.pickup2.DeliveryPromotionAdapter
import app.store.pickup.PickupStoreManager
import app.theme.ThemeRepository
import app.theme.bindThemeWatcher
import app.mop.tracking.MopEventTracker
import app.pickup.settings.PickupPreferences
import app.product.decoration.SpacingItemDecoration
import app.progressoverlay.ProgressOverlay
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.base.BaseActivity
import com.jaldara.cn.mop.store.entry.PickupStoreModel
import com.jaldara.cn.mop.ui.pickup.PickupPromotionsViewModel

class PickupPromotionsBinder : ProgressOverlay, LifecycleObserver {
    /**
     * Lazy because it needs mActivity, which bind sets; it must not be touched before then. Clicks
     * report trackInfo as an operational placement click on the menu.
     */
    private val promotionsAdapter: DeliveryPromotionAdapter by lazy {
        DeliveryPromotionAdapter(mActivity) { trackInfo ->
            MopEventTracker.trackEvent("OperationalPlacement_Click", "MOP_MENU", trackInfo)
        }
    }
    private lateinit var mPromotionsToolBar: PickupPromotionsToolBar
    private lateinit var mActivity: BaseActivity
    lateinit var mVm: PickupPromotionsViewModel
    /**
     * Largest measured toolbar height seen so far, capped at 40 dp; stays 0 until a reading
     * qualifies.
     */
    var toolbarHeight = 0

    fun bind(
            promotionToolBar: PickupPromotionsToolBar,
            activity: BaseActivity,
            isReserving: Boolean,
            app: MainApplication,
            plasterer: ThemeRepository
    ) {
        mPromotionsToolBar = promotionToolBar
        mPromotionsToolBar.mActivity = activity
        mVm = ViewModelProvider(activity).get(PickupPromotionsViewModel::class.java)
        mActivity = activity
        activity.lifecycle.addObserver(this)
        // Must follow the mActivity assignment, because setupRecycler builds the lazy adapter and
        // the layout manager with it.
        setupRecycler(isReserving)

        plasterer
            .getThemes(
                "mop_menu_tips",
                "mop_menu_tips_text",
                "mop_menu_tips_info_icon",
                "mop_menu_tips_order_discount_icon",
                "mop_menu_tips_free_delivery_icon",
                "mop_menu_tips_combo_discount_icon"
            )
            .bindThemeWatcher(promotionsAdapter, activity)

        // A null or empty list hides the toolbar. More than one item shows the expandable list and
        // feeds the adapter. Exactly one item shows the toolbar with the info toggle instead.
        mVm.promotionsLiveData.observe(activity, Observer { data ->
            if (data.isNullOrEmpty() || data.size == 0) {
                mPromotionsToolBar.visibility = View.GONE
            } else if (data.run { size > 1 }) {
                mPromotionsToolBar.visibility = View.VISIBLE
                mPromotionsToolBar.setData(data)
                mPromotionsToolBar.setShowVisible(true)
                promotionsAdapter.setData(data)
                // Expands automatically only on the first pickup visit, then clears the flag so
                // later lists stay collapsed.
                if (isPromotionsExpanded()) {
                    mPromotionsToolBar.expand()
                    setPromotionsExpanded(false)
                }
            } else {
                mPromotionsToolBar.visibility = View.VISIBLE
                mPromotionsToolBar.setShowVisible(false)
                mPromotionsToolBar.setData(data)
                mPromotionsToolBar.setInfoToggleShowVisible(true)
            }
            promotionToolBar.run {
                // Posted so that measuredHeight is read after the new content has been laid out.
                post { updateToolbarHeight(promotionToolBar) }
            }
        })
        // LiveData delivers the current value on observe, so promotions load at once if a store is
        // already selected.
        PickupStoreManager.getSelectedStore().observe(activity, Observer {
            onStoreChanged(it)
        })
    }

    private fun updateToolbarHeight(promotionToolBar: PickupPromotionsToolBar) {
        val h = promotionToolBar.measuredHeight
        // Only grows. For example, if 40 dp is 120 px, readings of 90, 130 and 80 leave
        // toolbarHeight at 90.
        if (h > toolbarHeight && h <= dpToPx(40)) {
            toolbarHeight = h
        }
    }

    private fun onStoreChanged(t: PickupStoreModel?) {
        if (t != null) {
            // Null ids or cities become empty strings; a null store loads nothing.
            mVm.loadPromotions(t.id.orEmpty(), t.city.orEmpty())
        }
    }

    fun clearToolbar() {
        mPromotionsToolBar.collapse()
    }

    private fun isPromotionsExpanded(): Boolean = PickupPreferences.isFirstAccessPickup

    /**
     * Writes the shared preference, so the flag outlives this binder.
     */
    private fun setPromotionsExpanded(expanded: Boolean) { PickupPreferences.isFirstAccessPickup = expanded }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
    }

    private fun setupRecycler(isReserving: Boolean) {
        val recycler: RecyclerView = mPromotionsToolBar.findViewById(R.id.recycler)
        recycler.run {
            // Nested scrolling is on only while reserving.
            isNestedScrollingEnabled = isReserving
            adapter = promotionsAdapter
            layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
            // Adds 4 dp of spacing above and below each promotion row.
            addItemDecoration(
                SpacingItemDecoration(
                    top = dpToPx(4).toInt(),
                    bottom = dpToPx(4).toInt()
                )
            )
        }
    }
}
