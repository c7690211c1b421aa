/*
 * Base for receipt screens whose subclasses supply an OrderViewModel and an order id. The view
 * model's loading flag shows or hides a progress overlay. Each obtained star becomes one inflated
 * row in a container. A countdown writes the formatted remaining time into the view model's
 * errorMessage every second and refreshes the order when it ends. The timer is kept in a field so
 * onDestroy can cancel it.
 */
package com.jaldara.cn.drarovan.receipt.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.analytics.tracking.AnalyticsContext
import app.drarovan.databinding.StarDescriptionBinding
import app.drarovan.ext.TimeFormatter
import com.jaldara.cn.common.model.mop.ObtainedStar
import app.star.viewmodel.OrderViewModel
import app.progressoverlay.ProgressOverlay
import app.util2.toLongOrZero
import com.jaldara.cn.baseui.product.SbuxProductView
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.drarovan.base.BaseActivity

abstract class BaseReceiptActivity : BaseActivity(), AnalyticsContext, ProgressOverlay {

  var deliveryLoaded: Boolean = false

  private var countDownTimer: CountDownTimer? = null

  abstract val viewModel: OrderViewModel

  abstract val orderId: String

  override fun onCreate(savedInstanceState: Bundle?) {
    // The shared static theme colour is cleared before super.onCreate, so a colour set by an
    // earlier screen is not reused.
    SbuxProductView.themeColor = null
    super.onCreate(savedInstanceState)
    viewModel.loading.observeNonNull { visible ->
      if (visible) {
        this.showProgressOverlay(this)
      } else {
        this.dismissProgressOverlay(this)
      }
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // Stops further ticks from writing to the view model and refreshing the order after the
    // activity is gone.
    countDownTimer?.cancel()
  }

  fun showObtainedStars(stars: List<ObtainedStar>?) {
    // Clearing first makes repeated calls replace the rows instead of appending to them, and a
    // null list leaves the container empty.
    findViewById<LinearLayout>(R.id.obtainedStarContainer).removeAllViews()
    stars.orEmpty().forEach {
      StarDescriptionBinding.inflate(LayoutInflater.from(this@BaseReceiptActivity)).apply {
        setCaption(it.type.orEmpty())
        setTitle(it.number.orEmpty())
        setDescription(it.description.orEmpty())
        findViewById<LinearLayout>(R.id.obtainedStarContainer).addView(root)
      }
    }
  }

  // Ticks the remaining delivery time every second and reloads the order once it runs out.
  fun startCountdown() {
    val estimatedTime = viewModel.orderId.toLongOrZero()
    // A zero duration shows zero remaining time at once and starts no timer.
    if (estimatedTime == 0L) {
      viewModel.errorMessage.value = String.format(getString(R.string.delivery_remaining_time), TimeFormatter.formatMinutesSeconds(0))
      return
    }
    countDownTimer = object : CountDownTimer(estimatedTime, 1000L) {
      override fun onTick(millisUntilFinished: Long) {
        // Ticks report milliseconds, so 90000 becomes 90 seconds before formatting.
        viewModel.errorMessage.value = String.format(getString(R.string.delivery_remaining_time), TimeFormatter.formatMinutesSeconds(millisUntilFinished / 1000))
      }

      override fun onFinish() {
        viewModel.errorMessage.value = String.format(getString(R.string.delivery_remaining_time), TimeFormatter.formatMinutesSeconds(0))
        viewModel.refreshOrder(orderId)
      }
    }
    countDownTimer?.start()
  }

}
