/*
 * Shows the bill of one group order and lets the user share it. onCreate takes the order id from
 * the intent extra that Launcher.start writes, gives it to the view model, starts the load, and
 * then observes the view model's loading, bill and error values. Each bill that arrives builds a
 * bill view into the content layout and colours the scroll view. An error shows a toast and hides
 * the container. The share button reads the last loaded response, so it does nothing until a bill
 * with share info has arrived.
 */
package com.jaldara.cn.mop.group.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Toast

import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.core.app.ActivityOptionsCompat
import androidx.databinding.DataBindingUtil

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.drarovan.group.view.GroupOrderShareBillWithoutCodeView
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.common.entry.PickupGroupBillResponse
import com.jaldara.cn.mop.common.entry.toGroupBill
import com.jaldara.cn.mop.group.viewmodel.PickupGroupOrderShareBillViewModel
import com.jaldara.cn.services.share.WXMiniProgramShareManager
import com.jaldara.cn.services.share.WxMiniProgramShareInfo

import dagger.hilt.android.AndroidEntryPoint

import app.analytics.tracking.AnalyticsContext
import app.util2.getColorValue
import app.util2.getLocalizedString
import app.util2.parseColorOrNull
import app.common.request.DisplayScaler
import app.drarovan.ext.setOnSingleClickListener as throttleClick
import app.pickup.databinding.PickupDetailBinding
import app.progressoverlay.ProgressOverlay

@NBSInstrumented
@AndroidEntryPoint
class PickupGroupOrderShareBillActivity : Hilt_PickupGroupOrderShareBillActivity(), AnalyticsContext, ProgressOverlay {

  /**
   * Fixed value that meets the AnalyticsContext contract for this screen.
   */
  override val commonProperty = CommonProperty(
    "mop_group_buy_share"
  )
  val viewModel: PickupGroupOrderShareBillViewModel by viewModels()

  /**
   * The key must match the one Launcher.start writes. A missing extra gives an empty string rather
   * than null, so billId is never null. The NONE lazy mode is only sound because this is read on
   * the main thread, from onCreate.
   */
  val orderId: String by lazy(LazyThreadSafetyMode.NONE) {
    intent.getStringExtra("group order id").orEmpty()
  }

  /**
   * The first access inflates the layout and sets it as the content view. In onCreate that happens
   * when lifecycleOwner is set, after super.onCreate, so the layout appears at that point.
   */
  val binding by lazy(LazyThreadSafetyMode.NONE) {
    DataBindingUtil.setContentView<PickupDetailBinding>(this, R.layout.activity_pickup_group_order_share_bill)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    NBSTraceEngine.startTracing(PickupGroupOrderShareBillActivity::class.java.name)
    super.onCreate(savedInstanceState)
    trackEvent("MOP_groupbuy_orderbill_view")
    DisplayScaler.setDisplayScale(this)
    binding.lifecycleOwner = this
    viewModel.billId = orderId
    viewModel.loadBill()

    addLifecycleObservers(viewModel)
    setupClickListeners()
    // Observers are added after loadBill starts. LiveData sends its latest value when an observer
    // becomes active, so a result posted early is still delivered.
    observeViewModel()
    NBSAppInstrumentation.activityCreateEndIns()
  }

  fun observeViewModel() {
    with(viewModel) {
      loading.observe(this@PickupGroupOrderShareBillActivity, ::handleLoadingState)
      billResponse.observe(this@PickupGroupOrderShareBillActivity, ::handleBillResponse)
      errorMessage.observe(this@PickupGroupOrderShareBillActivity, ::handleErrorMessage)
    }
  }

