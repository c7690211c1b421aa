/*
 * Shows a bottom sheet where the user types a six-digit stored-value-card pass code in one of
 * several modes, picked by the factory used: set, change, disable, pay or reset. The fragment
 * reads mode and extra data from its arguments and hands them to SvcPassCodeViewModel, which does
 * the work. The fragment then mirrors the view model's state onto the screen: pass-code changes
 * redraw the pin slots, flag changes redraw the title and button, loading toggles the host's
 * progress overlay, and error codes become toasts. Data-binding callbacks are recorded when added
 * and removed again in onDestroyView, so the longer-lived view model drops its references to this
 * view.
 */
package com.jaldara.cn.ui.delivery

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModelProviders
import android.content.DialogInterface
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import androidx.core.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import cn.taltatix.fmpaysdk.okhttp.FmPaymentManager

import com.jaldara.cn.R
import com.jaldara.cn.common.model.delivery.SubmittedOrder
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.factory.NewViewModelFactory
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.databinding.FragmentSvcPasscodeBinding
import com.jaldara.cn.ui.delivery.SvcPassCodeViewModel.Mode

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

@SuppressLint("RxSubscribeOnError")
class SvcPassCodeBottomSheetDialogFragment : BaseBottomSheetDialogFragment(),
    SvcPassCodeViewModel.Navigator,
    ProgressOverlayProvider,
    GaProvider,
    NavigationProvider {

    @Inject
    lateinit var factory: NewViewModelFactory

    /**
     * Colors are resolved on first use, not at construction, because context!! only works once the
     * fragment is attached.
     */
    private val mColorText: Int by lazy { ContextCompat.getColor(context!!, R.color.black) }
    private val mColorActive: Int by lazy { ContextCompat.getColor(context!!, R.color.alter_green) }
    private val mColorInactive: Int by lazy { ContextCompat.getColor(context!!, R.color.gift_card_indicator_inactive) }

    private lateinit var mVm: SvcPassCodeViewModel
    private lateinit var mBinding: FragmentSvcPasscodeBinding

    /**
     * Pending 300 ms timer that masks the newest digit; kept so the next redraw or view teardown
     * can cancel it.
     */
    private var mNumDisposable: Disposable? = null
    /**
     * Last pass code seen, used only to tell a single added digit from a deletion or another
     * change.
     */
    private var mOldPass: String = ""

    private val mPropertyCallbacks = mutableListOf<Pair<Observable, Observable.OnPropertyChangedCallback>>()

    private var mListener: SvcPassCodeViewModel.ResultListener? = null
    private var mPayListener: SvcPassCodeViewModel.PayResultListener? = null

    /**
     * Listeners are kept in fields, not in arguments, so they reach the view model only if set on
     * this instance before its view is created.
     */
    fun setListener(listener: SvcPassCodeViewModel.ResultListener) {
        mListener = listener
    }

    fun setListener(listener: SvcPassCodeViewModel.PayResultListener) {
        mPayListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_svc_passcode, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mVm = ViewModelProviders.of(this, factory).get(SvcPassCodeViewModel::class.java).apply {
            // Every factory stores a mode, so the cast expects it; cardId, order and proof are
            // null unless the PAY or RESET factory supplied them.
            mode = arguments?.get(ARG_MODE) as Mode
            cardId = arguments?.getString(ARG_CARD_ID)
            order = arguments?.getParcelable(ARG_SUBMITTED_ORDER)
            proof = arguments?.getString(ARG_PROOF)
            navigator = this@SvcPassCodeBottomSheetDialogFragment
            listener = mListener
            payListener = mPayListener
            fmPaymentManager = FmPaymentManager(activity)

        }

        observe(mVm.passCode, object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                mVm.passCode.get()?.let {
                    // True only when exactly one character was appended: "12" to "123" gives 3 - 1
                    // == 2, but "123" to "12" gives 1 == 3, which is false, so only a typed digit
                    // is briefly shown.
                    val isAddNum = it.length - 1 == mOldPass.length
                    mOldPass = it
                    renderPass(it, isAddNum)
                }
            }
        })

        observe(mVm.isConfirming, object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                renderText()
            }
        })

        observe(mVm.isEnteringNewPassCode, object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                renderText()
            }
        })

        // The overlay helpers need a BaseActivity, so loading changes are ignored under any other
        // host.
        disposables.add(
            mVm.isLoading.subscribe {
                if (activity is BaseActivity) {
                    val mActivity = activity as BaseActivity
                    if (it) {
                        showProgressOverlay(mActivity)
                    } else {
                        dismissProgressOverlay(mActivity)
                    }
                }
            }
        )

        disposables.add(mVm.error.subscribe {
            // Errors that arrive while detached are dropped, since the toast needs a context.
            val hostActivity = activity ?: return@subscribe
            // Maps the view model's error codes to messages; any unknown code falls back to the
            // general error text.
            val resId = when (it) {
                "close-fail" -> R.string.delivery_pass_code_close_fail
                "change-fail" -> R.string.delivery_pass_code_change_fail
                "set-fail" -> R.string.delivery_pass_code_set_fail
                "reset-fail" -> R.string.delivery_pass_code_reset_fail
                "new-pass-used-lately" -> R.string.delivery_pass_code_set_used_lately
                "pass-code-not-match" -> R.string.delivery_pass_code_two_not_same
                "card-frozen" -> R.string.delivery_checkout_set_card_frozen_dialog_content
                "order-not-found" -> R.string.delivery_order_no_order_error
                else -> R.string.err_general
            }
            Toast.makeText(hostActivity, getString(resId), Toast.LENGTH_SHORT).show()
        })

        // Assigned last, after the mode and listeners are set, so the layout binds to a fully
        // set-up view model.
        mBinding.vm = mVm
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The design_bottom_sheet view only exists once the dialog content is set, and post waits
        // for layout so BottomSheetBehavior.from finds the attached behavior.
        val sheet = dialog!!.window.findViewById<View>(R.id.design_bottom_sheet) as ViewGroup
        sheet.post {
            val behavior = BottomSheetBehavior.from(sheet)
            behavior.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                // With skipCollapsed, dragging the sheet down hides it instead of stopping at a
                // peek height.
                skipCollapsed = true
            }
            // The property callbacks fire only on change, so this call draws the first title and
            // button text; it relies on mVm from onViewCreated, which runs earlier.
            renderText()
        }
    }

    /**
     * Picks the title, button text and info visibility from the mode and the view model's step
     * flags; it is called again whenever isConfirming or isEnteringNewPassCode changes.
     */
    private fun renderText() {
        when (mVm.mode) {
            Mode.SET -> {
                mBinding.textTitle.text = getString(if (mVm.isConfirming.get()) R.string.as_s5_0 else R.string.as_s4_0)
                mBinding.textInfo.visibility = View.INVISIBLE
                mBinding.buttonDone.text = getString(if (mVm.isConfirming.get()) R.string.Confirm else R.string.Next)
            }

            // Change has three steps: enter the old code (Confirm), then a new code (Next), then
            // confirm it (Confirm).
            Mode.CHANGE_CODE -> {
                mBinding.textInfo.visibility = View.INVISIBLE
                if (mVm.isEnteringNewPassCode.get()) {
                    mBinding.textTitle.text = if (mVm.isConfirming.get()) getString(R.string.dsp_s4_0) else UiUtil.getStyledString(R.string.dsp_s3_0, mBinding.root.context)
                    mBinding.buttonDone.text = getString(if (mVm.isConfirming.get()) R.string.Confirm else R.string.Next)
                } else {
                    mBinding.textTitle.text = UiUtil.getStyledString(R.string.dsp_s2_0, mBinding.root.context)
                    mBinding.buttonDone.text = getString(R.string.Confirm)
                }

            }

            Mode.DISABLE -> {
                mBinding.textTitle.text = getString(R.string.dsp_s5_0)
                mBinding.textInfo.visibility = View.INVISIBLE
                mBinding.buttonDone.text = getString(R.string.Confirm)
            }

            Mode.PAY -> {
                mBinding.textTitle.text = getString(R.string.dsp_s5_0)
                mBinding.textInfo.visibility = View.INVISIBLE
                mBinding.buttonDone.text = getString(R.string.Confirm)
            }

            // Reset swaps its title between entering and confirming but always labels the button
            // Confirm.
            Mode.RESET -> {
                mBinding.textTitle.text = getString(if (mVm.isConfirming.get()) R.string.as_s5_0 else R.string.as_s4_0)
                mBinding.textInfo.visibility = View.INVISIBLE
                mBinding.buttonDone.text = getString(R.string.Confirm)


            }

        }
    }

    /**
     * Redraws all six slots each time. For "123" with isAddNum true, slots 0 and 1 show the active
     * mask, slot 2 shows "3" in the text color for 300 ms and is then masked, and slots 3 to 5
     * show the inactive mask.
     */
    private fun renderPass(passCode: String, isAddNum: Boolean) {
        // Cancels the previous digit's timer so it cannot fire late; that slot is repainted as
        // masked by the loop anyway.
        mNumDisposable?.dispose()
        mNumDisposable = null

        for (i in 0 until 6) {
            val text = mBinding.linearPins.getChildAt(i) as TextView

            // Slots past the end of the code are empty; for an empty code every slot takes this
            // branch.
            if (i > passCode.length - 1) {
                text.text = ICO
                text.setTextColor(mColorInactive)

            } else if ((i == passCode.length - 1) && isAddNum) {
                text.text = passCode[i].toString()
                text.setTextColor(mColorText)

                // Show the newly typed digit briefly, then mask it
                mNumDisposable = Single
                        .timer(300, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            text.text = ICO
                            text.setTextColor(mColorActive)
                        }, {})

            } else {
                text.text = ICO
                text.setTextColor(mColorActive)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Tells the view model about each dismissal, whether by user gesture or by close().
        mVm.onDismiss()
    }

    override fun close() {
        // Allows closing even after the host has saved its state, where a plain dismiss would
        // throw.
        dismissAllowingStateLoss()
    }

    override fun goForgotPassCode() {
        // Assumes the host is a BaseActivity; any other host makes this cast throw.
        goToSvcResetPassCode(activity as BaseActivity)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mNumDisposable?.dispose()
        mNumDisposable = null

        // The view model survives the view, so its observables would otherwise keep callbacks that
        // point at a destroyed binding.
        mPropertyCallbacks.forEach { (field, callback) -> field.removeOnPropertyChangedCallback(callback) }
        mPropertyCallbacks.clear()
    }

    /**
     * Every callback added here is undone in onDestroyView, so observers must be added through
     * this method.
     */
    private fun observe(field: Observable, callback: Observable.OnPropertyChangedCallback) {
        field.addOnPropertyChangedCallback(callback)
        mPropertyCallbacks.add(field to callback)
    }

    companion object {
        const val TAG = "TAG_SVC_PASS_CODE"

        private const val ARG_MODE = "mode"
        private const val ARG_CARD_ID = "card id"
        private const val ARG_SUBMITTED_ORDER = "order"
        private const val ARG_PROOF = "proof"

        /**
         * Text shown in every masked or empty pin slot.
         */
        private const val ICO = "{gmi_circle}"

        /**
         * For set, change and disable only; PAY and RESET need extra data, so they are refused
         * here and made by the other factories.
         */
        fun newInstance(mode: SvcPassCodeViewModel.Mode, listener: SvcPassCodeViewModel.ResultListener): SvcPassCodeBottomSheetDialogFragment {
            val fragment = SvcPassCodeBottomSheetDialogFragment()

            if (mode == SvcPassCodeViewModel.Mode.PAY || mode == SvcPassCodeViewModel.Mode.RESET) {
                throw RuntimeException("Use specific function")
            } else {
                val args = Bundle().apply {
                    putSerializable(ARG_MODE, mode)
                }
                fragment.arguments = args
                fragment.setListener(listener)
                return fragment
            }
        }

        /**
         * Pay mode needs the card id and submitted order, which onViewCreated reads back into the
         * view model.
         */
        fun newInstance(cardId: String, order: SubmittedOrder, listener: SvcPassCodeViewModel.PayResultListener): SvcPassCodeBottomSheetDialogFragment {
            val fragment = SvcPassCodeBottomSheetDialogFragment()

            val args = Bundle().apply {
                putSerializable(ARG_MODE, SvcPassCodeViewModel.Mode.PAY)
                putString(ARG_CARD_ID, cardId)
                putParcelable(ARG_SUBMITTED_ORDER, order)
            }
            fragment.arguments = args
            fragment.setListener(listener)
            return fragment
        }

        /**
         * Reset mode takes a proof string in place of a card or order.
         */
        fun newInstance(proof: String, listener: SvcPassCodeViewModel.ResultListener): SvcPassCodeBottomSheetDialogFragment {
            val fragment = SvcPassCodeBottomSheetDialogFragment()

            val args = Bundle().apply {
                putSerializable(ARG_MODE, SvcPassCodeViewModel.Mode.RESET)
                putString(ARG_PROOF, proof)
            }
            fragment.arguments = args
            fragment.setListener(listener)
            return fragment
        }
    }


}
