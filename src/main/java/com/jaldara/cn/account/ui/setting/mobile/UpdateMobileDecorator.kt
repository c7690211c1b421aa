/*
 * Drives the update-mobile screen, where the user enters a new phone number, asks for an SMS code
 * and submits both. Typing and focus changes write the number and 4-digit code into the activity's
 * viewModel, show validation errors and enable the submit button. A resend tap sends the PIN
 * request and starts a one-minute countdown on the resend text. Submitting sends an
 * UpdateMobileRequest, then shows a success dialog or maps the response's error code to a snackbar
 * or dialog. All subscriptions go into the shared disposables, and a progress overlay covers each
 * request until its result or error handler dismisses it.
 */
package com.jaldara.cn.account.ui.setting.mobile

import android.content.Context
import android.content.Intent
import android.text.InputFilter
import android.text.InputType
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import app.account.navigation.AccountNavigator
import account.mobile.update.UpdateMobileUseCase
import app.pay.dialog.createVerifyDialog
import app.ui.dialog2.createDialog
import app.progressoverlay.ProgressOverlay
import app.mobile.shared.widget.snackbar.SnackbarHelper
import app.util2.intOrZero
import app.util3.ApiRequestFactory
import app.util3.AppInstallChecker
import app.util3.DeviceInfo2
import app.util3.LanguageManager
import app.share2.DialogBuilder
import app.input.ContentChangeListener
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.view.focusChanges
import com.jakewharton.rxbinding2.widget.textChangeEvents
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.base.BaseActivity
import com.jaldara.cn.account.common.base.BaseDecorator
import com.jaldara.cn.account.common.model.SendUpdatePinData
import com.jaldara.cn.account.common.model.UpdateMobileRequest
import com.jaldara.cn.baselib.network.data.BffErrorBody
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.isSuccess
import com.jaldara.cn.baseui.input.SbuxInputView
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import com.jaldara.cn.common.model.msr.SuccessResponse
import java.util.concurrent.TimeUnit

