/*
 * Runs the screen for creating or modifying an invoice by binding the layout to
 * CreateInvoiceViewModel and reacting to each actionEvent it emits. Depending on the emitted state
 * it shows a notice dialog, shows a modify-confirmation dialog, or opens the success screen and
 * closes with RESULT_OK. Confirming that dialog sends the detail's apply number and the captured
 * buyer back to the view model. The system back button and the app-bar back button both go through
 * confirmExit, which steps back inside the confirm_invoice navigation graph when it can and
 * otherwise closes the screen.
 */
package com.jaldara.cn.account.invoice.creation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import com.jaldara.cn.account.R
import com.jaldara.cn.account.invoice.batch.InvoiceSuccessActivity
import com.jaldara.cn.account.invoice.core.data.model.InvoiceBuyer
import com.jaldara.cn.account.invoice.core.data.model.InvoiceModifyRequest
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import app.account.databinding.ActivityCreateInvoiceBinding
import app.account.invoice.ui.CreateInvoiceState
import app.shared.core.base.analytics.sensor.AnalyticsDefaults
import app.util2.intOrZero
import app.util2.toBooleanOrFalse
import app.share2.DialogBuilder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreateInvoiceActivity : Hilt_CreateInvoiceActivity() {

  private val viewModel by viewModels<CreateInvoiceViewModel>()

  /**
   * Evaluated on every read, so the page name follows the modifying flag; a null flag counts as
   * false and gives the edit page name.
   */
  override val commonProperty get() = if (viewModel.modifying.value.toBooleanOrFalse()) {
    CommonProperty("INVOICE_INFO_CONFIRM")
  } else {
    CommonProperty("InvoiceEditPage")
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // binding is assigned before initEvent runs, because initEvent reads binding.appBar and the
    // lateinit field would throw if it were still unset.
    binding = DataBindingUtil.setContentView<ActivityCreateInvoiceBinding>(this, R.layout.activity_create_invoice).apply {
      lifecycleOwner = this@CreateInvoiceActivity
      viewModel = this@CreateInvoiceActivity.viewModel
    }
    initEvent()
    initObserver()
  }

  fun initEvent() {
    binding.appBar.onNavigationBackClick = {
      confirmExit()
    }
  }

  fun initObserver() {
    viewModel.actionEvent.observeNonNull { action ->
      when (action) {
        /* check if title and tax are the same */
        is CreateInvoiceState.Idle -> {
          val content = getString(R.string.invoice_title_and_tax_the_same)
          showMessageDialog(content)
        }

        /* multiple notice */
        is CreateInvoiceState.Loading -> {
          // A missing invoiceDetail or invoiceCount becomes 0 through intOrZero, so the message
          // then shows a count of zero.
          val content = getString(R.string.invoice_multiple_notices, viewModel.invoiceDetail?.invoiceCount.intOrZero())
          // The buyer is read when the dialog is built, so a change to selectedBuyer before the
          // user confirms is not sent.
          showModifyConfirmDialog(content, viewModel.selectedBuyer.value)
        }

        /* single notice */
        is CreateInvoiceState.Empty -> {
          val content = getString(R.string.invoice_single_notice)
          showModifyConfirmDialog(content, viewModel.selectedBuyer.value)
        }

        /* show error message */
        is CreateInvoiceState.Draft -> {
          // A null content falls back to the generic error text.
          val content = action.content ?: getString(R.string.err_general)
          showMessageDialog(content)
        }

        /* go to success page */
        is CreateInvoiceState.Submitted -> {
          startSuccessActivity(action)
          // The result is set before finish so that the calling screen receives RESULT_OK.
          setResult(Activity.RESULT_OK)
          finish()
        }
      }
    }
  }

  private fun startSuccessActivity(action: CreateInvoiceState.Submitted) {
    val intent = Intent(this@CreateInvoiceActivity, InvoiceSuccessActivity::class.java)
    val transitionAnimation = ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_in, R.anim.slide_out)
    intent.putExtra("apply_no", action.invoiceApplyNo)
    ActivityCompat.startActivityForResult(this, intent, 1000, transitionAnimation.toBundle())
  }

  fun confirmExit() {
    val controller = Navigation.findNavController(this, R.id.confirm_invoice)
    // popBackStack returns true only when a destination was popped, meaning the user was on the
    // confirm step; resetting modifying also switches commonProperty back to the edit page name.
    if (controller.popBackStack()) {
      trackEvent("INVOICE_INFO_CONFIRM")
      viewModel.modifying.value = false
    } else {
      AnalyticsDefaults.trackPageView(this, "InvoiceEditPage")
      finish()
    }
  }

  override fun onBackPressed() {
    confirmExit()
  }

  fun showMessageDialog(message: String) {
    // The button label depends on viewModel.isModify, which is separate from the modifying value
    // read elsewhere in this class.
    val positiveButtonText =
      if (viewModel.isModify) getString(R.string.invoice_modify_got_it) else getString(R.string.confirm)
    val dialog = DialogBuilder(this)
    dialog.setTitleAndIcon(getString(R.string.invoice_notice_title))
    dialog.setMessage(message)
    dialog.setFirstButton(positiveButtonText)
    dialog.show()
  }

  private fun showModifyConfirmDialog(content: String, buyer: InvoiceBuyer?) {
    val dialog = DialogBuilder(this)
    dialog.setTitleAndIcon(getString(R.string.invoice_notice_title))
    dialog.setMessage(content)
    // Only this first button is given an action; the second button is added with no callback.
    dialog.setFirstButton(getString(R.string.invoice_modify_confirm)) {
      viewModel.modifyInvoice(InvoiceModifyRequest(viewModel.invoiceDetail?.applyNo, buyer))
    }
    dialog.setSecondButton(getString(R.string.invoice_modify_cancel))
    dialog.show()
  }

  /**
   * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
   */
  lateinit var binding: ActivityCreateInvoiceBinding
}
