/*
 * Runs the sign-in screen: it looks up its views from the activity, enables the submit pill only
 * while both the credential and the password fields hold non-blank text, and on a pill click
 * starts a parallel sign-in through the manager. Each text change is copied into the activity's
 * vm, and signIn reads the credentials back from there. On success the tokens and profile data are
 * stored, the task is cleared and home opens. Error codes either lead to a verification screen or
 * show a snackbar with a vibration, and thrown errors go to the network handler. Every
 * subscription is added to disposables.
 */
package com.jaldara.cn.ui.account

import androidx.coordinatorlayout.widget.CoordinatorLayout
import android.widget.TextView
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent
import com.jaldara.cn.R
import com.jaldara.cn.common.manager.SignInManager
import com.jaldara.cn.services.model.ErrorBody
import com.jaldara.cn.common.util.ApiUtil
import com.jaldara.cn.core.base.BaseDecorator
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact
import com.jaldara.cn.core.extension.disable
import com.jaldara.cn.core.extension.enable
import com.jaldara.cn.core.util.AppPrefsUtil
import com.jaldara.cn.core.util.DeviceInfoUtil
import com.jaldara.cn.core.util.UserPrefsUtil
import com.jaldara.uikit.widget.SBTextInputLayout
import com.jaldara.uikit.widget.SimpleAppBarLayout
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import okhttp3.ResponseBody

