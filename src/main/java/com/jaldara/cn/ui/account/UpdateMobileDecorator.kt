/*
 * Runs the update-mobile screen. It keeps the view model's newMobile and code in step with the two
 * input fields and checks the number with UtilPrivate. The action pill is enabled only when the
 * number is valid and the code is four characters long. The resend link asks msrApi for an SMS PIN
 * and runs a countdown on its own label. Submitting calls userService.updateMobile, and the result
 * leads to a snackbar, a dialog, or a success popup that navigates away. Every Rx subscription is
 * added to disposables, and onCreate must run first so that the bindings exist.
 */
package com.jaldara.cn.ui.account

import android.content.Context
import android.content.Intent
import androidx.coordinatorlayout.widget.CoordinatorLayout
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.view.focusChanges
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent
import com.jakewharton.rxbinding2.widget.textChangeEvents
import com.jaldara.cn.R
import com.jaldara.cn.common.data.entity.user.UpdateMobileRequest
import com.jaldara.cn.services.model.ErrorBody
import com.jaldara.cn.common.model.msr.SendUpdatePinData
import com.jaldara.cn.common.util.ApiUtil
import com.jaldara.cn.common.util.UtilPrivate
import com.jaldara.cn.core.base.BaseDecorator
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact
import com.jaldara.cn.core.extension.disable
import com.jaldara.cn.core.extension.enable
import com.jaldara.cn.core.util.onTextChanged
import com.jaldara.cn.core.util.showSnackBar
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.domain.interactors.UserService
import com.jaldara.uikit.widget.SBTextInputLayout
import com.jaldara.uikit.widget.SimpleAppBarLayout
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class UpdateMobileDecorator constructor(private val mActivity: UpdateMobileActivity,
                                        private val userService: UserService) : BaseDecorator(), ProgressOverlayProvider {
    private val mRoot by lazy { mActivity.findViewById<CoordinatorLayout>(R.id.root) }
    private val mAppbar by lazy { mActivity.findViewById<SimpleAppBarLayout>(R.id.appbar) }
    private val mFormCode by lazy { mActivity.findViewById<SBTextInputLayout>(R.id.form_code) }
    private val mFormMobile by lazy { mActivity.findViewById<SBTextInputLayout>(R.id.form_mobile) }
    private val mTextCant by lazy { mActivity.findViewById<TextView>(R.id.text_cant) }
    private val mTextResend by lazy { mActivity.findViewById<TextView>(R.id.text_resend) }
    private val mFrap by lazy { mActivity.findViewById<FloatingResizableActionPillCompact>(com.jaldara.uikit.R.id.frap) }
    /**
     * Emits 1 through 61 on the main thread, with the first value at once and then one per second.
     * The sequence is cold, so each subscription counts again from 1.
     */
    private val smsTimer = Observable.intervalRange(1L, 61L, 0L, 1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())

    /**
     * Lazy, so it is built on the first successful update. Because it is not cancelable, the user
     * can only leave through OK, which opens account security with CLEAR_TOP and then finishes
     * this activity.
     */
    private val mSuccessPopup by lazy {
        UiUtil.getMdBuilder(mActivity).apply {
            cancelable(false)
            title(mActivity.getString(R.string.success))
            content(mActivity.getString(R.string.update_phone_number_activity_success))
            positiveText(mActivity.getString(R.string.OK))
            onPositive({ dialog, _ ->
                dialog.dismiss()
                mActivity.apply {
                    executor.goToAccountSecurity(mActivity, Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    finish()
                }
            })
        }.build()
    }

    override fun onCreate() {
        initAppbar()
        initBinding()
        // Resend stays disabled until the mobile listener sees a number that passes
        // isValidMobileNO.
        mActivity.switchSmsClickable(mTextResend, false)
    }

    private fun initAppbar() {
        mAppbar.apply {
            goBackWhenClicked(mActivity)
        }
    }

    private fun initBinding() {
        // Every edit stores the raw text in the view model and turns resend on or off. For
        // example, a half-typed number keeps it disabled, and completing the number enables it.
        mFormMobile.editText.onTextChanged {
            mActivity.vm.newMobile = mFormMobile.editText.text.toString()
            mActivity.switchSmsClickable(mTextResend, UtilPrivate.isValidMobileNO(mActivity.vm.newMobile))
            updateFrapStatus()
        }

        // combineLatest emits only once both sources have emitted. RxBinding's focusChanges and
        // textChangeEvents emit their current value on subscribe, so this check runs once right
        // away and again on every focus or code change.
        disposables.add(Observable
                .combineLatest(
                        mFormMobile.editText.focusChanges(),
                        mFormCode.editText.textChangeEvents(),
                        BiFunction<Boolean, TextViewTextChangeEvent, Unit> { hasFocus, code ->
                            mActivity.vm.newMobile = mFormMobile.editText.text.toString()
                            d("Mobile ${mActivity.vm.newMobile}")
                            // The checks run in order (blank, then isMobileNO, then
                            // isValidMobileNO), and only the first failure shows its message. The
                            // message appears only under the isShowErrorMsg focus rule, and it is
                            // cleared only while the mobile field has focus.
                            when {
                                mActivity.vm.newMobile.isBlank() -> {
                                    if (isShowErrorMsg()) {
                                        mFormMobile.showErrorView(mActivity.getString(R.string.phoneerror1))
                                    }
                                }
                                !UtilPrivate.isMobileNO(mActivity.vm.newMobile) -> {
                                    if (isShowErrorMsg()) {
                                        mFormMobile.showErrorView(mActivity.getString(R.string.phoneerror2))
                                    }
                                }
                                !UtilPrivate.isValidMobileNO(mActivity.vm.newMobile) -> {
                                    if (isShowErrorMsg()) {
                                        mFormMobile.showErrorView(mActivity.getString(R.string.phoneerror3))
                                    }
                                }
                                else -> if (mFormMobile.editText.isFocused) mFormMobile.hideErrorView()
                            }
                            // The code is stored before the subscriber runs, so updateFrapStatus
                            // sees the latest value.
                            mActivity.vm.code = code.text().toString()
                        }
                )
                .subscribe {
                    // Runs after the BiFunction has updated both view model fields.
                    updateFrapStatus()
                })

        // "Can't" sends the user to forgot-password and closes this screen.
        disposables.add(mTextCant.clicks()
                .subscribe {
                    mActivity.executor.goToForgotPassword(mActivity)
                    mActivity.finish()
                })

        // The overlay shown here is dismissed by sendUpdatePin when the request ends. The
        // countdown starts at once, without waiting for the SMS response.
        disposables.add(mTextResend.clicks().subscribe {
            showProgressOverlay(mActivity)
            // Moves focus to the code field and forces the keyboard open so the PIN can be typed
            // straight away.
            mFormCode.editText.requestFocus()
            (mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(mFormCode.editText, InputMethodManager.SHOW_FORCED)
            sendUpdatePin()
            startTimer()
        })

        disposables.add(mFrap.clicks()
                .subscribe {
                    // Runs the same checks as the binding, but the errors here depend only on
                    // whether the mobile field has focus. A request is sent only when every check
                    // passes.
                    when {
                        mActivity.vm.newMobile.isBlank() -> {
                            if (mFormMobile.editText.isFocused) mFormMobile.showErrorView(mActivity.getString(R.string.phoneerror1))
                        }
                        !UtilPrivate.isMobileNO(mActivity.vm.newMobile) -> {
                            if (mFormMobile.editText.isFocused) mFormMobile.showErrorView(mActivity.getString(R.string.phoneerror2))
                        }
                        !UtilPrivate.isValidMobileNO(mActivity.vm.newMobile) -> {
                            if (mFormMobile.editText.isFocused) mFormMobile.showErrorView(mActivity.getString(R.string.phoneerror3))
                        }
                        else -> {
                            if (mFormMobile.editText.isFocused) mFormMobile.hideErrorView()
                            showProgressOverlay(mActivity)
                            updateMobile()
                        }
                    }
                })
    }

    private fun updateFrapStatus() {
        when {
            // Only the length of the code is checked. A valid number with "123" keeps the pill
            // disabled, and "1234" enables it.
            UtilPrivate.isValidMobileNO(mActivity.vm.newMobile) && mActivity.vm.code.length == 4 -> mFrap.enable()
            else -> mFrap.disable()
        }
    }

    // Errors are shown once focus has left the mobile field for the code field or the action pill
    private fun isShowErrorMsg() = !mFormMobile.editText.isFocused && (mFormCode.editText.isFocused || mFrap.isFocused)

    private fun updateMobile() {
        // The request uses the values last stored in the view model. Both the success and failure
        // callbacks dismiss the progress overlay.
        disposables.add(userService.updateMobile(UpdateMobileRequest(phoneNumber = mActivity.vm.newMobile, smsCode = mActivity.vm.code))
                .subscribe({ resp ->
                    dismissProgressOverlay(mActivity)
                    when (resp.isSuccessful) {
                        true -> {
                            mSuccessPopup.show()
                        }
                        false -> {
                            // Clearing the code fires textChangeEvents, which empties vm.code, so
                            // the pill is disabled before the next attempt.
                            mFormCode.editText.text.clear()
                            val errBody: ErrorBody? = ApiUtil.convertErrorBody(mActivity.msrApiRetrofit, ErrorBody::class.java, resp.errorBody())
                            // A missing error body or code gives null, which falls through to the
                            // general error snackbar.
                            when (errBody?.error?.code?.toInt()) {
                                80010 -> mRoot.showSnackBar(mActivity.getString(R.string.phone_account_excess))
                                10005 -> mRoot.showSnackBar(mActivity.getString(R.string.sms_err_incorrect_pin))
                                80016 -> mRoot.showSnackBar(mActivity.getString(R.string.invalid_phone))
                                // This code opens a dialog instead of showing a snackbar.
                                20009 -> UiUtil.showVerifyFrequentlyDialog(mActivity)
                                else -> {
                                    mRoot.showGeneralErrorOnSnackbar()
                                }
                            }
                        }
                    }
                }, {
                    dismissProgressOverlay(mActivity)
                    // Stream errors such as network failures go to the activity's shared handler,
                    // with the root view used as the snackbar anchor.
                    mActivity.handleNetworkException(mRoot)
                }
                ))
    }

    private fun sendUpdatePin() {
        // The second argument is "update-cn" or "update-en", depending on app.isChinese. The call
        // runs on the io scheduler, and its results come back on the main thread.
        disposables.add(mActivity.msrApi.sendUpdatePin(SendUpdatePinData(mActivity.vm.newMobile, (if (app.isChinese) "update-cn" else "update-en")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ res ->
                    dismissProgressOverlay(mActivity)
                    when (res.isSuccessful) {
                        true -> {
                            // Only confirms that the request was accepted. The countdown was
                            // already started by the click handler.
                            mRoot.showMessageOnSnackbar(mActivity.getString(R.string.sms_code_send))
                        }
                        false -> {
                            mRoot.showGeneralErrorOnSnackbar()
                        }
                    }
                }, {
                    dismissProgressOverlay(mActivity)
                    mActivity.handleNetworkException(mRoot)
                }))
    }

    private fun startTimer() {
        smsTimer.apply {
            startSmsTimer(this, {
                // On the first tick, it is 1 and the label shows 59. Each later tick lowers the
                // number by one.
                val t = 60 - it
                // Keeps resend disabled on every tick, so taps during the countdown cannot start
                // another request.
                mActivity.switchSmsClickable(mTextResend, false)
                mTextResend.text = String.format(mActivity.getString(R.string.Resend_code_count), t.toString())
            }, { err ->
                mActivity.switchSmsClickable(mTextResend, true)
                // If the timer fails, the label and clickability are reset just as they are on
                // completion.
                mTextResend.text = mActivity.getString(R.string.Resend_code)
            }, {
                d("completed")
                mActivity.switchSmsClickable(mTextResend, true)
                // When the countdown ends, resend is enabled again with its normal label.
                mTextResend.text = mActivity.getString(R.string.Resend_code)
            })
        }
    }
}
