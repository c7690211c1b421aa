/*
 * Base fragment for ordering order cards that runs a one-second countdown for unpaid orders and
 * offers cancel and call-center dialogs. The countdown writes a formatted remaining time into
 * viewModel.keywordLiveData and opens the order detail when it ends. Both dialogs set
 * isCardVisible while open and clear it on dismiss. Subclasses provide viewModel and initViews,
 * which onViewCreated calls after the superclass setup.
 */
package com.jaldara.cn.home.revamp.ordercard.ordering

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import app.share2.DialogBuilder
import home.ordercard.model.OrderStatus2 as PendingOrderStatus
import home.ordercard.model.PendingOrderViewModel
import home.ordercard.util.formatDuration
import app.passcode.support.AnnotatedTextFormatter
import app.util2.getLocalizedString
import app.util2.toLongOrZero
import com.jaldara.cn.home.R
import com.jaldara.cn.home.revamp.ordercard.PendingOrderFragment
import com.jaldara.cn.services.jsbridge.JsBridgeNavigationProvider

abstract class OrderingPendingOrderFragment : PendingOrderFragment() {
  /**
   * Both callbacks act only while the status is UNPAID_ORDER, so a status change stops updates
   * without cancelling the timer.
   */
  private class OrderCountdownTimer(
    private val fragment: OrderingPendingOrderFragment,
    millisInFuture: Long
  ) : CountDownTimer(millisInFuture, 1000L) {
    override fun onFinish() {
      if (fragment.viewModel.orderStatus == PendingOrderStatus.UNPAID_ORDER) {
        fragment.viewModel.keywordLiveData.value = formatDuration(0L)
        // Posting defers opening the detail to the view's message queue; if the view is already
        // gone, nothing is opened.
        fragment.view?.post {
          fragment.viewModel.title?.let { fragment.openOrderDetail(it) }
        }
      }
    }

    override fun onTick(millisUntilFinished: Long) {
      if (fragment.viewModel.orderStatus == PendingOrderStatus.UNPAID_ORDER) {
        // Remaining milliseconds become whole seconds, e.g. 90500 ms becomes 90 before formatting.
        fragment.viewModel.keywordLiveData.value = formatDuration(millisUntilFinished / 1000)
      }
    }
  }

  abstract val viewModel: PendingOrderViewModel

  /**
   * Built once on first access, so orderTime is read at that moment; later changes to orderTime do
   * not reach the timer.
   */
  private val countDownTimerLazy = lazy {
    OrderCountdownTimer(this, viewModel.orderTime.toLongOrZero())
  }
  protected val countDownTimer: CountDownTimer
    get() = countDownTimerLazy.value

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initViews()
  }

  protected abstract fun initViews()

  open fun openWebView(url: String) {
    // Returns quietly when the fragment is not attached to an activity.
    val activity = activity ?: return
    JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(activity, targetUrl = url)
  }

  fun showCancelDialog(onNext: () -> Unit) {
    isCardVisible = true
    DialogBuilder(requireContext())
      .setTitleAndIcon(R.string.home_order_cancel_hint_title.getLocalizedString())
      .setMessage(R.string.home_order_cancel_hint_message.getLocalizedString())
      .setFirstButton(R.string.home_order_cancel_button_cancel.getLocalizedString(), CancelDialogClickListener(onNext))
      .setThirdButton(R.string.home_order_cancel_button_wait.getLocalizedString(), null)
      .show()
      .setOnDismissListener { isCardVisible = false }
  }

  fun showCallCenterDialog(onSuccess: () -> Unit) {
    isCardVisible = true
    val context = context ?: return
    // The lambda runs when the annotated link in the text is tapped, opening the dialer through an
    // ACTION_VIEW intent on a tel URI.
    val formattedText = AnnotatedTextFormatter.formatAnnotatedText(R.string.home_cancel_reason_fraud_canceled_tip, context) {
      val intent = Intent(Intent.ACTION_VIEW, Uri.parse("tel:5550100"))
      startActivity(intent)
    }
    DialogBuilder(context)
      .setTitleAndIcon(formattedText)
      .setFirstButton(R.string.home_variants_max_number_items_got_it.getLocalizedString(), GotItDialogClickListener(onSuccess))
      .show()
      .apply { findViewById<TextView>(R.id.title).movementMethod = LinkMovementMethod.getInstance() }
      .setOnDismissListener { isCardVisible = false }
  }

  /**
   * Adapts a plain callback to the button signature DialogBuilder expects, ignoring the builder
   * argument.
   */
  private class CancelDialogClickListener(private val onNext: () -> Unit) : (DialogBuilder) -> Unit {
    override fun invoke(p1: DialogBuilder) = onNext()
  }

  private class GotItDialogClickListener(private val onSuccess: () -> Unit) : (DialogBuilder) -> Unit {
    override fun invoke(p1: DialogBuilder) = onSuccess()
  }
}