internal class UpdateMobileDecorator(activityContext: Context,
                                     val userService: UpdateMobileUseCase)
    : BaseDecorator(), ProgressOverlay {

    /**
     * The cast throws if the context is not an UpdateMobileActivity, so the decorator can only be
     * built from that activity.
     */
    private val activity: UpdateMobileActivity = activityContext as UpdateMobileActivity

    private val coordinatorRoot by lazy { activity.findViewById<CoordinatorLayout>(R.id.coordinator_root) }
    private val appBar by lazy { activity.findViewById<SbuxLightAppBar>(R.id.update_mobile_appbar) }
    private val codeInput by lazy { activity.findViewById<SbuxInputView>(R.id.form_code) }
    private val codeEditText by lazy { codeInput.findViewById<EditText>(R.id.input) }
    private val mobileInput by lazy { activity.findViewById<SbuxInputView>(R.id.form_mobile) }
    private val mobileEditText by lazy { mobileInput.findViewById<EditText>(R.id.input) }
    private val cantText by lazy { activity.findViewById<TextView>(R.id.text_cant) }
    private val resendText by lazy { activity.findViewById<TextView>(R.id.text_resend) }
    private val frapButton by lazy { activity.findViewById<Button>(R.id.frap) }

    /**
     * Emits 1 through 61, one value per second, starting immediately and on the main thread. Each
     * subscription through startResendCountdown gets its own run.
     */
    private val timer = Observable.intervalRange(1L, 61L, 0L, 1L, TimeUnit.SECONDS,
            AndroidSchedulers.mainThread())

    /**
     * Builds a non-cancelable failure dialog whose OK button dismisses it, opens account security
     * with CLEAR_TOP and finishes this screen.
     */
    private val dialog by lazy {
        createDialog(activity).run {
            cancelable(false)
            title(activity.getString(R.string.update_phone_number_failed_title))
            content(activity.getString(R.string.update_phone_number_activity_failed))
            positiveText(activity.getString(R.string.OK))
            onPositive { dialog, _ ->
                dialog.dismiss()
                AccountNavigator.openAccountSecurity(activity, Intent.FLAG_ACTIVITY_CLEAR_TOP)
                activity.finish()
            }
            build()
        }
    }

    override fun onCreate() {
        bindBackNavigation()
        setupInputs()
        // Runs after setupInputs because subscribing to clicks attaches a click listener, and
        // Android makes a view clickable when a listener is set. Resend therefore stays disabled
        // until a valid number is typed.
        setClickableStyle(activity, resendText, false)
    }

    private fun bindBackNavigation() {
        appBar.onNavigationBackClick = { activity.onBackPressed() }
    }

    private fun setupInputs() {
        // input length
        mobileEditText.filters = arrayOf(InputFilter.LengthFilter(11))
        // The limits are 11 digits for the phone number and 4 for the code. The 4 matches the
        // length check in refreshFrapState.
        codeEditText.filters = arrayOf(InputFilter.LengthFilter(4))

        // phone keypad on both inputs
        mobileEditText.inputType = InputType.TYPE_CLASS_PHONE
        codeEditText.inputType = InputType.TYPE_CLASS_PHONE

        // mobile content changes -> resend and submit state
        mobileInput.contentChangeListener = (object : ContentChangeListener {
            // Runs on every edit of the mobile field. Resend becomes clickable only for a number
            // that passes isValidPhone.
            override fun onContentChanged(content: String) {
                activity.viewModel.mobile = content
                val isValidPhone = AppInstallChecker.isValidPhone(activity.viewModel.mobile)
                setClickableStyle(activity, resendText, isValidPhone)
                refreshFrapState()
            }
        })

        // binding form -> validation set error on input view
        disposables +=
            Observable.combineLatest(
                mobileEditText.focusChanges(),
                codeEditText.textChangeEvents()
            ) { _, code ->
                activity.viewModel.mobile = mobileEditText.text.toString()
                // This combiner runs on each mobile focus change and each code edit once both
                // streams have emitted. RxBinding's focus and text-event observables emit their
                // current value on subscribe, so it also runs once at setup.
                onEvent("Mobile ${activity.viewModel.mobile}")

                // Checks go from weakest to strictest, so only the first failing rule sets a
                // message. A valid, focused field has its error cleared, and a valid, unfocused
                // one keeps whatever error it had.
                when {
                    activity.viewModel.mobile.isBlank() -> {
                        if (shouldShowPhoneError()) {
                            mobileInput.setError(activity.getString(R.string.phoneerror1))
                        }
                    }

                    !AppInstallChecker.isPhoneValid(activity.viewModel.mobile) -> {
                        if (shouldShowPhoneError()) {
                            mobileInput.setError(activity.getString(R.string.phoneerror2))
                        }
                    }

                    !AppInstallChecker.isValidPhone(activity.viewModel.mobile) -> {
                        if (shouldShowPhoneError()) {
                            mobileInput.setError(activity.getString(R.string.phoneerror3))
                        }
                    }

                    mobileEditText.isFocused -> {
                        mobileInput.setError("")
                    }

                    else -> {
                    }
                }
                // The code is stored after validation, so the refreshFrapState in the subscriber
                // sees both the latest number and the latest code.
                activity.viewModel.code = code.text().toString()

            }.subscribe { refreshFrapState() }

        // bind cant clicks
        disposables += cantText.clicks().subscribe {
            // Finishing here removes this screen, so back from the forgot-password screen does not
            // return to it.
            AccountNavigator.openForgotPassword(activity)
            activity.finish()
        }

        // bind resend button
        disposables += resendText.clicks().subscribe {
            // The overlay stays up until onSendPinResult or onSendPinError dismisses it.
            showProgressOverlay(activity)
            codeEditText.requestFocus()
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Focus moves to the code field and the keyboard opens, since the next step is typing
            // the SMS code.
            imm.showSoftInput(codeEditText, InputMethodManager.SHOW_FORCED)
            sendUpdatePin()
            startResendCountdown()
        }

        // bind frap button on click -> submit new mobile
        disposables += frapButton.clicks().subscribe {
            // Uses the same rule order as the form binding, but errors show only while the mobile
            // field has focus. Only a number that passes all three checks is submitted.
            when {
                activity.viewModel.mobile.isBlank() -> {
                    if (mobileEditText.isFocused) {
                        mobileInput.setError(activity.getString(R.string.phoneerror1))
                    }
                }
                !AppInstallChecker.isPhoneValid(activity.viewModel.mobile) -> {
                    if (mobileEditText.isFocused) {
                        mobileInput.setError(activity.getString(R.string.phoneerror2))
                    }
                }

                !AppInstallChecker.isValidPhone(activity.viewModel.mobile) -> {
                    if (mobileEditText.isFocused) {
                        mobileInput.setError(activity.getString(R.string.phoneerror3))
                    }
                }

                else -> {
                    if (mobileEditText.isFocused) {
                        mobileInput.setError("")
                    }
                    showProgressOverlay(activity)
                    submitUpdateMobile()
                }
            }
        }
    }

    /**
     * An error is shown only after the user has left the mobile field for the code field or the
     * submit button, not while they are still typing the number.
     */
    private fun shouldShowPhoneError(): Boolean {
        return !mobileEditText.isFocused && (codeEditText.isFocused || frapButton.isFocused)
    }

    /**
     * Enabled only when the number passes isValidPhone and the code has exactly 4 characters. For
     * example, a valid number with "123" stays grey.
     */
    private fun refreshFrapState() {
        if (AppInstallChecker.isValidPhone(activity.viewModel.mobile) && activity.viewModel.code.length == 4) {
            frapButton.isEnabled = true
            frapButton.background = activity.getDrawable(R.drawable.account_green_22)
        } else {
            frapButton.isEnabled = false
            frapButton.background = activity.getDrawable(R.drawable.account_grey_22)
        }
    }

    private fun sendUpdatePin() {
        val isZh = LanguageManager.isChineseLanguage(app)
        // The language tag depends only on whether the app language is Chinese. Every other
        // language gets "update-en".
        val language = if (isZh) "update-cn" else "update-en"
        val deviceEntity = DeviceInfo2.createDeviceEntity(app)
        val data = SendUpdatePinData(activity.viewModel.mobile, language, deviceEntity)
        // The request runs on the IO scheduler and its result is handled on the main thread,
        // because the handlers touch views.
        disposables += activity.unifiedBffApiService.sendUpdatePin(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onSendPinResult, ::onSendPinError)
    }

    /**
     * A response without success still reaches this handler, not onSendPinError, and gets the
     * general error snackbar.
     */
    private fun onSendPinResult(response: Response<BffResponseWrapper<SuccessResponse>>) {
        dismissProgressOverlay(activity)
        if (response.isSuccess()) {
            showSnackbar(coordinatorRoot, activity.getString(R.string.sms_code_send))
        } else {
            showGeneralErrorSnackbar(coordinatorRoot)
        }
    }

    private fun onSendPinError(error: Throwable) {
        dismissProgressOverlay(activity)
        handleNetworkException(activity, coordinatorRoot)
    }

    private fun startResendCountdown() {
        subscribeCountdown(timer, {
            setClickableStyle(activity, resendText, false)
            // Tick values 1, 2, 3 show 59, 58, 57. Resend stays non-clickable while the countdown
            // runs, so touches on it do not start another request.
            resendText.text = String.format(activity.getString(R.string.Resend_code_count), (60 - it.toInt()).toString())
        }, { _ ->
            setClickableStyle(activity, resendText, true)
            resendText.text = activity.getString(R.string.Resend_code)
        }, {
            onEvent("completed")
            setClickableStyle(activity, resendText, true)
            resendText.text = activity.getString(R.string.Resend_code)
        })
    }

    private fun submitUpdateMobile() {
        val request = UpdateMobileRequest(
                phoneNumber = activity.viewModel.mobile,
                smsCode = activity.viewModel.code,
                device = DeviceInfo2.createDeviceEntity(app)
        )
        // No schedulers are set here, unlike sendUpdatePin. The callbacks run on whichever
        // scheduler the use case's observable delivers on.
        disposables += userService.updateMobile(request).subscribe(
                this::onUpdateMobileResult,
                this::onUpdateMobileError
        )
    }

    /**
     * The overlay is dismissed first on both paths. On success, the dialog's OK button returns to
     * account security with CLEAR_TOP and closes this screen.
     */
    private fun onUpdateMobileResult(response: Response<BffResponseWrapper<SuccessResponse>>) {
        dismissProgressOverlay(activity)
        if (response.isSuccess()) {
            activity.trackEvent("PhoneModifySuccess", activity.preScreenProperties)
            val successDialog = DialogBuilder(activity)
            successDialog.setTitleAndIcon(activity.getString(R.string.success))
            successDialog.setMessage(activity.getString(R.string.update_phone_number_activity_success))
            successDialog.setFirstButton(activity.getString(R.string.OK)) {
                AccountNavigator.openAccountSecurity(activity, Intent.FLAG_ACTIVITY_CLEAR_TOP)
                activity.finish()
            }
            successDialog.show()
        } else {
            // Clearing the code fires a text event, which sets viewModel.code to "" and greys out
            // the submit button until a new code is typed.
            codeEditText.text.clear()
            val rawError = response.body()?.error
            // A missing error element is passed as JsonNull, so parseModel always gets a JSON
            // value.
            val error = ApiRequestFactory.parseModel(BffErrorBody::class.java, rawError ?: com.google.gson.JsonNull.INSTANCE)
            // Each listed code has its own snackbar or dialog. Any code not listed falls through
            // to the general error snackbar.
            when (error?.code.intOrZero()) {
                10005 -> SnackbarHelper.show(coordinatorRoot, activity.getString(R.string.sms_err_incorrect_pin))
                80010 -> SnackbarHelper.show(coordinatorRoot, activity.getString(R.string.phone_account_excess))
                80016 -> SnackbarHelper.show(coordinatorRoot, activity.getString(R.string.invalid_phone))
                20009 -> createVerifyDialog(activity)
                41006 -> {
                    val failedDialog = DialogBuilder(activity)
                    failedDialog.setTitleAndIcon(activity.getString(R.string.update_phone_number_failed_title))
                    failedDialog.setMessage(activity.getString(R.string.update_phone_number_activity_failed))
                    failedDialog.setFirstButton(activity.getString(R.string.OK)) {
                        AccountNavigator.openAccountSecurity(activity, Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        activity.finish()
                    }
                    failedDialog.show()
                }
                else -> showGeneralErrorSnackbar(coordinatorRoot)
            }
        }
    }

    /**
     * Covers transport failures, such as no connection, as opposed to error responses, which
     * onUpdateMobileResult handles.
     */
    private fun onUpdateMobileError(error: Throwable) {
        dismissProgressOverlay(activity)
        handleNetworkException(activity, coordinatorRoot)
    }

    /**
     * Clickable text is shown in the green brand color, and disabled text in the tertiary label
     * color.
     */
    override fun setClickableStyle(activity: BaseActivity, clickable: TextView, isClickable: Boolean) {
        if (isClickable) {
            clickable.isClickable = true
            clickable.setTextColor(ContextCompat.getColor(activity, R.color.appres_starbucks_app_green))
        } else {
            clickable.isClickable = false
            clickable.setTextColor(ContextCompat.getColor(activity, R.color.appres_tertiary_label_color))
        }
    }
}
