package com.jaldara.cn.account.ui.setting.password

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import account.service.AccountEntry
import app.account.navigation.AccountNavigator
import app.account.profile.PasswordCriteriaChecker
import app.lifecycle.ModuleLifeCycleManager
import app.util3.AesCipher
import app.login.SignInType
import app.progressoverlay.ProgressOverlay
import app.share2.DialogBuilder
import com.google.gson.Gson
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent
import com.jakewharton.rxbinding2.widget.textChangeEvents
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.base.BaseDecorator
import com.jaldara.cn.account.common.model.ResetPasswordByPhoneTokenRequestData
import com.jaldara.cn.baselib.network.data.isSuccess
import com.jaldara.cn.baselib.user.HasSetPassword
import com.jaldara.cn.baseui.input.SbuxInputView
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * Drives the set or reset password screen: both fields are checked on every edit, the button is
 * enabled only when they are valid, and submission sends the token with the new password.
 */
@SuppressLint("RxSubscribeOnError")
class PasswordResetDecorator(activityContext: Context) : BaseDecorator(), ProgressOverlay {

    /**
     * Throws ClassCastException if the decorator is created with any context other than
     * PasswordResetActivity.
     */
    private val mActivity = activityContext as PasswordResetActivity

    private val coordinatorRoot: CoordinatorLayout by lazy {
        mActivity.findViewById<CoordinatorLayout>(R.id.coordinator_root)
    }

    private val appBar: SbuxLightAppBar by lazy {
        mActivity.findViewById<SbuxLightAppBar>(R.id.password_reset_appbar)
    }

    private val passwordInput: SbuxInputView by lazy {
        mActivity.findViewById<SbuxInputView>(R.id.form_password)
    }

    private val passwordEditText: EditText by lazy {
        passwordInput.findViewById<EditText>(R.id.input)
    }

    private val passwordCriteriaContainer: LinearLayout by lazy {
        mActivity.findViewById<LinearLayout>(R.id.container_password_criteria)
    }

    private val confirmPasswordInput: SbuxInputView by lazy {
        mActivity.findViewById<SbuxInputView>(R.id.form_confirm_password)
    }

    private val confirmPasswordEditText: EditText by lazy {
        confirmPasswordInput.findViewById<EditText>(R.id.input)
    }

    private val confirmCriteriaContainer: LinearLayout by lazy {
        mActivity.findViewById<LinearLayout>(R.id.container_confirm_password_criteria)
    }

    private val nextButton: Button by lazy {
        mActivity.findViewById<Button>(R.id.frap)
    }

    /**
     * A missing extra becomes an empty string, and that empty token is still sent in the request.
     */
    private val token: String by lazy {
        mActivity.intent.getStringExtra("token").orEmpty()
    }

    /**
     * Defaults to false, so without the extra a success only marks the password as set and closes
     * the screens.
     */
    private val needLogoutAfterSuccess: Boolean by lazy {
        mActivity.intent.getBooleanExtra("is_need_logout_after_success", false)
    }

    private val successDialog: DialogBuilder by lazy {
        DialogBuilder(mActivity).apply {
            setTitleAndIcon(mActivity.getString(R.string.success))
            setMessage(mActivity.getString(R.string.Yphbrs))
            setFirstButton(mActivity.getString(R.string.Great)) {
                // Either sign out and go to the sign-in screen, or mark the password as set and close
                if (isNeedLogout) {
                    // The callback clears this task's activities first, then opens home and the
                    // username sign-in screen.
                    ModuleLifeCycleManager.instance.signOut {
                        mActivity.finishAffinity()
                        AccountEntry.instance
                            .homeService?.goToHomePage(mActivity)
                        AccountNavigator.launchSignIn(
                            mActivity,
                            SignInType.SIGN_IN_BY_USERNAME
                        )
                    }
                } else {
                    // Recorded in the session so later screens treat the password as already set.
                    app.session.hasSetPassword = HasSetPassword.SET.name
                    ChangePasswordActivity.getInstance()?.finish()
                    mActivity.finish()
                }
            }
        }
    }

    /**
     * setupScreenState runs after the watchers subscribe, so it overrides the first validity
     * result (from the initial text) and always starts with a disabled grey button.
     */
    override fun onCreate() {
        setupAppBar()
        setupTextWatchers()
        setupScreenState()
    }

    private val isNeedLogout: Boolean
        get() = needLogoutAfterSuccess

    private fun setupAppBar() {
        appBar.onNavigationBackClick = {
            mActivity.onBackPressed()
        }
    }

    /**
     * combineLatest emits only once both fields have emitted, then re-validates both fields on
     * every keystroke in either one.
     */
    private fun setupTextWatchers() {
        // Combine both password input fields
        disposables.add(
            Observable.combineLatest(
                passwordEditText.textChangeEvents(),
                confirmPasswordEditText.textChangeEvents(),
                BiFunction<TextViewTextChangeEvent, TextViewTextChangeEvent, Boolean> { passwordEvent, confirmEvent ->
                    return@BiFunction validatePasswords(passwordEvent, confirmEvent)
                }
            ).subscribe { isValid ->
                onValidityChanged(isValid)
            })

        // Submit on button click
        disposables.add(
            nextButton.clicks()
                .subscribe(Consumer {
                    onNextClicked()
                })
        )
    }

