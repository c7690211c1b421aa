/*
 * Runs a six-slot pass code entry sheet for setting, resetting, changing or disabling a pass code,
 * or paying with a card. The factories put the mode and its extras into the arguments, and
 * onViewCreated copies them and the listeners into the view model and registers this fragment as
 * its navigator. The view model then drives the sheet: input changes redraw the digit slots, step
 * changes relabel it through refreshUi, and loading and message events show an overlay, dialogs or
 * toasts. Property callbacks registered through observe are removed in onDestroyView, and any
 * dismissal calls cancelPay on the view model.
 */
package com.jaldara.cn.account.ui.setting.passcode

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.fragment.app.viewModels

import cn.taltatix.fmpaysdk.okhttp.FmPaymentManager

import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jaldara.cn.account.R
import com.jaldara.cn.common.model.SubmittedOrder

import app.util2.getLocalizedString
import app.coupon.redeem.model.OperationCallback
import app.coupon.redeem.model.PinOperation
import app.coupon.redeem.model.SimpleCallback
import app.account.databinding.SvcPassCodeBinding
import app.account.navigation.AccountNavigator
import app.account.profile.AnnotatedTextFormatter
import app.pay.dialog.MessageDialog
import app.progressoverlay.ProgressOverlay
import app.share2.DialogBuilder

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.Single
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

