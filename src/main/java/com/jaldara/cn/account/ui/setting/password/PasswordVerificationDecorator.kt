/*
 * Drives the screen where the user types a four-digit code sent to their phone before resetting
 * the password. onCreate reads the username from the intent, wires the back button, the three
 * clickable views and the code field, and starts the resend countdown. Each request runs on the io
 * scheduler and handles its result on the main thread. The progress overlay is shown before each
 * request and dismissed on every result path. A verified code yields a token that the activity's
 * executor hands to the reset screen; the "can't" link either emails a reset link or opens
 * forgot-password, depending on reason.
 */
package com.jaldara.cn.account.ui.setting.password

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.account.navigation.AccountNavigator
import app.pay.dialog.createVerifyDialog
import app.progressoverlay.ProgressOverlay
import app.util3.ApiRequestFactory
import app.util3.DeviceInfo2
import app.util3.LanguageManager
import app.util2.intOrZero
import app.input.ContentChangeListener
import com.jakewharton.rxbinding2.view.clicks
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.base.BaseDecorator
import com.jaldara.cn.account.common.model.VerifyPasswordPinRequestData
import com.jaldara.cn.account.common.model.VerifyPasswordPinRequestTokenResponse
import com.jaldara.cn.account.common.model.msr.ResetPasswordEmail
import com.jaldara.cn.account.common.model.msr.SendPasswordPinRequestData
import com.jaldara.cn.baselib.network.data.BffErrorBody
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.isSuccess
import com.jaldara.cn.baseui.input.SbuxInputView
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import java.util.concurrent.TimeUnit

@SuppressLint("RxSubscribeOnError")
class PasswordVerificationDecorator(activityContext: Context) : BaseDecorator(), ProgressOverlay {

    /**
     * The cast means this decorator only works with a PasswordVerificationActivity; any other
     * Context throws ClassCastException at construction.
     */
    private val activity = activityContext as PasswordVerificationActivity
    private val coordinatorRoot by lazy { activity.findViewById<CoordinatorLayout>(R.id.coordinator_root) }
    private val appBar by lazy { activity.findViewById<SbuxLightAppBar>(R.id.passwrod_verification_appbar) }
    private val codeInput by lazy { activity.findViewById<SbuxInputView>(R.id.form_code) }
    private val infoText by lazy { activity.findViewById<TextView>(R.id.text_info) }
    private val cantText by lazy { activity.findViewById<TextView>(R.id.text_cant) }
    private val resendText by lazy { activity.findViewById<TextView>(R.id.text_resend) }
    private val frapButton by lazy { activity.findViewById<Button>(R.id.frap) }

    // Emits 1..61, one per second, starting immediately
    private val countdownTimer = Observable.intervalRange(1L, 61L, 0L, 1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())

    /**
     * Missing extras become empty strings, so later string checks and request bodies never see
     * null.
     */
    private var phone = activity.intent.getStringExtra("phone").orEmpty()
    private var reason = activity.intent.getStringExtra("verify_password_reason").orEmpty()

    override fun onCreate() {
        activity.viewModel.username = activity.intent.getStringExtra("user").orEmpty()

        setupBackNavigation()
        setupHeader()

        bindListeners()

        startCountdown()
    }

    private fun verifyByEmail() {
        val email = app.session.email
        if (email.isNullOrEmpty()) {
            showSnackbar(coordinatorRoot, app.getString(R.string.alvidex_email_not_set_when_update_phone))
            return
        }

        showProgressOverlay(activity)
        requestResetEmail(email)
    }

    private fun setupBackNavigation() {
        appBar.onNavigationBackClick = { activity.onBackPressed() }
    }

    private fun bindListeners() {
        // Click subscriptions go into disposables, so whatever clears that container also stops
        // these handlers.
        disposables.add(
            cantText.clicks().subscribe {
                // Only these two reason values go to the email reset path; any other value,
                // including an empty one, opens the forgot-password screen.
                if (reason == "set_password_and_logout" || reason == "set_or_reset_password") {
                    verifyByEmail()
                } else {
                    AccountNavigator.openForgotPassword(activity)
                }
            }
        )
        disposables.add(
            resendText.clicks().subscribe {
                showProgressOverlay(activity)
                sendPasswordPin()
            }
        )
        disposables.add(
            frapButton.clicks().subscribe {
                showProgressOverlay(activity)
                verifyPasswordPin()
            }
        )
        // Stores every edit in the view model, because verifyPasswordPin reads the code from there
        // rather than from the view.
        codeInput.contentChangeListener = object : ContentChangeListener {
            override fun onContentChanged(content: String) {
                activity.viewModel.verificationCode = content

                // With the four-character LengthFilter set in setupHeader, this enables the button
                // exactly when four digits are entered; deleting one greys it out again.
                if (content.length >= 4) {
                    frapButton.isEnabled = true
                    frapButton.background = activity.getDrawable(R.drawable.account_green_22)
                } else {
                    frapButton.isEnabled = false
                    frapButton.background = activity.getDrawable(R.drawable.account_grey_22)
                }
            }
        }
    }

    private fun setupHeader() {
        // Starts disabled and grey, matching the empty-field state that the content listener would
        // otherwise only set after the first edit.
        frapButton.isEnabled = false
        frapButton.background = activity.getDrawable(R.drawable.account_grey_22)

        // Takes the last four characters of phone, so phone must be at least four characters long;
        // a number ending in 5678 shows 5678.
        infoText.text = String.format(activity.getString(R.string.pv_t1_0), phone.substring(phone.length - 4, phone.length))

        val input = codeInput.findViewById<EditText>(R.id.input)
        input.filters = arrayOf(InputFilter.LengthFilter(4))
        // The phone input type brings up a numeric keypad for the code.
        input.inputType = InputType.TYPE_CLASS_PHONE
    }