    /**
     * Has side effects: it stores both texts in the view model, rebuilds the criteria list and
     * clears the confirm error before checking again.
     */
    private fun validatePasswords(
        passwordEvent: TextViewTextChangeEvent,
        confirmEvent: TextViewTextChangeEvent
    ): Boolean {
        val password = passwordEvent.text().toString()
        mActivity.viewModel.password = password

        // Reset views
        passwordCriteriaContainer.removeAllViews()

        val confirmPassword = confirmEvent.text().toString()
        mActivity.viewModel.confirmPassword = confirmPassword
        confirmCriteriaContainer.removeAllViews()
        confirmPasswordInput.setError("")

        // Check the criteria for first input
        val result = PasswordCriteriaChecker.validatePassword(
            mActivity.viewModel.password,
            mActivity
        )

        // Check the criteria for second input
        val confirmResult = PasswordCriteriaChecker.validatePassword(
            mActivity.viewModel.confirmPassword,
            mActivity
        )

        // A blank password hides the list. The confirm container is cleared but never filled here.
        if (mActivity.viewModel.password.isBlank()) {
            passwordCriteriaContainer.visibility = View.GONE
        } else {
            // Display all the criteria
            result.getCriteriaResults().forEach {
                val criterion =
                    mActivity.layoutInflater.inflate(R.layout.item_password_criteria, null)
                val criteriaCheckImage = criterion.findViewById<ImageView>(R.id.criterion_icon)
                val criteriaLabel = criterion.findViewById<TextView>(R.id.criterion_label)

                // INVISIBLE rather than GONE keeps the icon's space, so passed and failed labels
                // stay aligned.
                criteriaCheckImage.visibility = if (it.second) View.VISIBLE else View.INVISIBLE
                criteriaLabel.text = it.first
                criteriaLabel.setTextColor(
                    if (it.second) ContextCompat.getColor(
                        mActivity,
                        R.color.apron_green
                    ) else ContextCompat.getColor(mActivity, R.color.black_38)
                )

                passwordCriteriaContainer.addView(criterion)
            }

            passwordCriteriaContainer.visibility = View.VISIBLE
        }

        // If only the passwords are not same, update hint
        if (result.allPassed() && confirmResult.isLengthMet() && !confirmResult.isConfirmedBy(result)) {
            confirmPasswordInput.setError(mActivity.getString(R.string.account_pass_code_error_tip_not_same))
        }

        return result.allPassed() && confirmResult.allPassed() &&
            confirmResult.isConfirmedBy(result)
    }

    private fun setupScreenState() {
        // Initial state
        nextButton.isEnabled = false
        nextButton.background = mActivity.getDrawable(R.drawable.account_grey_22)

        // Check if it's to set password or reset password
        if (app.session.hasSetPassword == HasSetPassword.NOT_SET.name) {
            appBar.title = mActivity.getString(R.string.account_set_login_password)
            passwordInput.findViewById<TextView>(R.id.title)
                .text = mActivity.getString(R.string.create_password)
            nextButton.text = mActivity.getString(R.string.account_set_password)
        } else {
            appBar.title = mActivity.getString(R.string.Reset_password)
            passwordInput.findViewById<TextView>(R.id.title)
                .text = mActivity.getString(R.string.new_password)
            nextButton.text = mActivity.getString(R.string.Reset_password)
        }
    }

    private fun onValidityChanged(isValid: Boolean) {
        if (isValid) {
            nextButton.isEnabled = true
            nextButton.background = mActivity.getDrawable(R.drawable.account_green_22)
        } else {
            nextButton.isEnabled = false
            nextButton.background = mActivity.getDrawable(R.drawable.account_grey_22)
        }
    }

    private fun onNextClicked() {
        // The overlay is dismissed on both the success path and the error path.
        showProgressOverlay(mActivity)

        // Build the reset request from the token and the confirmed password
        val requestData = ResetPasswordByPhoneTokenRequestData(
            token,
            mActivity.viewModel.confirmPassword
        )

        disposables.add(
            mActivity.unifiedBffApiService.resetPasswordByPhoneToken(
                AesCipher.getInstance().encrypt(Gson().toJson(requestData))
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    dismissProgressOverlay(mActivity)
                    if (it.isSuccess()) {
                        successDialog.show()
                    } else {
                        // A completed call that the server reports as unsuccessful shows a general
                        // snackbar, not the network error dialog.
                        showGeneralErrorSnackbar(coordinatorRoot)
                    }
                }, {
                    dismissProgressOverlay(mActivity)
                    handleNetworkException(mActivity, coordinatorRoot, it)
                })
        )
    }
}
