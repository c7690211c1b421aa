/*
 * Drives a screen where the user resets a passcode by entering a four-digit SMS code. On first
 * creation it wires the input, the view model and its navigator, then asks the view model to send
 * a code. Loading state and error codes come back through subjects, and send, verify and close
 * results come back through the navigator. A sent code starts a resend countdown, and a verified
 * code opens a bottom sheet whose dismissal finishes the activity.
 */
package com.jaldara.cn.account.ui.setting.passcode

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.account.databinding.SvcPassCodeResetBinding
import app.coupon.redeem.model.SimpleCallback
import app.progressoverlay.ProgressOverlay
import app.input.ContentChangeListener
import cn.taltatix.fmpaysdk.okhttp.FmPaymentManager
import com.jaldara.cn.account.R
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class SvcPassCodeResetActivity : Hilt_SvcPassCodeResetActivity(),
    SvcPassCodeResetViewModel.Navigator, ProgressOverlay {
    val viewModel: SvcPassCodeResetViewModel by viewModels()
    lateinit var mBinding: SvcPassCodeResetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        mBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_svc_pass_code_reset)

        // The editable field is found by id inside passCodeInput; the four-character cap matches
        // the length check that enables submission.
        val inputEditText = mBinding.passCodeInput.findViewById<EditText>(R.id.input)

        inputEditText.apply {
            filters = arrayOf(InputFilter.LengthFilter(4))
            inputType = InputType.TYPE_CLASS_PHONE
        }

        // Submission starts disabled and grey and only turns on when the listener sees exactly
        // four characters.
        mBinding.submitButton.apply {
            isEnabled = false
            background = getDrawable(R.drawable.account_grey_22)
        }

        mBinding.passCodeInput.contentChangeListener = (object : ContentChangeListener {
            override fun onContentChanged(content: String) {
                // codeInput is written only at exactly four characters, so deleting a digit
                // disables the button but leaves the last full code in codeInput.
                if (content.length == 4) {
                    viewModel.codeInput.set(content)
                    mBinding.submitButton.apply {
                        isEnabled = true
                        background = getDrawable(R.drawable.account_green_22)
                    }
                } else {
                    mBinding.submitButton.apply {
                        isEnabled = false
                        background = getDrawable(R.drawable.account_grey_22)
                    }
                }
            }
        })
        // Both are lateinit in the view model and must be set before sendSmsCode below; they are
        // reassigned on every creation to point at the current activity.
        viewModel.navigator = this
        viewModel.fmPaymentManager = FmPaymentManager(this)

        // loadingSubject is a BehaviorSubject, so a recreated activity gets the latest loading
        // state as soon as it subscribes.
        onDestroyDisposables.add(viewModel.loadingSubject.subscribe { handleLoading(it) })
        onDestroyDisposables.add(viewModel.errorSubject.subscribe { showSendCodeError(it) })
        mBinding.setViewModel(viewModel)
        mBinding.appBar.onNavigationBackClick = {
            finish()
        }

        // The view model outlives recreation, so the code is requested only on first creation.
        if (savedInstanceState == null) viewModel.sendSmsCode()
    }

    private fun handleLoading(isLoading: Boolean) {
        if (isLoading) {
            showProgressOverlay(this)
        } else {
            dismissProgressOverlay(this)
        }
    }

    /**
     * Codes 251 and 252 each get their own message; any other code, including null, gets the
     * general error text.
     */
    private fun showSendCodeError(errorCode: Int?) {
        when (errorCode) {
            251 -> Toast.makeText(
                this,
                getString(R.string.account_svc_passcode_send_verify_code_too_frequently),
                Toast.LENGTH_SHORT
            ).show()
            252 -> Toast.makeText(
                this,
                getString(R.string.account_svc_passcode_too_many_verify_code_send_requests),
                Toast.LENGTH_SHORT
            ).show()
            else -> Toast.makeText(
                this,
                getString(R.string.err_general),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Dismissing the dialog calls closePage, which comes back here as finishPage and ends the
     * activity.
     */
    override fun showVerifyDialog(proof: String) {
        val resetDialog = SvcPassCodeBottomSheetDialogFragment.newResetInstance(
            proof,
            object : SimpleCallback {
                override fun onDismiss() {
                    viewModel.closePage()
                }
            }
        )
        resetDialog.show(supportFragmentManager, "TAG_SVC_PASS_CODE")
    }

    /**
     * Emits 1 through 61 one second apart, starting at once, on the main thread so the handlers
     * can touch views; each subscription restarts from 1.
     */
    private val countdownTimer = Observable.intervalRange(
        1, 61,
        0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread()
    )

    private fun subscribeCountdown(
        observable: Observable<Long>,
        onNext: (Long) -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    ) {
        disposables.add(
            observable.subscribe({ onNext(it) }, { onError(it) },
                { onComplete() })
        )
    }

    override fun onCodeSent() {
        startResendTimer()
    }

    private fun startResendTimer() {
        val resendButton = mBinding.resendButton

        // Each tick shows 60 minus its value, so the first tick, 1, displays 59; error and
        // completion both restore the clickable resend text.
        subscribeCountdown(
            countdownTimer,
            { secondLeft ->
                resendButton.setResendEnabled(false)

                resendButton.text = String.format(
                    getString(R.string.Resend_code_count),
                    (60 - secondLeft.toInt()).toString()
                )
            },
            {
                resendButton.setResendEnabled(true)
                resendButton.text = getString(R.string.Resend_code)
            },
            {
                resendButton.setResendEnabled(true)
                resendButton.text = getString(R.string.Resend_code)
            }
        )
    }

    /**
     * Changes only clickability and colour; the view itself stays enabled.
     */
    private fun TextView.setResendEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            isClickable = true
            setTextColor(
                ContextCompat.getColor(
                    this@SvcPassCodeResetActivity,
                    R.color.alter_green
                )
            )
        } else {
            isClickable = false
            setTextColor(
                ContextCompat.getColor(
                    this@SvcPassCodeResetActivity,
                    R.color.alter_green_disabled
                )
            )
        }
    }

    override fun finishPage() {
        finish()
    }
}