    private fun requestResetEmail(email: String) {
        val body = ResetPasswordEmail(email)
        disposables.add(
            activity.unifiedBffApiService.sendResetPasswordEmail(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    dismissProgressOverlay(activity)

                    // On success the dialog's callback closes this screen and, if an instance
                    // exists, the ChangePasswordActivity behind it.
                    if (response.isSuccess()) {
                        activity.viewModel.showPasswordResetDialog(activity, {
                            activity.finish()
                            ChangePasswordActivity.getInstance()?.finish()
                        })
                    } else {
                        showGeneralErrorSnackbar(coordinatorRoot)
                    }
                }, { throwable ->
                    dismissProgressOverlay(activity)
                    handleNetworkException(activity, coordinatorRoot, throwable)
                })
        )
    }

    private fun sendPasswordPin() {
        // The template name depends on the app language: "password-cn" for Chinese, otherwise
        // "password-en".
        val data = SendPasswordPinRequestData(
                phone,
                if (LanguageManager.isChineseLanguage(app)) "password-cn" else "password-en",
                activity.viewModel.username,
                DeviceInfo2.createDeviceEntity(app)
        )
        disposables.add(
                activity.unifiedBffApiService.sendPasswordPin(data)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            if (response.isSuccess()) {
                                dismissProgressOverlay(activity)
                                // A successful resend restarts the countdown, which subscribes
                                // again to the cold timer so it counts from the beginning.
                                startCountdown()
                            } else {
                                dismissProgressOverlay(activity)
                                // When the body or its error is null, JsonNull is parsed instead,
                                // so the error-code check still runs.
                                val bffErrorBody = ApiRequestFactory.parseModel(BffErrorBody::class.java, response.body()?.error ?: com.google.gson.JsonNull.INSTANCE)
                                // For code 40002 the user confirms in a dialog, and its action
                                // shows the overlay again and repeats the same resend.
                                if (bffErrorBody?.code.intOrZero() == 40002) {
                                    activity.viewModel.showConfirmUserDialog(activity, {
                                        showProgressOverlay(activity)
                                        sendPasswordPin()
                                    }).show()
                                } else {
                                    showGeneralErrorSnackbar(coordinatorRoot)
                                }
                            }
                        }, { throwable ->
                            dismissProgressOverlay(activity)
                            handleNetworkException(activity, coordinatorRoot, throwable)
                        })
        )
    }

    private fun startCountdown() {
        subscribeCountdown(
                countdownTimer,
                {
                    setClickableStyle(activity, resendText, false)
                    // Shows 60 minus the emitted value, so the first tick, value 1, displays 59
                    // and the label counts down once per second.
                    resendText.text = String.format(activity.getString(R.string.Resend_code_count), (60 - it.toInt()).toString())
                },
                {
                    setClickableStyle(activity, resendText, true)
                    resendText.text = activity.getString(R.string.Resend_code)
                }, {
                    // The third lambda records a "completed" event and restores the clickable
                    // "Resend" label. The second lambda restores the label without recording the
                    // event.
                    onEvent("completed")
                    setClickableStyle(activity, resendText, true)
                    resendText.text = activity.getString(R.string.Resend_code)
                }
        )
    }

    private fun verifyPasswordPin() {
        // Sends the code last stored by the content listener, together with the phone and username
        // read at start-up.
        val data = VerifyPasswordPinRequestData(
                phone,
                activity.viewModel.verificationCode,
                activity.viewModel.username
        )
        disposables.add(
                activity.unifiedBffApiService.verifyPasswordPin(data)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            handleVerifyPinResponse(response)
                        }, { throwable ->
                            dismissProgressOverlay(activity)
                            handleNetworkException(activity, coordinatorRoot, throwable)
                        })
        )
    }

    private fun handleVerifyPinResponse(response: Response<BffResponseWrapper<VerifyPasswordPinRequestTokenResponse>>) {
        // The overlay is dismissed before the branch, so every outcome leaves the screen
        // interactive.
        if (response.isSuccess()) {
            dismissProgressOverlay(activity)
            // A success response without a token only dismisses the overlay and leaves the user on
            // this screen.
            response.body()?.data?.token?.let {
                // needLogout is true only for the "set_password_and_logout" reason. This screen is
                // finished after starting the reset screen, so Back does not return to it.
                activity.executor.startPasswordReset(activity, activity.viewModel.username, it, reason == "set_password_and_logout")
                activity.finish()
            }
        } else {
            dismissProgressOverlay(activity)
            val bffErrorBody = ApiRequestFactory.parseModel(BffErrorBody::class.java, response.body()?.error ?: com.google.gson.JsonNull.INSTANCE)
            when (bffErrorBody?.code.intOrZero()) {
                // Code 10005 shows the incorrect-PIN message. Code 40002 confirms the user and
                // then retries verification, just as the resend path retries sending.
                10005 -> {
                    showSnackbar(coordinatorRoot, activity.getString(R.string.sms_err_incorrect_pin))
                }
                40002 -> {
                    activity.viewModel.showConfirmUserDialog(activity, {
                        showProgressOverlay(activity)
                        verifyPasswordPin()
                    }).show()
                }
                20009 -> {
                    createVerifyDialog(activity)
                }
                else -> {
                    showGeneralErrorSnackbar(coordinatorRoot)
                }
            }
        }
    }
}
