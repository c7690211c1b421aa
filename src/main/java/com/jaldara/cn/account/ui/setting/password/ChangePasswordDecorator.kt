/*
 * Drives the change-password screen and its forgot-password shortcut. Input listeners copy the
 * current and new passwords into the activity's ChangePasswordViewModel, re-run the password rule
 * check, and enable the submit button only when the rules hint is hidden and both fields are
 * filled. Submitting serializes both passwords with device info, encrypts the JSON and sends a
 * reset request on an IO thread, then handles the reply on the main thread. Forgot-password picks
 * a route from the session's phone and email, and its pin and email results come back through
 * results observed on forgotPasswordViewModel. onCreate has to run before the user interacts,
 * because it binds every listener and observer.
 */
package com.jaldara.cn.account.ui.setting.password

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import app.account.navigation.AccountNavigator
import app.account.profile.PasswordCriteriaChecker
import app.util2.getLocalizedString
import app.util3.AesCipher
import app.util3.DeviceInfo2
import app.util3.ApiRequestFactory
import app.input.ContentChangeListener
import app.progressoverlay.ProgressOverlay
import app.ui.showSnackbarAnchored
import com.google.gson.Gson
import com.jakewharton.rxbinding2.view.clicks
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.base.BaseDecorator
import com.jaldara.cn.account.common.model.ResetPasswordRequest
import com.jaldara.cn.account.common.model.msr.PasswordData
import com.jaldara.cn.baselib.network.data.BffErrorBody
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.Resource
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.baselib.network.data.isSuccess
import com.jaldara.cn.baselib.user.credential.FingerprintLoginCache
import com.jaldara.cn.baseui.input.SbuxInputView
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar
import retrofit2.Response

@SuppressLint("RxSubscribeOnError")
@NBSInstrumented
class ChangePasswordDecorator(activityContext: Context) : BaseDecorator(), ProgressOverlay {
    /**
     * The cast throws if the context is not a ChangePasswordActivity. Every view lookup, view
     * model, session and disposable access below goes through this activity.
     */
    private val activity: ChangePasswordActivity = activityContext as ChangePasswordActivity

    /**
     * Each lazy view is looked up on first access, not when the decorator is constructed.
     */
    private val rootLayout: RelativeLayout by lazy {
        activity.findViewById<RelativeLayout>(R.id.coordinator_root)
    }

    private val appBar: SbuxLightAppBar by lazy {
        activity.findViewById<SbuxLightAppBar>(R.id.change_password_appbar)
    }

    private val currentPassInput: SbuxInputView by lazy {
        activity.findViewById<SbuxInputView>(R.id.currentPassInput)
    }

    private val forgotPassButton: TextView by lazy {
        activity.findViewById<TextView>(R.id.forgetPassword)
    }

    private val newPassInput: SbuxInputView by lazy {
        activity.findViewById<SbuxInputView>(R.id.newPassInput)
    }

    private val frapButton: Button by lazy {
        activity.findViewById<Button>(R.id.frap)
    }

    /**
     * The observers are registered here, before any click can start a pin or email request, so the
     * results of those requests reach their handlers.
     */
    override fun onCreate() {
        bindBackClick()
        bindInputListeners()
        observeUpdateState()
        observeResetState()
    }

    private fun bindInputListeners() {
        currentPassInput.contentChangeListener = (object : ContentChangeListener {
            override fun onContentChanged(content: String) {
                activity.changePasswordViewModel.password = content

                // The rule check is re-run because updateRulesHint compares the new password with
                // the current one. For example, if the new password is "Abc12345" and the current
                // one is then typed as "Abc12345", the same-password message appears.
                if (activity.changePasswordViewModel.newPassword.isNotEmpty()) {
                    updateRulesHint(activity.changePasswordViewModel.newPassword)
                }

                updateButtonState()
            }
        })

        newPassInput.contentChangeListener = (object : ContentChangeListener {
            override fun onContentChanged(content: String) {
                val lastPassword = activity.changePasswordViewModel.newPassword
                activity.changePasswordViewModel.newPassword = content

                // The hint is hidden directly only when the field was empty and still is. Clearing
                // a non-empty field still runs the check on the empty string.
                if (content.isEmpty() && lastPassword.isEmpty()) {
                    activity.findViewById<TextView>(R.id.change_pwd_rules).visibility = View.GONE
                } else {
                    updateRulesHint(content)
                }

                updateButtonState()
            }
        })

        // The focus listener is attached to the inner EditText with id input, not to the wrapper
        // view.
        newPassInput.findViewById<EditText>(R.id.input).setOnFocusChangeListener { view, hasFocus ->
            onPasswordFocusChanged(view, hasFocus)
        }

        // Click subscriptions are kept in the decorator's disposables.
        disposables.add(forgotPassButton.clicks().subscribe {
            onForgotPasswordClick(it)
        })

        disposables.add(frapButton.clicks().subscribe {
            onSubmitClick(it)
        })
    }

