/*
 * Shows a bottom-sheet dialog where the user types a six-digit payment passcode, either to set one
 * (entered twice, then confirmed) or to enter one for a payment. Factory methods pack the mode and
 * any amount into the fragment arguments and hold a result listener in memory; onViewCreated
 * copies all of these into the shared view model. From then on the view model drives the screen:
 * data-binding property callbacks redraw the digit dots and title, and Rx streams switch the
 * progress overlay and report error codes to handleError. The view model calls back through the
 * navigator methods to close the sheet or open the forgotten-password screen, and the view
 * callbacks and timers are released in onDestroyView.
 */
package com.jaldara.cn.services.payment.ui.fragment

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
import androidx.databinding.Observable as DataBindingObservable
import androidx.fragment.app.viewModels
import cn.taltatix.fmpaysdk.okhttp.FmPaymentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.baselib.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.services.R
import com.jaldara.cn.services.payment.model.PayOrder
import app.address.binding.PinPaymentBinding
import app.passcode.support.PassCodeDialogListener
import app.passcode.support.PassCodeMode
import app.passcode.support.PassCodeTask
import app.payment.passcode.createPasscodeSetupFactory
import app.payment.passcode.PasscodeSetupViewModel
import app.payment.router.PaymentRouter
import app.progressoverlay.ProgressOverlay
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Serves as the view model's navigator (onBack, close) and as a progress overlay host, so the view
 * model can drive navigation and loading UI without holding views.
 */