  fun setupClickListeners() {
    // The icon acts as a back button.
    binding.icon.throttleClick {
      onBackPressed()
    }
    binding.title.throttleClick {
      trackEvent("MOP_groupbuy_orderbill_share_click")
      // Nothing is shared if no response has loaded yet or it has no shareInfo. Null string fields
      // become empty strings, while title and shareTicket are passed as they are.
      viewModel.billResponse.value?.shareInfo?.apply {
        WXMiniProgramShareManager.shareWxMiniProgram(
          this@PickupGroupOrderShareBillActivity,
          WxMiniProgramShareInfo(
            miniProgramId.orEmpty(),
            path.orEmpty(),
            title,
            webURL.orEmpty(),
            imageURL.orEmpty(),
            miniProgramType.orEmpty(),
            shareTicket
          ),
          R.drawable.ic_pickup_group_order_share_bill_wx_placeholder
        )
      }
    }
  }

  fun handleLoadingState(isLoading: Boolean?) {
    // Both null and false dismiss the overlay. True shows it only if it is not already showing, so
    // repeated true values don't stack overlays.
    when (isLoading) {
      true -> if (!isProgressOverlayShowing(this)) {
        showProgressOverlay(this)
      }
      else -> {
        dismissProgressOverlay(this)
      }
    }
  }

  fun handleBillResponse(response: PickupGroupBillResponse?) {
    // A null response is ignored, so the container stays as it was.
    response?.let {
      with(GroupOrderShareBillWithoutCodeView.create(this)) {
        setTitle(R.string.pickup_group_order_share_bill_title.getLocalizedString())
        this@PickupGroupOrderShareBillActivity.binding.contentLayout.addView(this)
        val data = it.toGroupBill()
        setupViews(data)
      }
      // Falls back to the app colour resource when the bill or its colour is missing, or when
      // parseColorOrNull can't parse the value.
      val background = it.bill?.backgroundColor?.parseColorOrNull()
        ?: R.color.appres_starbucks_app_green.getColorValue()
      binding.scrollView.setBackgroundColor(background)
      // The container becomes visible only once the content has been built. handleErrorMessage
      // hides it again.
      binding.container.visibility = View.VISIBLE
    }
  }

  /**
   * The value is a string resource id, and null means there is no error to show.
   */
  fun handleErrorMessage(@StringRes messageId: Int?) {
    if (messageId != null) {
      Toast.makeText(this, messageId, Toast.LENGTH_SHORT).show()
      binding.container.visibility = View.GONE
    }
  }

  override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
    // Records the key press, then leaves the handling to the default behaviour.
    NBSActionInstrumentation.onKeyDownAction(keyCode, PickupGroupOrderShareBillActivity::class.java.name)
    return super.onKeyDown(keyCode, event)
  }

  override fun onRestart() {
    // These lifecycle overrides only add monitoring calls around the super call. onStart and
    // onStop also report the activity name to the state monitor.
    NBSAppInstrumentation.activityRestartBeginIns(PickupGroupOrderShareBillActivity::class.java.name)
    super.onRestart()
    NBSAppInstrumentation.activityRestartEndIns()
  }

  override fun onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(PickupGroupOrderShareBillActivity::class.java.name)
    super.onResume()
    NBSAppInstrumentation.activityResumeEndIns()
  }

  override fun onStart() {
    NBSApplicationStateMonitor.getInstance().activityStarted(PickupGroupOrderShareBillActivity::class.java.name)
    super.onStart()
    NBSAppInstrumentation.activityStartEndIns()
  }

  override fun onStop() {
    NBSApplicationStateMonitor.getInstance().activityStopped(PickupGroupOrderShareBillActivity::class.java.name)
    super.onStop()
  }

  companion object Launcher {

    /**
     * Starts the screen with the slide-in and slide-out animations. It stores orderId under the
     * same extra key that the orderId property reads.
     */
    fun start(activity: Activity, orderId: String) {
      val transitionAnimBundle = ActivityOptionsCompat.makeCustomAnimation(activity,
          R.anim.slide_in, R.anim.slide_out)
      val intent = Intent(activity, PickupGroupOrderShareBillActivity::class.java)
      intent.putExtra("group order id", orderId)
      activity.startActivity(intent, transitionAnimBundle.toBundle())
    }

  }

}
