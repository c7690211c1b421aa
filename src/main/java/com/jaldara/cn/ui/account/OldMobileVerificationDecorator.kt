/*
 * Runs a screen where the user proves they own their old mobile number by typing an SMS pin, with
 * an email pin as the fallback. onCreate wires the app bar, the initial layout and the click and
 * text bindings, in that order. Each keystroke stores the code in mActivity.vm.code, and the
 * action pill sends that code to verifyForToken. Every network call runs on the io scheduler and
 * reports on the main thread, and each subscription goes into the shared disposables set.
 */
package com.jaldara.cn.ui.account

import android.annotation.SuppressLint
import androidx.coordinatorlayout.widget.CoordinatorLayout
import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.textChanges
import com.jaldara.cn.R
import com.jaldara.cn.services.model.ErrorBody
import com.jaldara.cn.common.model.SendEmailPinRequestData
import com.jaldara.cn.common.model.SendOldPhonePinRequestData
import com.jaldara.cn.common.model.VerifyForTokenRequestData
import com.jaldara.cn.common.util.ApiUtil
import com.jaldara.cn.core.base.BaseDecorator
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact
import com.jaldara.cn.core.extension.disable
import com.jaldara.cn.core.extension.enable
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.core.util.UserPrefsUtil
import com.jaldara.uikit.widget.SBTextInputLayout
import com.jaldara.uikit.widget.SimpleAppBarLayout

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

@SuppressLint("RxSubscribeOnError")
class OldMobileVerificationDecorator(private val mActivity: OldMobileVerificationActivity) : BaseDecorator(), ProgressOverlayProvider {

    /**
     * Views are looked up lazily, so the first access must come after the activity has set its
     * content view; onCreate is the first code here to touch them.
     */
    private val mRoot by lazy { mActivity.findViewById<CoordinatorLayout>(R.id.root) }
    private val mAppbar by lazy { mActivity.findViewById<SimpleAppBarLayout>(R.id.appbar) }
    private val mForm by lazy { mActivity.findViewById<SBTextInputLayout>(R.id.form_code) }
    private val mTextInfo by lazy { mActivity.findViewById<TextView>(R.id.text_info) }
    private val mTextCant by lazy { mActivity.findViewById<TextView>(R.id.text_cant) }
    private val mTextResend by lazy { mActivity.findViewById<TextView>(R.id.text_resend) }
    private val mFrap by lazy { mActivity.findViewById<FloatingResizableActionPillCompact>(com.jaldara.uikit.R.id.frap) }
    // Ticks 1..61, one per second, on the main thread
    private val smsTimer = Observable.intervalRange(1, 61, 0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
    /**
     * getStringExtra gives null when the extra is missing; the value is masked for display and
     * passed on to both follow-up screens.
     */
    private val mOldMobile by lazy { mActivity.intent.getStringExtra("old_mobile") }
    /**
     * Built on first use and then reused. Confirming it opens email verification for the same old
     * number.
     */
    private val mVerifyEmailDialog by lazy {
        UiUtil.getMdBuilder(mActivity)
            .title(mActivity.getString(R.string.verify_old_phone_activity_verify_email_dialog_title))
            .content(mActivity.getString(R.string.verify_old_phone_activity_verify_email_dialog_content))
            .positiveText(mActivity.getString(R.string.got_it))
            .onPositive(MaterialDialog.SingleButtonCallback { _, _ ->
                mActivity.executor.goToEmailVerification(mActivity, mOldMobile)
            })
            .build()
    }

    override fun onCreate() {
        initAppbar()
        initLayout()
        initBinding()
    }

    private fun initAppbar() {
        mAppbar.goBackWhenClicked(mActivity)
    }

    private fun initBinding() {
        disposables.add(mTextCant.clicks()
            .subscribe {
                // With no stored email it shows a snackbar and returns before the progress overlay
                // appears, so nothing is left to dismiss.
                if (UserPrefsUtil.getCustomerUserEmail(app).isEmpty()) {
                    showMessageOnSnackbar(mRoot, app.getString(R.string.email_not_set_when_update_phone))
                    return@subscribe
                }
                showProgressOverlay(mActivity)
                sendEmailPin()
            })

        disposables.add(mTextResend.clicks()
            .subscribe {
                showProgressOverlay(mActivity)
                sendOldMobilePin()
                // The countdown starts as soon as the request is sent, whatever its outcome, so
                // resend stays locked while the timer runs.
                startTimer()
            })

        disposables.add(mFrap.clicks()
            .subscribe {
                showProgressOverlay(mActivity)
                val req = VerifyForTokenRequestData(mActivity.vm.code)
                // The inner request is added to the same disposables, so it is released along with
                // the click bindings.
                disposables.add(mActivity.msrApi
                    .verifyForToken(req)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ res ->
                        dismissProgressOverlay(mActivity)
                        if (res.isSuccessful)
                            mActivity.executor.goToUpdateMobile(mActivity, mOldMobile)
                        else {
                            // Clearing the field also fires the textChanges binding below, which
                            // resets vm.code to empty and disables the pill until a new code is
                            // typed.
                            mForm.editText.text.clear()
                            // convertErrorBody may give null, and the safe calls then lead to the
                            // else branch with a general error.
                            val err = ApiUtil.convertErrorBody(mActivity.msrApiRetrofit, ErrorBody::class.java, res.errorBody())
                            // 20009: verified too often, 10005: incorrect pin
                            when (err?.error?.code?.toInt()) {
                                20009 -> UiUtil.showVerifyFrequentlyDialog(mActivity)
                                10005 -> showMessageOnSnackbar(mRoot, mActivity.getString(R.string.sms_err_incorrect_pin))
                                else -> showGeneralErrorOnSnackbar(mRoot)
                            }
                        }
                    }, { err ->
                        dismissProgressOverlay(mActivity)
                        handleNetworkException(mActivity, mRoot)
                    }))
            })