@SuppressLint("RxSubscribeOnError")
@NBSInstrumented
class SvcPassCodeBottomSheetDialogFragment
    : BaseBottomSheetDialogFragment(), PasscodeSetupViewModel.PasscodeNavigator, ProgressOverlay {

    private lateinit var binding: PinPaymentBinding
    // Built lazily by the fragment's view-model store, so it survives configuration changes while
    // this fragment instance's fields do not.
    private val viewModel: PasscodeSetupViewModel by viewModels { createPasscodeSetupFactory(this) }
    // The listener and callback must be set before onViewCreated, because they are copied into the
    // view model only there.
    private var listener: PassCodeTask? = null
    private var callback: PassCodeDialogListener? = null

    // Lazy because requireContext throws until the fragment is attached; the first read happens
    // only while drawing digits, after the view exists.
    private val blackColor by lazy {
        ContextCompat.getColor(requireContext(), R.color.black)
    }

    private val greenColor by lazy {
        ContextCompat.getColor(requireContext(), R.color.alter_green)
    }

    private val inactiveColor by lazy {
        ContextCompat.getColor(requireContext(), R.color.gift_card_indicator_inactive)
    }

    // Holds the timer that re-masks the last typed digit; any new redraw or view destruction
    // disposes it so a stale timer cannot recolor a slot.
    private var blinkDisposable: Disposable? = null

    // Last passcode value seen, kept only to tell whether the next change appended exactly one
    // digit.
    private var passCode: String = ""

    // Every callback registered through observe is kept here so onDestroyView can detach it from
    // the view-model fields, which outlive the view.
    private val propertyCallbacks = mutableListOf<Pair<DataBindingObservable, DataBindingObservable.OnPropertyChangedCallback>>()

    // Maps error codes from the view model's message stream to UI; without an attached activity
    // nothing is shown, and any unknown or null code gets the general error toast.
    private fun handleError(code: String?) {
        if (activity == null) return
        when (code) {
            "close-fail" -> showMessage(R.string.delivery_pass_code_close_fail)
            "reset-fail" -> showMessage(R.string.delivery_pass_code_reset_fail)
            "change-fail" -> showMessage(R.string.delivery_pass_code_change_fail)
            "password-error" -> {
                // Wrong passcode is shown inline, not as a toast, with the remaining attempt count
                // read from the view model at this moment.
                binding.errorLayout.visibility = View.VISIBLE
                binding.errorText.text = getString(
                    R.string.delivery_pass_code_remaining_time,
                    viewModel.remainingAttempts.get()
                )
            }
            "card-frozen" -> showMessage(R.string.delivery_checkout_set_card_frozen_dialog_content)
            "new-pass-used-lately" -> {
                binding.errorLayout.visibility = View.VISIBLE
                binding.errorText.text = getString(R.string.delivery_pass_code_set_used_lately)
            }
            "order-not-found" -> showMessage(R.string.delivery_order_no_order_error)
            "set-fail" -> showMessage(R.string.delivery_pass_code_set_fail)
            "pass-code-not-match"->{
                binding.errorLayout.visibility = View.VISIBLE
                binding.errorText.text = getString(R.string.alvidex_delivery_pass_code_two_not_same)
            }
            else -> showMessage(R.string.err_general)
        }
    }

    // The timer tick value is not used; the slot is simply drawn as a filled, masked dot.
    private fun resetDigitView(view: TextView, t: Long?) {
        view.text = "{gmi_circle}"
        view.setTextColor(greenColor)
    }

    // Redraws all six slots from the current text. For "123" with setupStep true, slots 0 and 1
    // become green dots, slot 2 shows "3" in black and turns into a green dot after 300 ms, and
    // slots 3 to 5 become inactive dots.
    private fun updatePasscodeDigits(passcode: String, setupStep: Boolean) {
        blinkDisposable?.dispose()
        blinkDisposable = null
        (0..5).forEach {
            val digitView = binding.pinsLayout.getChildAt(it) as TextView
            when {
                // Slots beyond the typed length are empty; for an empty passcode, length minus one
                // is -1, so every slot takes this branch.
                it > passcode.length - 1 -> {
                    digitView.text = "{gmi_circle}"
                    digitView.setTextColor(inactiveColor)
                }
                // Only when a digit was just appended is it revealed; after a deletion, every
                // filled slot is masked at once.
                it == passcode.length - 1 && setupStep -> {
                    // Show the newly typed digit briefly, then mask it again
                    digitView.text = passcode[it].toString()
                    digitView.setTextColor(blackColor)
                    blinkDisposable = Observable.timer(300, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ t: Long -> resetDigitView(digitView, t) }, ::logError)
                }
                else -> {
                    digitView.text = "{gmi_circle}"
                    digitView.setTextColor(greenColor)
                }
            }
        }
    }

    // In SET mode the title and button text depend on whether the view model is on its confirm
    // step; other modes leave both as they are.
    private fun updateTitle() {
        when (viewModel.mode) {
            PassCodeMode.SET -> {
                binding.titleText.text = getString(if (viewModel.confirmStep.get()) R.string.as_s5_0 else R.string.as_s4_0)
                binding.actionPill.text = getString(if (viewModel.confirmStep.get()) R.string.Confirm else R.string.Next)
            }
            PassCodeMode.INPUT -> binding.titleText.text = getString(R.string.payment_input_passcode_title)
            else -> {
            }
        }
    }

    fun setListener(listener: PassCodeTask) {
        this.listener = listener
    }

    fun setResultCallback(callback: PassCodeDialogListener) {
        this.callback = callback
    }

    private fun showMessage(message: Int) {
        Toast.makeText(activity, getString(message), Toast.LENGTH_SHORT).show()
    }

    // Called by the view model to open the forgotten-password screen; the sheet itself stays open.
    override fun onBack() {
        startActivity(PaymentRouter.DEFAULT.getForgetSvcPasswordIntent(requireContext()))
    }

    // Dismissing while allowing state loss avoids an exception if the view model closes the sheet
    // after the activity has saved its state.
    override fun close() {
        dismissAllowingStateLoss()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The bottom-sheet container is looked up in the dialog window and expanded on a posted
        // runnable, after the layout pass has run.
        dialog?.window?.findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet)?.let {
            it.post { expandBottomSheet(it) }
        }
    }

    private fun expandBottomSheet(viewGroup: ViewGroup) {
        val behavior = BottomSheetBehavior.from(viewGroup)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With collapsed skipped, a downward drag hides the sheet instead of leaving it half open.
        behavior.skipCollapsed = true
        updateTitle()
    }

    // Lets the view model drop any pending task when the user backs out.
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel.cancelPending()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        NBSFragmentSession.fragmentOnCreateViewBegin(this.javaClass.getName(), "com.jaldara.cn.services.payment.ui.fragment.SvcPassCodeBottomSheetDialogFragment",
                container)
        // Outside taps are ignored, so the sheet closes only through back, drag or the view model.
        dialog?.setCanceledOnTouchOutside(false)
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_svc_passcode, container, false)
        NBSFragmentSession.fragmentOnCreateViewEnd(this.javaClass.getName(), "com.jaldara.cn.services.payment.ui.fragment.SvcPassCodeBottomSheetDialogFragment")
        return binding.root
    }

    // Disposes the blink timer and detaches every property callback, because the view-model fields
    // would otherwise keep calling into a dead binding.
    override fun onDestroyView() {
        super.onDestroyView()
        blinkDisposable?.dispose()
        blinkDisposable = null

        propertyCallbacks.forEach { (field, callback) -> field.removeOnPropertyChangedCallback(callback) }
        propertyCallbacks.clear()
    }

    // Registers a callback and records it, so that each registration can be undone in
    // onDestroyView.
    private fun observe(field: DataBindingObservable, callback: DataBindingObservable.OnPropertyChangedCallback) {
        field.addOnPropertyChangedCallback(callback)
        propertyCallbacks.add(field to callback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The mode argument is required; a missing value makes this non-null cast throw.
        viewModel.mode = arguments?.get("mode") as PassCodeMode
        viewModel.onPasscodeSubmitted(arguments?.getString("card id").orEmpty())
        viewModel.payOrder = arguments?.getParcelable<PayOrder>("order")
        viewModel.onPasscodeHintChanged(arguments?.getString("proof").orEmpty())
        viewModel.token = arguments?.getString("svc_pay_amount")
        viewModel.passcodeSet = arguments?.getBoolean("is_mix_pay")
        viewModel.navigator = this
        // Whichever of the two listeners the factory did not set is passed on as null.
        viewModel.pendingSetTask = callback
        viewModel.pendingInputTask = listener
        viewModel.fmPaymentManager = FmPaymentManager(activity)
        bindObservers()
        // Both subscriptions go into the disposables container the base class provides.
        disposables.add(viewModel.loadingSubject.subscribe(::onLoadingChanged))
        disposables.add(viewModel.messages.subscribe(::handleError))
        // Binding the view model last means layout expressions see it only after all its inputs
        // and observers are in place.
        binding.paymentViewModel = viewModel
    }

    // Ignored once detached, since the overlay needs an activity.
    private fun onLoadingChanged(isLoading: Boolean) {
        activity?.let {
            if (isLoading) {
                showProgressOverlay(it)
            } else {
                dismissProgressOverlay(it)
            }
        }
    }

    private fun bindObservers() {
        // Fires on every change to the typed text, including deletions, and hides any shown error
        // as soon as the user edits.
        observe(viewModel.passcodeInput, object : DataBindingObservable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: DataBindingObservable?, propertyId: Int) {
                viewModel.passcodeInput.get()?.let {
                    // true when exactly one digit was appended since the last change
                    val setupStep = it.length - 1 == passCode.length
                    passCode = it
                    updatePasscodeDigits(it, setupStep)
                    binding.errorLayout.visibility = View.INVISIBLE
                }
            }
        })
        // Moving between first entry and confirmation changes the title and button text.
        observe(viewModel.confirmStep, object : DataBindingObservable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: DataBindingObservable?, propertyId: Int) {
                updateTitle()
            }
        })
        // A change in error state also refreshes the title.
        observe(viewModel.showError, object : DataBindingObservable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: DataBindingObservable?, propertyId: Int) {
                updateTitle()
            }
        })
    }

    companion object Factory {

        /**
         * Builds an INPUT-mode sheet for a payment. If isMix is null the key is left out, and the
         * Bundle then reads it back as false in onViewCreated.
         */
        fun newMixPayInstance(listener: PassCodeTask, amount: Long, isMix: Boolean?): SvcPassCodeBottomSheetDialogFragment {
            val fragment = SvcPassCodeBottomSheetDialogFragment()
            val bundle = Bundle().apply {
                putSerializable("mode", PassCodeMode.INPUT)
                // The amount is divided by 100 as a Double, so 1234 becomes "12.34" and 1000
                // becomes "10.0".
                putString("svc_pay_amount", (amount / 100.0).toString())
                isMix?.let {
                    putBoolean("is_mix_pay", it)
                }
            }
            fragment.arguments = bundle
            // The listener is held on the instance, not in the arguments bundle.
            fragment.setListener(listener)
            return fragment
        }

        /**
         * For the remaining modes, with a result callback; PAY and RESET are refused here with an
         * exception.
         */
        fun newInstance(mode: PassCodeMode, listener: PassCodeDialogListener): SvcPassCodeBottomSheetDialogFragment {
            val fragment = SvcPassCodeBottomSheetDialogFragment()
            if (mode == PassCodeMode.PAY || mode == PassCodeMode.RESET) {
                throw RuntimeException("Use specific function")
            }
            val bundle = Bundle().apply {
                putSerializable("mode", mode)
            }
            fragment.arguments = bundle
            fragment.setResultCallback(listener)
            return fragment
        }
    }

    // Receives errors from the blink timer subscription.
    private fun logError(t: Throwable) {
    }

    // This and the lifecycle overrides below wrap the base calls with tracing session hooks, keyed
    // by the class name.
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.javaClass.getName())
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(this.javaClass.getName())
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(this.javaClass.getName())
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(this.javaClass.getName(), isVisible())
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(this.javaClass.getName(), "com.jaldara.cn.services.payment.ui.fragment.SvcPassCodeBottomSheetDialogFragment")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(this.javaClass.getName(), "com.jaldara.cn.services.payment.ui.fragment.SvcPassCodeBottomSheetDialogFragment")
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.javaClass.getName(), "com.jaldara.cn.services.payment.ui.fragment.SvcPassCodeBottomSheetDialogFragment")
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this.javaClass.getName(), "com.jaldara.cn.services.payment.ui.fragment.SvcPassCodeBottomSheetDialogFragment")
    }
}
