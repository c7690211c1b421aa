/*
 * Connects a PromotionsToolBar to a PromotionsViewModel for one activity. bind() gets the view
 * model scoped to the activity, sets up the toolbar's recycler and observes the promotions
 * LiveData, so each emitted list reshapes the toolbar. Promotions load either once from the cart's
 * store or again on every change of the selected store. bind() must run before any other member is
 * used, because toolBar, activity and viewModel are lateinit and the lazy adapter reads activity.
 */
package com.jaldara.cn.delivery.widget

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.mod.ModAnalytics
import app.core.MainApplication
import app.delivery.session.DeliveryCartManager
import app.delivery.widget.PromotionAdapter
import app.pickup.settings.DeliveryStore
import app.product.decoration.SpacingItemDecoration
import app.progressoverlay.ProgressOverlay
import app.util3.DimensionUtils.dpToPx
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel
import com.jaldara.cn.delivery.base.BaseActivity
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.drarovan.model.DeliveryPromotionV2

@NBSInstrumented
class PromotionsBinder : LifecycleObserver, ProgressOverlay {

  private lateinit var toolBar: PromotionsToolBar
  /**
   * Starts at 0 and only ever grows, through adjustToolbarHeight after each promotions update.
   */
  var toolbarHeight = 0

  private lateinit var activity: BaseActivity
  /**
   * Built on first access, which is inside setupRecycler after bind has set activity; each click
   * sends its track info as an analytics screen event.
   */
  private val adapter: PromotionAdapter by lazy {
    PromotionAdapter(activity) { trackInfo ->
      ModAnalytics.trackScreenEvent("OperationalPlacement_Click", "MOD_MENU", trackInfo)
    }
  }

  lateinit var viewModel: PromotionsViewModel

  /**
   * nestedScrolling is passed straight to the recycler; useCartStore picks a single load from the
   * cart's store instead of following the selected store.
   */
  fun bind(promotionToolBar: PromotionsToolBar, activity: BaseActivity, nestedScrolling: Boolean = true, app: MainApplication, useCartStore: Boolean = false) {
    this.viewModel = ViewModelProvider(activity).get(PromotionsViewModel::class.java)
    this.toolBar = promotionToolBar
    toolBar.mActivity = activity
    this.activity = activity
    this.activity.lifecycle.addObserver(this)
    setupRecycler(nestedScrolling)

    // The observer is bound to the activity's lifecycle, so updates are delivered only while it is
    // active.
    viewModel.getLiveData().observe(activity, Observer { promotions ->
      onPromotionsChanged(promotionToolBar, this, promotions)
    })

    if (useCartStore) {
      // If the cart has no store nothing is loaded; a missing id or city is sent as an empty
      // string.
      DeliveryCartManager.store?.let { store ->
        viewModel.loadPromotions(store.id ?: "", store.city ?: "")
      }
    } else {
      ModStoreManagement.selectedStore.observe(activity, Observer { store ->
        onStoreChanged(this, store)
      })
    }
  }

  fun setAnimationDuration(duration: Long = 300) {
    toolBar.collapse(duration)
  }

  private fun setupRecycler(nestedScrolling: Boolean) {
    val view: RecyclerView = this.toolBar.findViewById<View>(com.jaldara.cn.drarovan.R.id.recycler) as RecyclerView
    view.setNestedScrollingEnabled(nestedScrolling)
    view.setAdapter(this.adapter)
    // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
    val layoutManager = LinearLayoutManager(this.activity, 1, false)
    view.setLayoutManager(layoutManager)
    val horizontalSpace = dpToPx(4).toInt()
    val verticalSpace = dpToPx(4).toInt()
    // Both values are 4 dp and go to top and bottom; no left or right spacing is set.
    view.addItemDecoration(SpacingItemDecoration(top = horizontalSpace, bottom = verticalSpace))
  }

  fun setToolbarFlipping(isFlipping: Boolean) {
    this.toolBar.setFlipping(isFlipping)
  }

  /**
   * Reads and writes DeliveryStore.modAccessDelivery directly; onPromotionsChanged clears it after
   * the automatic expand.
   */
  var isCardShown: Boolean
    get() = DeliveryStore.modAccessDelivery
    set(value) { DeliveryStore.modAccessDelivery = value }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  fun onResume() {

  }

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  fun onPause() {

  }

  companion object {
    /**
     * Three cases: 0 items hides the toolbar; 2 or more fill toolbar and list and show the
     * chevron; exactly 1 hides the list and keeps only the info toggle. A null list changes
     * nothing but still schedules the height check.
     */
    private fun onPromotionsChanged(promotionToolBar: PromotionsToolBar, binder: PromotionsBinder, promotions: List<DeliveryPromotionV2>?) {
      if (promotions != null) {
        if (promotions.size == 0) {
          binder.toolBar.visibility = View.GONE
        } else if (promotions.size > 1) {
          binder.toolBar.visibility = View.VISIBLE
          binder.toolBar.setData(promotions)
          binder.toolBar.setShowVisible(true)
          binder.adapter.setData(promotions)
          // Only expand on the first time
          if (binder.isCardShown) {
            binder.toolBar.expandIfMultiple()
            binder.isCardShown = false
          }
        } else {
          // setShowVisible(false) hides the toggle and setInfoToggleShowVisible(true) shows it
          // again, so these two calls must stay in this order.
          binder.toolBar.visibility = View.VISIBLE
          binder.toolBar.setShowVisible(false)
          binder.toolBar.setData(promotions)
          binder.toolBar.setInfoToggleShowVisible(true)
        }
      }

      // Posted so that measuredHeight reflects the layout after the changes above.
      promotionToolBar.post({ adjustToolbarHeight(promotionToolBar, binder) })
    }

    fun adjustToolbarHeight(promotionToolBar: PromotionsToolBar, binder: PromotionsBinder) {
      val itemHeight = promotionToolBar.measuredHeight
      // Accepts only a taller height up to 40 dp: from 0, a 30 dp measure is stored; a later 60 dp
      // measure is ignored.
      if (itemHeight > binder.toolbarHeight && itemHeight <= dpToPx(40)) {
        binder.toolbarHeight = itemHeight
      }
    }

    private fun onStoreChanged(binder: PromotionsBinder, store: DeliveryStoreModel?) {
      store?.let {
        binder.viewModel.loadPromotions(it.id ?: "", it.city ?: "")
      }
    }
  }
}