    private fun bindBackClick() {
        appBar.onNavigationBackClick = { activity.onBackPressed() }
    }

    /**
     * The hint is gone only when the new password passed every criterion and differs from the
     * current one. For example, a valid new password with an empty current field leaves the button
     * disabled and grey.
     */
    private fun updateButtonState() {
        val condition1 = activity.findViewById<TextView>(R.id.change_pwd_rules).visibility == View.GONE && activity.changePasswordViewModel.newPassword.isNotEmpty()
        val condition2 = activity.changePasswordViewModel.password.isNotEmpty()

        if (condition1 && condition2) {
            frapButton.isEnabled = true
            frapButton.background = activity.getDrawable(R.drawable.account_green_22)
        } else {
            frapButton.isEnabled = false
            frapButton.background = activity.getDrawable(R.drawable.account_grey_22)
        }
    }

    private fun onSubmitClick(t: Unit) {
        sendChangeRequest()
    }

    private fun sendChangeRequest() {
        // The overlay shown here is dismissed by both onChangeResponse and onChangeError.
        showProgressOverlay(activity)

        val deviceEntity = DeviceInfo2.createDeviceEntity(app)
        val passwordData = PasswordData(activity.changePasswordViewModel.password, activity.changePasswordViewModel.newPassword, deviceEntity)
        // The password payload is serialized and encrypted before it is sent
        val encryptedData = AesCipher.getInstance().encrypt(NBSGsonInstrumentation.toJson(Gson(), passwordData))
        // This request's subscription goes into the activity's disposables rather than the
        // decorator's.
        val changePassApi = activity.unifiedBffApiService
                .resetPassword(ResetPasswordRequest(encryptedData))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({
                    onChangeResponse(it)
                }, { onChangeError(it) })

        activity.disposables.add(changePassApi)
    }

    /**
     * On success it shows a toast, clears the stored fingerprint device code for the session
     * username, tracks the event and navigates back.
     */
    private fun <T> onChangeResponse(res: Response<BffResponseWrapper<T>>) {
        if (res.isSuccess()) {
            Toast.makeText(activity, R.string.password_change_succeed, Toast.LENGTH_SHORT).show()

            FingerprintLoginCache.updateFingerprintDeviceCode(app.session.username, null)

            activity.trackEvent("PwdModifySuccess", activity.preScreenProperties)

            activity.onBackPressed()
        } else {
            // A message is shown only when the wrapper code is 400. The inner error element is
            // parsed into BffErrorBody, with JsonNull substituted when the body or its error
            // element is absent.
            if (res.body()?.code == 400) {
                // Falls back to the same-password message for unmapped error codes
                var errorStr = R.string.error_same_password

                val bodyError = ApiRequestFactory.parseModel(BffErrorBody::class.java, res.body()?.error ?: com.google.gson.JsonNull.INSTANCE)

                // An inner code that is not listed, or a body that cannot be parsed, keeps the
                // default message.
                bodyError?.let { errorBody ->
                    when (errorBody.code) {
                        80019 -> {
                            errorStr = R.string.err_msr_reset_password_3014
                        }
                        3017 -> {
                            errorStr = R.string.err_msr_reset_password_3017
                        }
                        80028 -> {
                            errorStr = R.string.password_error_format
                        }
                        83000 -> {
                            errorStr = R.string.error_83000
                        }
                    }
                }

                showError(activity.getString(errorStr))
            }
        }
        dismissProgressOverlay(activity)
    }

    /**
     * Every transport or parsing failure shows the same generic message, whatever the throwable
     * is.
     */
    private fun onChangeError(e: Throwable?) {
        showError(activity.getString(R.string.password_error_6))

        dismissProgressOverlay(activity)
    }

    private fun showError(err: String) {
        rootLayout.showSnackbarAnchored(err, frapButton)
    }

    /**
     * Losing focus with an empty new password hides the hint. Every other case re-validates,
     * including gaining focus on an empty field, which checks "".
     */
    private fun onPasswordFocusChanged(view: View, hasFocus: Boolean) {
        when (!hasFocus && activity.changePasswordViewModel.newPassword.isEmpty()) {
            true -> activity.findViewById<TextView>(R.id.change_pwd_rules).visibility = View.GONE
            false -> updateRulesHint(activity.changePasswordViewModel.newPassword)
        }
    }

