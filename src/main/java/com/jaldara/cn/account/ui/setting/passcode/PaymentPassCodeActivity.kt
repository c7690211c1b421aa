/*
 * Runs the payment pass code setting screen. onCreate connects the view model to a payment
 * manager, then keeps one switch in step with two observable booleans. It writes the switch
 * without firing its listener, so programmatic updates never come back as user taps. A tap asks
 * the view model to open a bottom sheet, and the sheet's dismissal writes the result back to the
 * view model, which moves the switch. Success, error and loading streams drive a snackbar, a toast
 * and a progress overlay.
 */
package com.jaldara.cn.account.ui.setting.passcode

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.CompoundButton
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.google.android.material.snackbar.Snackbar
import com.jaldara.cn.account.R
import cn.taltatix.fmpaysdk.okhttp.FmPaymentManager
import app.progressoverlay.ProgressOverlay
import core.mobile.app.ui.view.applyStyle
import app.coupon.redeem.model.PinOperation
import app.coupon.redeem.model.SimpleCallback
import app.account.navigation.AccountNavigator
import app.account.databinding.PaymentPassCodeBinding
import dagger.hilt.android.AndroidEntryPoint

@SuppressLint("CheckResult")
@AndroidEntryPoint
internal class PaymentPassCodeActivity : Hilt_PaymentPassCodeActivity(), PaymentPassCodeViewModel.Navigator, ProgressOverlay {
    val viewModel: PaymentPassCodeViewModel by viewModels()

    lateinit var mBinding: PaymentPassCodeBinding

    private lateinit var enabledCallback: Observable.OnPropertyChangedCallback
    private lateinit var stateCallback: Observable.OnPropertyChangedCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /**
         * Using dataBinding here
         */
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_payment_pass_code)
        mBinding.appBar.onNavigationBackClick = { onBackPressed() }
        // Must run before bindPaymentManager, whose failure path calls the navigator's close; an
        // unset lateinit navigator would throw there.
        viewModel.setNavigator(this)
        /**
         * Add a callback listener for this observable field append to viewModel
         */
        viewModel.bindPaymentManager(FmPaymentManager(this))
        // Fires when the status lookup or a dismissed set/disable sheet changes enabledObservable.
        enabledCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                mBinding.secondarySwitch.setCheckedImmediatelyNoEvent(viewModel.enabledObservable.get())
            }
        }
        viewModel.enabledObservable.addOnPropertyChangedCallback(enabledCallback)

        // The view model either opens the set or disable sheet or rejects the tap while status is
        // loading; in both cases the switch is reverted and only moves once enabledCallback sees
        // the change made by updateEnabled.
        mBinding.secondarySwitch.setOnCheckedChangeListener { compoundButton: CompoundButton, isChecked: Boolean ->
            viewModel.onCheckedChange(isChecked)
            // Keep the previous state until the pass code sheet confirms the change
            mBinding.secondarySwitch.setCheckedImmediatelyNoEvent(!isChecked)
        }
        // Writes to the same switch as enabledCallback, so whichever observable changes last
        // decides what is shown.
        stateCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                mBinding.secondarySwitch.setCheckedImmediatelyNoEvent(viewModel.stateObservable.get())
            }
        }
        viewModel.stateObservable.addOnPropertyChangedCallback(stateCallback)
        onDestroyDisposables.add(viewModel.successEvents.subscribe {
            val snackbar = Snackbar.make(mBinding.snackbarContainer, R.string.payment_pass_code_edit_success, Snackbar.LENGTH_SHORT)
            applyStyle(snackbar)
            snackbar.show()
        })
        // errorEvents replays its latest value, so a fresh subscription also sees an earlier
        // error; "status-not-ready" gets a snackbar, and any other value, such as
        // "get-status-fail", gets a generic toast.
        onDestroyDisposables.add(viewModel.errorEvents.subscribe {
            if (it == "status-not-ready") {
                val snackbar = Snackbar.make(mBinding.snackbarContainer, "Loading enable status...", Snackbar.LENGTH_SHORT)
                applyStyle(snackbar)
                snackbar.show()
            } else {
                Toast.makeText(this, getString(R.string.err_general), Toast.LENGTH_SHORT).show()
            }
        })
        // loadingSubject is true from bindPaymentManager until the status callback returns.
        onDestroyDisposables.add(viewModel.loadingSubject.subscribe { isLoading ->
            if (isLoading) {
                showProgressOverlay(this)
            } else {
                dismissProgressOverlay(this)
            }
        })
        mBinding.viewModel = viewModel
    }

    override fun onDestroy() {
        // The view model outlives this activity and both callbacks reference mBinding, so they are
        // detached here; the checks cover a destroy that happens before onCreate assigned them.
        if (::enabledCallback.isInitialized) {
            viewModel.enabledObservable.removeOnPropertyChangedCallback(enabledCallback)
        }
        if (::stateCallback.isInitialized) {
            viewModel.stateObservable.removeOnPropertyChangedCallback(stateCallback)
        }
        super.onDestroy()
    }

    /**
     * Any dismissal of this sheet is reported as a successful change.
     */
    override fun showChangeCodeSheet() {
        val sheet = SvcPassCodeBottomSheetDialogFragment.newInstance(PinOperation.CHANGE_CODE, object : SimpleCallback {
            override fun onDismiss() {
                viewModel.notifyChangeSuccess()
            }
        })
        sheet.show(supportFragmentManager, "TAG_SVC_PASS_CODE")
    }

    override fun showSetOrDisableSheet(enabled: Boolean) {
        // Turning the switch on sets a code and turning it off disables it; dismissal stores the
        // requested value in enabledObservable.
        val operation = if (enabled) PinOperation.SET else PinOperation.DISABLE
        val sheet = SvcPassCodeBottomSheetDialogFragment.newInstance(operation, object : SimpleCallback {
            override fun onDismiss() {
                viewModel.updateEnabled(enabled)
            }
        })
        sheet.show(supportFragmentManager, "TAG_SVC_PASS_CODE")
    }

    override fun openSecurityPage() {
        AccountNavigator.openPassCodeReset(this)
    }

    override fun close() {
        // Also reached from the view model when the status lookup fails.
        finish()
    }
}