@AndroidEntryPoint
@SuppressLint("RxSubscribeOnError")
class SvcPassCodeBottomSheetDialogFragment : Hilt_SvcPassCodeBottomSheetDialogFragment(),
    SvcPassCodeViewModel.Navigator, ProgressOverlay {

    private val viewModel: SvcPassCodeViewModel by viewModels()

    /**
     * Lazy because requireContext only works once the fragment is attached; this colour is used
     * for the digit that was just typed.
     */
    private val blackColor by lazy { ContextCompat.getColor(requireContext(), R.color.black) }
    /**
     * Resolves the same colour resource as blackColor and is used for the masked slots.
     */
    private val blackTextColor by lazy { ContextCompat.getColor(requireContext(), R.color.black) }
    /**
     * Makes the placeholder text in empty slots invisible.
     */
    private val transparentColor by lazy { ContextCompat.getColor(requireContext(), R.color.transparent) }

    /**
     * Last input seen, so the input observer can tell a one-character append from a deletion or a
     * bigger jump.
     */
    private var previousPassCode: String = ""

    private lateinit var mBinding: SvcPassCodeBinding

    /**
     * Pending timer that masks the most recent digit; updatePassCodeDots and onDestroyView dispose
     * it, so at most one is live.
     */
    private var progressSubscription: Disposable? = null

    /**
     * Every field and callback pair registered through observe, kept so onDestroyView can
     * unregister each one.
     */
    private val propertyCallbacks = mutableListOf<Pair<Observable, Observable.OnPropertyChangedCallback>>()

    private var listener: SimpleCallback? = null
    private var orderListener: OperationCallback? = null

    /**
     * Only read in onViewCreated, so a listener set after the view exists takes effect only when
     * the view is next created.
     */
    fun setListener(listener: SimpleCallback) {
        this.listener = listener
    }

    fun setOrderListener(listener: OperationCallback) {
        this.orderListener = listener
    }

    companion object {
        /**
         * Only for modes that need nothing but the mode argument; PAY and RESET throw before any
         * arguments are set, because they need the card and order or the proof that the other
         * factories store.
         */
        fun newInstance(
            mode: PinOperation,
            listener: SimpleCallback
        ): SvcPassCodeBottomSheetDialogFragment {
            val fragment = SvcPassCodeBottomSheetDialogFragment()
            val bundle = Bundle()
            if (mode == PinOperation.PAY) {
                throw RuntimeException("Use specific function")
            } else if (mode == PinOperation.RESET) {
                throw RuntimeException("Use specific function")
            }
            bundle.putSerializable("mode", mode)
            fragment.arguments = bundle
            // Listeners live in fields, not in the bundle. A fragment the system recreates keeps
            // its arguments but loses them, and the retained view model keeps the ones it has.
            fragment.setListener(listener)
            return fragment
        }

        /**
         * Stores the card id and order under the "card id" and "order" keys that onViewCreated
         * reads into cardNo and order.
         */
        fun newPayInstance(
            cardId: String,
            order: SubmittedOrder,
            listener: OperationCallback
        ): SvcPassCodeBottomSheetDialogFragment {
            val fragment = SvcPassCodeBottomSheetDialogFragment()
            val bundle = Bundle()
            bundle.putSerializable("mode", PinOperation.PAY)
            bundle.putString("card id", cardId)
            bundle.putParcelable("order", order)
            fragment.arguments = bundle
            fragment.setOrderListener(listener)
            return fragment
        }

        /**
         * The proof string becomes the view model's verifyCode.
         */
        fun newResetInstance(
            proof: String,
            listener: SimpleCallback
        ): SvcPassCodeBottomSheetDialogFragment {
            val fragment = SvcPassCodeBottomSheetDialogFragment()
            val bundle = Bundle()
            bundle.putSerializable("mode", PinOperation.RESET)
            bundle.putString("proof", proof)
            fragment.arguments = bundle
            fragment.setListener(listener)
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast has no fallback, so the arguments must carry a mode; a fragment built without
        // one of the factories fails here.
        viewModel.mode = arguments?.get("mode") as PinOperation
        viewModel.cardNo = arguments?.getString("card id")
        viewModel.order = arguments?.getParcelable("order")
        viewModel.verifyCode = arguments?.getString("proof")
        viewModel.navigator = this
        // A null field, as after recreation, leaves the view model's earlier callback in place
        // rather than clearing it.
        viewModel.resultCallback = listener ?: viewModel.resultCallback
        viewModel.payCall = orderListener ?: viewModel.payCall
        // A new payment manager is built against the current activity each time the view is
        // created.
        viewModel.fmPaymentManager = FmPaymentManager(activity)

        observe(viewModel.passCodeInput, object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val input = viewModel.passCodeInput.get() ?: return
                // True only when the input grew by exactly one character, for example from "12" to
                // "123" (3 - 1 == 2). A deletion from "12" to "1", or a jump from "12" to "1234",
                // gives false, so no digit is revealed.
                val scrollDown = input.length - 1 == previousPassCode.length
                previousPassCode = input
                updatePassCodeDots(input, scrollDown)
            }
        })

        observe(viewModel.newCodeStep, object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                refreshUi()
            }
        })

        observe(viewModel.oldCodeStep, object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                refreshUi()
            }
        })

        observe(viewModel.remainingTries, object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val value = viewModel.remainingTries.get()
                // Zero or fewer tries left shows no toast.
                if (value <= 0) {
                    return
                }
                activity?.let {
                    val messageFormat =
                        it.resources.getString(
                            com.jaldara.cn.services.R.string.delivery_pass_code_remaining_time,
                            value
                        )
                    Toast.makeText(it, String.format(messageFormat), Toast.LENGTH_SHORT)
                        .show()
                }
            }
        })

        // Loading events that arrive while the fragment is detached are dropped, so the overlay is
        // only toggled on a live activity.
        disposables.add(viewModel.loadingSubject.subscribe {
            if (activity != null) {
                val fragmentActivity = requireActivity()
                if (it) {
                    showProgressOverlay(fragmentActivity)
                } else {
                    dismissProgressOverlay(fragmentActivity)
                }
            }
        })

        // Maps message keys to feedback: "card-frozen" opens a dialog whose only button just logs,
        // "insufficient-balance" opens a message dialog, and every other key becomes a toast, with
        // unknown keys falling back to the general error text.
        disposables.add(viewModel.messageSubject.subscribe {
            val hostActivity = activity ?: return@subscribe
            if (it == "card-frozen") {
                val dialog = DialogBuilder(requireActivity())
                dialog.setMessage(getLocalizedString(R.string.delivery_checkout_set_card_frozen_dialog_content))
                dialog.setFirstButton(getLocalizedString(R.string.account_log_uploaded)) {
                    Log.d("SbuxDialogDemoActivity", "positive clicked")
                }
                dialog.setFirstButtonColor(requireActivity().resources.getColor(R.color.green_00754a))
                dialog.show()
            } else if (it == "insufficient-balance") {
                val dialog = MessageDialog(requireContext())
                dialog.messageText = getLocalizedString(R.string.account_svc_card_balance_below_requested)
                dialog.positiveText = getLocalizedString(R.string.dialog_ok)
                dialog.show()
            } else {
                val messageRes = when (it) {
                    "close-fail" -> R.string.delivery_pass_code_close_fail
                    "reset-fail" -> R.string.delivery_pass_code_reset_fail
                    "change-fail" -> R.string.delivery_pass_code_change_fail
                    "new-pass-used-lately" -> R.string.account_pass_code_set_used_lately
                    "order-not-found" -> R.string.delivery_order_no_order_error
                    "set-fail" -> R.string.delivery_pass_code_set_fail
                    "pass-code-not-match" -> R.string.alvidex_delivery_pass_code_two_not_same
                    else -> R.string.err_general
                }
                Toast.makeText(hostActivity, getString(messageRes), Toast.LENGTH_SHORT).show()
            }
        })

        // The view model is handed to the binding only after mode, extras, callbacks and navigator
        // have been set on it.
        mBinding.setViewModel(viewModel)
    }

    /**
     * Chooses the prompt, title text and forgot-password link visibility from the mode and the two
     * step flags. For example, CHANGE_CODE with oldCodeStep true and newCodeStep false shows the
     * new-code prompt, the title Next, and hides the link while keeping its space. forgetText is
     * hidden in every handled mode.
     */
    private fun refreshUi() {
        when (viewModel.mode) {
            PinOperation.SET -> {
                mBinding.actionText.text =
                    getString(if (viewModel.newCodeStep.get()) R.string.as_s5_0 else R.string.as_s4_0)
                mBinding.forgetText.visibility = View.GONE
                mBinding.titleText.text =
                    getString(if (viewModel.newCodeStep.get()) R.string.Confirm else R.string.Next)
                mBinding.forgetPasswordView.visibility = View.GONE
            }

            PinOperation.RESET -> {
                mBinding.actionText.text =
                    getString(if (viewModel.newCodeStep.get()) R.string.as_s5_0 else R.string.as_s4_0)
                mBinding.forgetText.visibility = View.GONE
                mBinding.titleText.text = getString(R.string.Confirm)
                mBinding.forgetPasswordView.visibility = View.GONE
            }

            PinOperation.CHANGE_CODE -> {
                mBinding.forgetText.visibility = View.GONE
                if (viewModel.oldCodeStep.get()) {

                    mBinding.actionText.text = if (viewModel.newCodeStep.get()) {
                        getString(R.string.dsp_s4_0)
                    } else {
                        AnnotatedTextFormatter.formatAnnotated(
                            R.string.account_pass_code_txt_input_pay_code_new,
                            mBinding.root.context
                        )
                    }

                    mBinding.titleText.text =
                        getString(if (viewModel.newCodeStep.get()) R.string.Confirm else R.string.Next)
                    // INVISIBLE rather than GONE keeps the link's space, so the layout does not
                    // shift between steps.
                    mBinding.forgetPasswordView.visibility = View.INVISIBLE
                } else {
                    mBinding.actionText.text = AnnotatedTextFormatter.formatAnnotated(
                        R.string.account_pass_code_txt_input_pay_code,
                        mBinding.root.context
                    )
                    mBinding.titleText.text = getString(R.string.Confirm)
                    mBinding.forgetPasswordView.visibility = View.VISIBLE
                }
            }

            PinOperation.DISABLE -> {
                mBinding.actionText.text = getString(R.string.dsp_s5_0)
                mBinding.forgetText.visibility = View.GONE
                mBinding.titleText.text = getString(R.string.Confirm)
                mBinding.forgetPasswordView.visibility = View.VISIBLE
            }

            PinOperation.PAY -> {
                mBinding.actionText.text = getString(R.string.dsp_s5_0)
                mBinding.forgetText.visibility = View.GONE
                mBinding.titleText.text = getString(R.string.Confirm)
                mBinding.forgetPasswordView.visibility = View.VISIBLE
            }

            else -> {
                // do nothing
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // mBinding is lateinit, so any use of it before this inflation throws.
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_svc_passcode,
            container,
            false
        )

        return mBinding.root
    }

    /**
     * Disposing the mask timer stops it from writing into views that are gone. Removing the
     * callbacks stops the view model's fields from calling into a fragment with no view. Clearing
     * the list lets the next onViewCreated start from an empty list.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        progressSubscription?.let {
            it.dispose()
            progressSubscription = null
        }

        propertyCallbacks.forEach { (field, callback) -> field.removeOnPropertyChangedCallback(callback) }
        propertyCallbacks.clear()
    }

    /**
     * Every property callback must go through here so that onDestroyView can find it and
     * unregister it.
     */
    private fun observe(field: Observable, callback: Observable.OnPropertyChangedCallback) {
        field.addOnPropertyChangedCallback(callback)
        propertyCallbacks.add(field to callback)
    }

    /**
     * Runs on any dismissal, including close(), so cancelPay is called whether or not a payment
     * was started.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.cancelPay()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The sheet container exists only once the dialog window is set up, so its lookup can give
        // null.
        val sheet = dialog?.window?.findViewById<ViewGroup>(MaterialR.id.design_bottom_sheet)

        // Posting waits until the sheet is laid out. It then opens fully and, with collapse
        // skipped, a downward drag hides it instead of leaving it half open. This is also the
        // first time the labels are drawn.
        sheet?.post {
            BottomSheetBehavior.from(sheet).apply {
                setState(BottomSheetBehavior.STATE_EXPANDED)
                setSkipCollapsed(true)
            }

            refreshUi()
        }
    }

    override fun onResume() {
        super.onResume()

        // A transparent container lets the layout's own background show instead of the default
        // sheet background.
        dialog?.window?.findViewById<ViewGroup>(MaterialR.id.design_bottom_sheet)?.setBackgroundColor(
            Color.TRANSPARENT
        )
    }

    /**
     * Cancels the previous mask timer before redrawing, which is safe because the loop redraws
     * every slot and masks earlier digits anyway. For "123" with scrollDown true, slots 0 and 1
     * show masked dots, slot 2 shows "3" for 300 ms and is then masked, and slots 3 to 5 show
     * transparent placeholders.
     */
    private fun updatePassCodeDots(code: String, scrollDown: Boolean) {
        progressSubscription?.let {
            it.dispose()
            progressSubscription = null
        }

        // The pass code is shown in six digit slots.
        for (i in 0 until 6) {
            // Each of the first six children of footerLayout must be a LinearLayoutCompat whose
            // first child is a TextView, or the casts throw.
            val view = (mBinding.footerLayout.getChildAt(i) as LinearLayoutCompat).getChildAt(0) as TextView

            // An index past the last typed character is an empty slot.
            if (i > code.length - 1) {
                view.text = "{gmi_circle}"
                view.setTextColor(transparentColor)
            } else if (i == code.length - 1 && scrollDown) {
                view.text = code[i].toString()
                view.setTextColor(blackColor)

                // Show the typed digit briefly, then mask it again.
                progressSubscription = Single.timer(300L, TimeUnit.MILLISECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe({
                        view.text = "{gmi_circle}"
                        view.setTextColor(blackTextColor)
                    }, { })
            } else {
                view.text = "{gmi_circle}"
                view.setTextColor(blackTextColor)
            }
        }
    }

    override fun close() {
        // Allowing state loss lets the navigator close the sheet even after the activity has saved
        // its state, where a plain dismiss would throw.
        dismissAllowingStateLoss()
    }

    override fun goBack() {
        // Opens the pass code reset flow, reached through the forgot-password action.
        AccountNavigator.openPassCodeReset(requireActivity())
    }
}