    /**
     * With both a phone and an email it opens the forgot-password screen. With a phone only it
     * sends a pin, with an email only it sends a reset email, and with neither it shows a
     * snackbar.
     */
    private fun onForgotPasswordClick(t: Unit) {
        val phoneNumber = app.session.cellphone
        val email = app.session.email.orEmpty()
        when {
            phoneNumber.isNullOrEmpty().not() && email.isNotEmpty() -> {
                AccountNavigator.openForgotPassword(activity)
            }
            phoneNumber.isNullOrEmpty().not() -> {
                activity.forgotPasswordViewModel.sendPasswordPin(phoneNumber.toString(), activity.forgotPasswordViewModel.username)
            }
            email.isNotEmpty() -> {
                activity.forgotPasswordViewModel.sendResetPasswordEmail(email)
            }
            else -> {
                showError(activity.getString(R.string.account_reset_password_not_available))
            }
        }
    }

    private fun observeResetState() {
        activity.forgotPasswordViewModel.resetEmailResult.observe(activity) { onResetStateChanged(it) }
    }

    /**
     * A null resource is ignored.
     */
    private fun onResetStateChanged(resource: Resource<*>?) {
        resource ?: return
        when (resource.status) {
            State.LOADING -> {
                showProgressOverlay(activity)
            }
            State.SUCCESS -> {
                dismissProgressOverlay(activity)
                // After a reset email succeeds, confirming the dialog finishes this activity.
                activity.forgotPasswordViewModel.showPasswordResetDialog(activity) {
                    activity.finish()
                }
            }
            State.ERROR -> {
                dismissProgressOverlay(activity)
                // A throwable goes to the shared network handler. Without one, a generic message
                // is shown.
                resource.throwable?.let {
                    handleNetworkException(activity, rootLayout, it)
                } ?: showError(activity.getString(R.string.err_general))
            }
            else -> {
                // Ignore the response
            }
        }
    }

    private fun observeUpdateState() {
        activity.forgotPasswordViewModel.sendPinResult.observe(activity) { onUpdateStateChanged(it) }
    }

    private fun onUpdateStateChanged(resource: Resource<*>?) {
        resource ?: return
        when (resource.status) {
            State.LOADING -> {
                showProgressOverlay(activity)
            }
            State.SUCCESS -> {
                dismissProgressOverlay(activity)
                // Navigation and finish happen only if the activity is at least STARTED. A success
                // that arrives while the activity is stopped just dismisses the overlay.
                if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    AccountNavigator.openPasswordVerification(activity,
                            activity.forgotPasswordViewModel.username,
                            app.session.cellphone, "set_or_reset_password")

                    activity.finish()
                }
            }
            State.ERROR -> {
                dismissProgressOverlay(activity)
                resource.throwable?.let {
                    handleNetworkException(activity, rootLayout, it)
                } ?: run {
                    // An error body that cannot be converted falls through to the generic message.
                    resource.convertErrorBody(BffErrorBody::class.java)?.let { bodyError ->
                        when(bodyError.code) {
                            // 40002 offers a retry through a confirmation dialog
                            40002 -> {
                                // Confirming shows the overlay again and resends the pin with the
                                // username typed in the dialog; its result arrives here again. Cancelling
                                // does nothing.
                                activity.forgotPasswordViewModel.showConfirmUserDialog(activity, {
                                    showProgressOverlay(activity)
                                    activity.forgotPasswordViewModel.sendPasswordPin(
                                            app.session.cellphone,
                                            activity.forgotPasswordViewModel.username)
                                }, {}).show()
                            }
                            else -> {
                                showError(activity.getString(R.string.err_general))
                            }
                        }
                    } ?: showError(activity.getString(R.string.err_general))
                }
            }
            else -> {
                // Ignore the response
            }
        }
    }

    /**
     * The hint shows the rules text when any criterion fails. It shows the same-password text when
     * all criteria pass but the new password equals the current one, and otherwise it is hidden.
     * For example, with current "Abc12345" and new "Abc12345", all criteria pass but the texts
     * match, so the hint stays visible and updateButtonState keeps submit disabled.
     */
    private fun updateRulesHint(s: String) {
        val passwordData = PasswordCriteriaChecker.validatePassword(s, activity)

        if (passwordData.allPassed()) {
            activity.findViewById<TextView>(R.id.change_pwd_rules).visibility = View.GONE
            if (s == activity.changePasswordViewModel.password) {
                activity.findViewById<TextView>(R.id.change_pwd_rules).text = getLocalizedString(R.string.error_same_password)
                activity.findViewById<TextView>(R.id.change_pwd_rules).visibility = View.VISIBLE
            } else {
                activity.findViewById<TextView>(R.id.change_pwd_rules).visibility = View.GONE
            }
        } else {
            activity.findViewById<TextView>(R.id.change_pwd_rules).text = getLocalizedString(R.string.password_rules)
            activity.findViewById<TextView>(R.id.change_pwd_rules).visibility = View.VISIBLE
        }
    }

}