class SignInDecorator(private val mActivity: SignInActivity,
                      private val mManager: SignInManager) : BaseDecorator(), ProgressOverlayProvider {

    /**
     * Each view is looked up on first access and then cached, so the first access has to happen
     * after the activity's layout is in place.
     */
    private val mRoot by lazy { mActivity.findViewById<CoordinatorLayout>(R.id.coordinator_root) }
    private val mAppbar by lazy { mActivity.findViewById<SimpleAppBarLayout>(R.id.app_appbar) }
    private val mFormCredential by lazy { mActivity.findViewById<SBTextInputLayout>(R.id.form_credential) }
    private val mFormPassword by lazy { mActivity.findViewById<SBTextInputLayout>(R.id.form_password) }
    private val mTextForgotPassword by lazy { mActivity.findViewById<TextView>(R.id.text_forgot_password) }
    private val mFrap by lazy { mActivity.findViewById<FloatingResizableActionPillCompact>(com.jaldara.uikit.R.id.frap) }

    override fun onCreate() {
        initAppbar()
        initBinding()

        // The pill starts disabled, and only the combineLatest binding below turns it back on.
        mFrap.disable()

        val credential = UserPrefsUtil.getLatestSignInCredential(app)
        // Fills in the last credential that signed in, then moves focus to the password so the
        // user only has to type that.
        if (credential != null) {
            mFormCredential.editText.setText(credential)
            mFormPassword.editText.requestFocus()
        }

        sendGaScreenName(GaProvider.SCREEN_SIGN_IN)
    }

    override fun onResume() {
        super.onResume()
    }

    private fun initAppbar() {
        mAppbar.setNavClickedListener {
            mActivity.onBackPressed()
            sendGaEvent(
                GaProvider.CATEGORY_MSR,
                GaProvider.ACTION_SIGN_IN,
                GaProvider.LABEL_SIGNIN_CLOSE
            )
        }
    }

    private fun initBinding() {
        disposables.add(RxView
            .clicks(mTextForgotPassword)
            .map(VoidToUnit)
            .subscribe {
                mActivity.executor.goToForgotPassword(mActivity)
                sendGaEvent(
                    GaProvider.CATEGORY_MSR,
                    GaProvider.ACTION_RESET_PW,
                    GaProvider.LABEL_SIGNIN_FORGOT_PW_LINK
                )
            })

        // RxBinding's text change observables emit the current text as soon as they are
        // subscribed, so combineLatest fires right away and the vm and the pill state match the
        // prefilled fields before any typing.
        val credentialObservable = RxTextView.textChangeEvents(mFormCredential.editText)
        val passwordObservable = RxTextView.textChangeEvents(mFormPassword.editText)

        disposables.add(Observable
            .combineLatest(credentialObservable, passwordObservable, BiFunction<TextViewTextChangeEvent, TextViewTextChangeEvent, Boolean> { credential, password ->
                mActivity.vm.password = password.text().toString()
                mActivity.vm.credential = credential.text().toString()
                // Any edit in either field clears the password error view.
                hideError()
                // For example, a credential "a@b" with a password of three spaces gives false, so
                // the pill stays disabled.
                mActivity.vm.credential.isNotBlank() && mActivity.vm.password.isNotBlank()
            })
            .subscribe {
                if (it) mFrap.enable() else mFrap.disable()
            })

        disposables.add(RxView
            .clicks(mFrap)
            .map(VoidToUnit)
            .subscribe {
                // The overlay goes up before the request, and each of the three callbacks below
                // dismisses it first.
                showProgressOverlay(mActivity)
                sendGaEvent(
                    GaProvider.CATEGORY_MSR,
                    GaProvider.ACTION_SIGN_IN,
                    GaProvider.LABEL_SIGNIN_SIGN_IN
                )
                // finishAffinity finishes this activity and the ones below it in the task before
                // home opens, so Back does not lead back to sign-in.
                signIn(onCompleted = { token ->
                    dismissProgressOverlay(mActivity)
                    mActivity.executor.setAccessToken(token)
                    mActivity.executor.startSignInJob()
                    mActivity.executor.sendFabricLoginEvent()
                    mActivity.finishAffinity()
                    mActivity.executor.goToHome(mActivity)
                }, onFailure = { _, errBody ->
                    dismissProgressOverlay(mActivity)
                    val err = ApiUtil.convertErrorBody(mActivity.gatewayApiRetrofit, ErrorBody::class.java, errBody)
                    when (err?.error?.code?.toInt()) {
                        // Sign-in needs an extra verification step
                        3099, 3040 -> {
                            // Codes 3099 and 3040 save the credential so this screen is prefilled
                            // next time. They pass both credential and password on to
                            // verification, then blank the password field.
                            UserPrefsUtil.setLatestSignInCredential(app, mActivity.vm.credential)
                            mActivity.executor.goToSignInVerification(
                                mActivity,
                                mActivity.vm.credential,
                                mActivity.vm.password
                            )
                            mFormPassword.editText.setText("")
                        }
                        // Codes 400 and 403 share one message. If the error body cannot be
                        // converted, err is null and the when falls through to the general
                        // message.
                        400, 403 -> showErrorMessage(mActivity.getString(R.string.err_gateway_status_400))
                        -500 -> showErrorMessage(mActivity.getString(R.string.err_server_general))
                        else -> showErrorMessage(mActivity.getString(R.string.err_general))
                    }
                }, onError = { err ->
                    e(err)
                    dismissProgressOverlay(mActivity)
                    handleNetworkException(mActivity, mRoot)
                })
            })
    }

    /**
     * Sends the vm's credentials together with the device hardware id. The per-resource callbacks
     * store the token as both the access token and the temporary token, and also store the
     * customer, the cards and the rewards. onFailure and onError default to null.
     */
    private fun signIn(onCompleted: (String) -> Unit,
                       onFailure: ((Int, ResponseBody?) -> Unit)? = null,
                       onError: ((Throwable) -> Unit)? = null) {
        d("credential ${mActivity.vm.credential}")
        mManager.startParallel(credential = mActivity.vm.credential,
            password = mActivity.vm.password,
            id = DeviceInfoUtil.getDeviceHardwareId(app),
            onToken = { token ->
                UserPrefsUtil.setAccessToken(app, token)
                UserPrefsUtil.setTemporaryAccessToken(app, token)
                UserPrefsUtil.setLatestSignInCredential(app, mActivity.vm.credential)
            },
            onCompleted = onCompleted,
            onFailure = onFailure,
            onError = onError,
            onCustomer = { body ->
                body.data?.let { UserPrefsUtil.setCustomer(app, it) }
            }, onCards = { body ->
                mActivity.vm.saveCards(body.data.list)
                body.data.meta?.timestamp?.let { AppPrefsUtil.setNetworkTimeOffset(app, it) }
            }, onRewards = { data ->
                mActivity.vm.saveRewards(data)
            })
    }

    /**
     * Vibrates for 300 ms only on devices that report a vibrator, then shows the message on a
     * snackbar anchored to the root view.
     */
    private fun showErrorMessage(message: String) {
        if (mActivity.vibrator.hasVibrator()) {
            mActivity.vibrator.vibrate(300)
        }
        showMessageOnSnackbar(view = mRoot, msg = message)
    }

    /**
     * Only the password field's error view is cleared. The credential field is left as it is.
     */
    private fun hideError() {
        mFormPassword.hideErrorView()
    }
}