        disposables.add(mForm.editText.textChanges()
            .subscribe { input: CharSequence ->
                mActivity.vm.code = input.toString()
                // The pill becomes clickable only once at least four characters are entered; for
                // example "123" keeps it disabled and "1234" enables it.
                if (input.length >= 4) mFrap.enable()
                else mFrap.disable()
            })
    }

    /**
     * info controls only the success snackbar; failures always show an error. The only caller here
     * uses the default of true.
     */
    private fun sendOldMobilePin(info: Boolean = true) {
        // The template name depends on the app language: "update-cn" when app.isChinese is true,
        // otherwise "update-en".
        val req = SendOldPhonePinRequestData(
            if (app.isChinese) "update-cn"
            else "update-en")
        disposables.add(mActivity.msrApi
            .sendOldPhonePin(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ res ->
                dismissProgressOverlay(mActivity)
                when {
                    res.isSuccessful -> {
                        if (info) showMessageOnSnackbar(mRoot, mActivity.getString(R.string.sms_code_send))
                    }
                    else -> {
                        showGeneralErrorOnSnackbar(mRoot)
                    }
                }
            }, { err ->
                dismissProgressOverlay(mActivity)
                handleNetworkException(mActivity, mRoot)
            }))
    }

    private fun sendEmailPin() {
        val req = SendEmailPinRequestData()
        disposables.add(mActivity.msrApi
            .sendEmailPin(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ res ->
                dismissProgressOverlay(mActivity)
                when {
                    res.isSuccessful -> {
                        // The dialog tells the user that an email pin was sent, and its button
                        // moves on to email verification.
                        mVerifyEmailDialog.show()
                    }
                    else -> {
                        showGeneralErrorOnSnackbar(mRoot)
                    }
                }
            }, { err ->
                dismissProgressOverlay(mActivity)
                handleNetworkException(mActivity, mRoot)
            }))
    }

    private fun initLayout() {
        // Starts disabled because the code field is empty; the textChanges binding enables it
        // later.
        mFrap.disable()
        // Fills the info text with the old number in masked form.
        mTextInfo.text = String.format(mActivity.getString(R.string.pv_t1_1), UserPrefsUtil.maskedPhoneNumber(mOldMobile))
    }

    private fun startTimer() {
        startSmsTimer(smsTimer,
            { s: Long ->
                val t = 60 - s.toInt()
                // Runs on every tick so resend stays unclickable for the whole countdown.
                switchSmsClickable(mActivity, mTextResend, false)
                mTextResend.text = String.format(mActivity.getString(R.string.Resend_code_count), t.toString())
            }, { err: Throwable ->
                switchSmsClickable(mActivity, mTextResend, true)
                mTextResend.text = mActivity.getString(R.string.Resend_code)
            }, {
                d("completed")
                switchSmsClickable(mActivity, mTextResend, true)
                mTextResend.text = mActivity.getString(R.string.Resend_code)
            }
        )
    }
}
