/*
 * Shows a bottom-sheet dialog where the user types a six-digit pass code to set, change, disable
 * or reset it, or to confirm a card payment. Factory methods put the mode and order details in the
 * arguments and keep a listener in a field, and onViewCreated hands both to the view model. The
 * fragment then follows the view model's observable fields to draw the digit slots and labels, and
 * subscribes to its loading and message streams for the progress overlay, dialogs and toasts.
 * Callbacks added during onViewCreated are removed in onDestroyView, and dismissing the sheet
 * cancels pending view model work.
 */
package com.jaldara.cn.mop.ui

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.fragment.app.viewModels
import cn.taltatix.fmpaysdk.okhttp.FmPaymentManager
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.drarovan.confirm.entry.response.OrderSubmitResponse
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.common.entry.PickupSubmittedOrder
import app.mop.pickup.PickupDialogs
import app.pickup.databinding.PickupSvcPassCodeBinding
import app.pickup.navigation.AppNavigator
import app.common.request.SpanTextBuilder
import app.util2.getLocalizedString
import app.util2.intOrZero
import app.progressoverlay.ProgressOverlay
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
@SuppressLint("RxSubscribeOnError")
@NBSInstrumented
class PickupSvcPassCodeBottomSheetDialogFragment
  : Hilt_PickupSvcPassCodeBottomSheetDialogFragment(), PickupSvcPassCodeViewModel.Navigator, ProgressOverlay, AppNavigator {
  // Assigned in onCreateView, so only code that runs after view creation can read it.
  private lateinit var mBinding: PickupSvcPassCodeBinding
  // Kept here rather than in the arguments, and handed to the view model in onViewCreated, so the
  // setters must be called before the view is created.
  private var passCodeListener : PickupSvcPassCodeViewModel.ResultListener? = null
  private var finishListener: PickupSvcPassCodeViewModel.PendingTask? = null
  // Holds the timer that masks the last revealed digit; at most one exists at a time because
  // renderDigits disposes the previous one first.
  private var progressSubscription: Disposable? = null

  // The code at the last render; comparing its length with the new value tells a typed digit apart
  // from a deletion.
  private var currentPassCode: String = ""

  // Every observable field and callback added through observe, so onDestroyView can remove exactly
  // those callbacks.
  private val propertyCallbacks = mutableListOf<Pair<Observable, Observable.OnPropertyChangedCallback>>()

  private val viewModel: PickupSvcPassCodeViewModel by viewModels()
  // Lazy colours resolve through requireContext on first use, so they must not be read before the
  // fragment is attached.
  private val blackColor: Int by lazy { ContextCompat.getColor(requireContext(), R.color.black) }
  private val greenColor: Int by lazy { ContextCompat.getColor(requireContext(), R.color.alter_green) }
  private val inactiveColor: Int by lazy { ContextCompat.getColor(requireContext(), R.color.gift_card_indicator_inactive) }

  companion object {
    /**
     * Builds the arguments for the modes that need only the mode key; PAY must go through a pay
     * factory, and RESET throws here as well.
     */
    fun newInstance(mode: PickupSvcPassCodeViewModel.Mode,
                    listener: PickupSvcPassCodeViewModel.ResultListener): PickupSvcPassCodeBottomSheetDialogFragment {
      val retVal = PickupSvcPassCodeBottomSheetDialogFragment()
      val args = when (mode) {
        PickupSvcPassCodeViewModel.Mode.SET, PickupSvcPassCodeViewModel.Mode.DISABLE,
        PickupSvcPassCodeViewModel.Mode.CHANGE_CODE -> Bundle().apply {
          putSerializable("mode", mode)
        }
        PickupSvcPassCodeViewModel.Mode.PAY, PickupSvcPassCodeViewModel.Mode.RESET -> {
          throw RuntimeException("Use specific function")
        }
      }
      retVal.arguments = args
      retVal.setResultListener(listener)
      return retVal
    }

    /**
     * Packs the mode, card id and order fields into the arguments; a missing partner id becomes 0
     * through intOrZero, and a missing meta or response leaves the pre-pay id and method code
     * null.
     */
    fun newPayInstance(cardId: String,
                       order: OrderSubmitResponse,
                       listener: PickupSvcPassCodeViewModel.PendingTask): PickupSvcPassCodeBottomSheetDialogFragment {
      return PickupSvcPassCodeBottomSheetDialogFragment().apply {
        arguments = Bundle().apply {
          putSerializable("mode", PickupSvcPassCodeViewModel.Mode.PAY)
          putString("card id", cardId)
          putString("key_order_id", order.orderId)
          putInt("key_partner_id", order.partnerId.intOrZero())
          putString("key_pre_pay_id", order.meta?.responseData?.prePayId)
          putString("key_payment_method_code", order.meta?.responseData?.paymentMethodCode)
        }
        setPendingTask(listener)
      }
    }

    /**
     * Writes the same keys as newPayInstance, taken from a submitted order instead of a submit
     * response.
     */
    fun newPayInstanceFromSubmittedOrder(cardId: String,
                       order: PickupSubmittedOrder,
                       listener: PickupSvcPassCodeViewModel.PendingTask): PickupSvcPassCodeBottomSheetDialogFragment {
      return PickupSvcPassCodeBottomSheetDialogFragment().apply {
        arguments = Bundle().apply {
          putSerializable("mode", PickupSvcPassCodeViewModel.Mode.PAY)
          putString("card id", cardId)
          putString("key_order_id", order.orderId)
          putInt("key_partner_id", order.partnerId.intOrZero())
          putString("key_pre_pay_id", order.meta?.responseData?.prePayId)
          putString("key_payment_method_code", order.meta?.responseData?.paymentMethodCode)
        }
        setPendingTask(listener)
      }
    }

    /** The same PAY Bundle from the older order model that the older confirm screen holds. */
    fun newPayInstanceFromSubmittedOrder(cardId: String,
                       order: com.jaldara.cn.common.model.mop.PickupSubmittedOrder,
                       listener: PickupSvcPassCodeViewModel.PendingTask): PickupSvcPassCodeBottomSheetDialogFragment {
      return PickupSvcPassCodeBottomSheetDialogFragment().apply {
        arguments = Bundle().apply {
          putSerializable("mode", PickupSvcPassCodeViewModel.Mode.PAY)
          putString("card id", cardId)
          putString("key_order_id", order.orderId)
          putInt("key_partner_id", order.partnerId.intOrZero())
          putString("key_pre_pay_id", order.meta.responseData?.prePayId)
          putString("key_payment_method_code", order.meta.responseData?.paymentMethodCode)
        }
        setPendingTask(listener)
      }
    }
  }

  fun setPendingTask(listener: PickupSvcPassCodeViewModel.PendingTask) {
    finishListener = listener
  }

  fun setResultListener(listener: PickupSvcPassCodeViewModel.ResultListener) {
    passCodeListener = listener
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewModel.run {
      // Requires a fragment built by one of the factories: without a mode in the arguments, the
      // cast of null to a non-null type throws.
      mode = arguments?.get("mode") as PickupSvcPassCodeViewModel.Mode
      extraInfo = arguments?.getString("card id")
      // Stays null unless the arguments carry a "proof" entry.
      resetCode = arguments?.getString("proof")
      navigator = this@PickupSvcPassCodeBottomSheetDialogFragment
      resultListener = passCodeListener
      pendingTask = finishListener
      fmPaymentManager = FmPaymentManager(activity)
    }

    // Example: "12" becomes "123", so 3 - 1 == 2 and the new digit is briefly shown; deleting back
    // to "1" gives 0 != 2, so nothing is revealed.
    observe(viewModel.passCodeInput, object : Observable.OnPropertyChangedCallback() {
      override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        (viewModel.passCodeInput.get() as String?)?.let {
          // One more character than before means a digit was just typed
          val isCompleted = it.length - 1 == currentPassCode.length
          currentPassCode = it
          renderDigits(it, isCompleted)
        }
      }
    })

    // Property callbacks fire only on change, so the first label render happens in
    // onActivityCreated.
    observe(viewModel.hasEnteredCode, object : Observable.OnPropertyChangedCallback() {
      override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        updateActionLabels()
      }
    })

    observe(viewModel.isChangingCode, object : Observable.OnPropertyChangedCallback() {
      override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        updateActionLabels()
      }
    })

    // Emissions can arrive after the fragment is detached, so the overlay is changed only while an
    // activity is present.
    disposables.add(viewModel.loadingSubject.subscribe { showProgress ->
      if (activity != null) {
        val fragmentActivity = requireActivity()
        if (showProgress) showProgressOverlay(fragmentActivity) else dismissProgressOverlay(fragmentActivity)
      }
    })
    // Insufficient balance gets a dialog, and every other code gets a toast; an unknown code falls
    // back to the general error text.
    disposables.add(viewModel.messageSubject.subscribe { messageCode ->
      when (messageCode) {
        "insufficient-balance" -> (activity ?: return@subscribe).let { activity ->
          PickupDialogs.showErrorMessage(activity, R.string.drarovan_svc_card_balance_below_requested.getLocalizedString())
        }
        else -> {
          val hostActivity = activity ?: return@subscribe
          val resId = when(messageCode) {
              "card-frozen" -> R.string.delivery_checkout_set_card_frozen_dialog_content
              "new-pass-used-lately" -> R.string.delivery_pass_code_set_used_lately
              "set-fail" -> R.string.delivery_pass_code_set_fail
              "change-fail" -> R.string.delivery_pass_code_change_fail
              "reset-fail" -> R.string.delivery_pass_code_reset_fail
              "close-fail" -> R.string.delivery_pass_code_close_fail
              "pass-code-not-match" -> R.string.alvidex_delivery_pass_code_two_not_same
              "order-not-found" -> R.string.delivery_order_no_order_error
              else -> R.string.err_general
            }

          Toast.makeText(hostActivity, getString(resId), Toast.LENGTH_SHORT).show()
        }
      }
    })
    // Bound last, once every listener and subscription is in place.
    mBinding.viewModel = viewModel
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // Tracing hooks wrap the inflation, marking its start and end.
    NBSFragmentSession.fragmentOnCreateViewBegin(PickupSvcPassCodeBottomSheetDialogFragment::class.java.name,
        "com.jaldara.cn.mop.ui.PickupSvcPassCodeBottomSheetDialogFragment", container)
    // attachToRoot is false because the dialog attaches the returned root itself.
    mBinding = DataBindingUtil.inflate<PickupSvcPassCodeBinding>(inflater, R.layout.fragment_pickup_svc_passcode, container, false)
    val view = mBinding.root
    NBSFragmentSession.fragmentOnCreateViewEnd(PickupSvcPassCodeBottomSheetDialogFragment::class.java.name,
        "com.jaldara.cn.mop.ui.PickupSvcPassCodeBottomSheetDialogFragment")
    return view
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    NBSTraceEngine.startTracingInFragment(PickupSvcPassCodeBottomSheetDialogFragment::class.java.name)
    super.onCreate(savedInstanceState)
    NBSFragmentSession.fragmentOnCreateEnd(PickupSvcPassCodeBottomSheetDialogFragment::class.java.name)
  }

  override fun onPause() {
    NBSFragmentSession.getInstance()
        .fragmentSessionPause(PickupSvcPassCodeBottomSheetDialogFragment::class.java.name, isVisible)
    super.onPause()
  }

  override fun onResume() {
    NBSFragmentSession.fragmentSessionResumeBegin(PickupSvcPassCodeBottomSheetDialogFragment::class.java.name,
        "com.jaldara.cn.mop.ui.PickupSvcPassCodeBottomSheetDialogFragment")
    super.onResume()
    NBSFragmentSession.fragmentSessionResumeEnd(PickupSvcPassCodeBottomSheetDialogFragment::class.java.name,
        "com.jaldara.cn.mop.ui.PickupSvcPassCodeBottomSheetDialogFragment")
  }

  override fun onStart() {
    NBSFragmentSession.getInstance()
        .fragmentSessionStarted(PickupSvcPassCodeBottomSheetDialogFragment::class.java.name,
            "com.jaldara.cn.mop.ui.PickupSvcPassCodeBottomSheetDialogFragment")
    super.onStart()
    NBSFragmentSession.fragmentStartEnd(PickupSvcPassCodeBottomSheetDialogFragment::class.java.name,
        "com.jaldara.cn.mop.ui.PickupSvcPassCodeBottomSheetDialogFragment")
  }

  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    NBSFragmentSession.setUserVisibleHint(isVisibleToUser, PickupSvcPassCodeBottomSheetDialogFragment::class.java.name)
    super.setUserVisibleHint(isVisibleToUser)
  }

  // The view model outlives the view, so without this clean-up its fields would keep calling
  // renderDigits and updateActionLabels on a destroyed binding.
  override fun onDestroyView() {
    super.onDestroyView()
    // Drops a pending mask timer so it cannot write into a view that is gone.
    progressSubscription?.dispose()
    progressSubscription = null

    propertyCallbacks.forEach { (field, callback) -> field.removeOnPropertyChangedCallback(callback) }
    propertyCallbacks.clear()
  }

  // Every callback must be added through this helper, or onDestroyView will not remove it.
  private fun observe(field: Observable, callback: Observable.OnPropertyChangedCallback) {
    field.addOnPropertyChangedCallback(callback)
    propertyCallbacks.add(field to callback)
  }

  // Runs on every dismissal, including close(), so view model work still pending is cancelled
  // however the sheet ends.
  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    viewModel.cancelPending()
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Posted so the sheet has been laid out before its behavior is read; expanding and skipping
    // the collapsed state keeps the whole keypad visible, and the first label render happens here.
    dialog?.window?.findViewById<ViewGroup>(MaterialR.id.design_bottom_sheet)?.let {
      it.post {
        val behavior = BottomSheetBehavior.from(it)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
        updateActionLabels()
      }
    }
  }

  // requireActivity throws if the fragment is no longer attached.
  override fun goForgotPassCode() {
    goToPassCodeReset(requireActivity())
  }

  // Allows dismissal even after state has been saved, for example when a result arrives while the
  // host is in the background.
  override fun close() {
    dismissAllowingStateLoss()
  }

  // Returns a slot to the masked look that renderDigits gives to filled slots that are not being
  // revealed.
  private fun resetDigitView(text: TextView, time: Long?) {
    text.text = "{gmi_circle}"
    text.setTextColor(greenColor)
  }

  // Draws six slots: empty ones are inactive circles, filled ones green circles, and a just-typed
  // last digit shows in black. Example: "123" after typing gives green circles at 0 and 1, a black
  // "3" at 2, and inactive circles at 3 to 5.
  private fun renderDigits(text: String, isCompleted: Boolean) {
    // Cancelling the earlier timer matters: type "1" and delete it within 300 ms, and the stale
    // timer would otherwise turn the now-empty slot 0 green.
    progressSubscription?.dispose()
    progressSubscription = null

    for (i in 0..5) {
      val row4Text = mBinding.row4.getChildAt(i) as TextView
      when {
        i > text.length - 1 -> row4Text.let {
          it.text = "{gmi_circle}"
          it.setTextColor(inactiveColor)
        }
        i == text.length - 1 && isCompleted -> {
          row4Text.run {
            // Show the newly typed digit briefly, then mask it again
            this.text = text[i].toString()
            setTextColor(blackColor)
            // After 300 ms, on the main thread, the revealed slot is masked back to a green
            // circle.
            progressSubscription = Single.timer(300L, TimeUnit.MILLISECONDS)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe({ l -> resetDigitView(row4Text, l) }, { })
          }
        }
        else -> row4Text.let {
          it.text = "{gmi_circle}"
          it.setTextColor(greenColor)
        }
      }
    }
  }

  // Chooses the prompt and button text from mode, hasEnteredCode and isChangingCode; it is called
  // on the first layout and whenever either flag changes.
  private fun updateActionLabels() {
    when(viewModel.mode) {
      // Two-step entry: the button reads Next until a first code is entered, then Confirm.
      PickupSvcPassCodeViewModel.Mode.SET -> {
        mBinding.note3.text = getString(if (viewModel.hasEnteredCode.get()) R.string.as_s5_0 else R.string.as_s4_0)
        mBinding.note2.visibility = View.INVISIBLE
        mBinding.pillView.text = getString(if (viewModel.hasEnteredCode.get()) R.string.Confirm else R.string.Next)
      }
      // When isChangingCode is false, the prompt is fixed and the button reads Confirm; once it is
      // true, the labels follow the same two-step pattern as SET.
      PickupSvcPassCodeViewModel.Mode.CHANGE_CODE -> {
        mBinding.note2.visibility = View.INVISIBLE
        if (viewModel.isChangingCode.get()) {
          mBinding.note3.run {
            text = if (viewModel.hasEnteredCode.get()) {
              getString(R.string.dsp_s4_0)
            } else {
              // This prompt, like the one for the non-changing step, is built by SpanTextBuilder
              // from the resource rather than read as a plain string.
              SpanTextBuilder.buildText(R.string.dsp_s3_0, mBinding.root.context)
            }
          }
          mBinding.pillView.text = getString(if (viewModel.hasEnteredCode.get()) R.string.Confirm else R.string.Next)
        } else {
          mBinding.note3.text = SpanTextBuilder.buildText(R.string.dsp_s2_0, mBinding.root.context)
          mBinding.pillView.text = getString(R.string.Confirm)
        }
      }
      // Single-entry mode with a fixed prompt and a Confirm button; PAY uses the same texts.
      PickupSvcPassCodeViewModel.Mode.DISABLE -> {
        mBinding.note3.text = getString(R.string.dsp_s5_0)
        mBinding.note2.visibility = View.INVISIBLE
        mBinding.pillView.text = getString(R.string.Confirm)
      }
      PickupSvcPassCodeViewModel.Mode.PAY -> {
        mBinding.note3.text = getString(R.string.dsp_s5_0)
        mBinding.note2.visibility = View.INVISIBLE
        mBinding.pillView.text = getString(R.string.Confirm)
      }
      // The prompt follows hasEnteredCode as in SET, but the button reads Confirm at both steps.
      PickupSvcPassCodeViewModel.Mode.RESET -> {
        mBinding.note3.text = getString(if (viewModel.hasEnteredCode.get()) R.string.as_s5_0 else R.string.as_s4_0)
        // Each branch hides note2 with INVISIBLE rather than GONE, so it keeps its space in the
        // layout.
        mBinding.note2.visibility = View.INVISIBLE
        mBinding.pillView.text = getString(R.string.Confirm)
      }
    }
  }
}
