/*
 * Drives the password-reset screen: it wires the app bar's back button, watches the email-or-phone
 * field and enables the action pill only while the text is a valid mobile number or email. Typed
 * text is stored in mActivity.vm.input, and sendPasswordPin later reads it together with vm.user
 * to build the PIN request. Every subscription goes into disposables. The confirmation dialog
 * writes vm.user before calling its positive callback, so a request made from that callback
 * carries the entered username.
 */
package com.jaldara.cn.ui.account

import android.annotation.SuppressLint
import androidx.coordinatorlayout.widget.CoordinatorLayout
import android.text.InputType
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.textChanges
import com.jaldara.cn.R
import com.jaldara.cn.common.model.SendPasswordPinRequestData
import com.jaldara.cn.common.util.UtilPrivate
import com.jaldara.cn.core.base.BaseDecorator
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact
import com.jaldara.cn.core.extension.disable
import com.jaldara.cn.core.extension.enable
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.uikit.widget.SBTextInputLayout
import com.jaldara.uikit.widget.SimpleAppBarLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@SuppressLint("RxSubscribeOnError")
class ForgotPasswordDecorator(internal val mActivity: ForgotPasswordActivity): BaseDecorator(), NavigationProvider, ProgressOverlayProvider {

    private val mAppbar: SimpleAppBarLayout by lazy {
        mActivity.findViewById<SimpleAppBarLayout>(R.id.layout_simple_app_bar)
    }

    private val mForm: SBTextInputLayout by lazy {
        mActivity.findViewById<SBTextInputLayout>(R.id.form_email_or_phone)
    }

    /**
     * Built once and shared, so each getUserConfirmationDialog call replaces the input and
     * negative handlers on the same builder. autoDismiss(false) keeps the dialog open on button
     * presses, so closing it is left to the handlers.
     */
    private val mConfirmUserDialogBuilder: MaterialDialog.Builder by lazy {
        UiUtil.getMdBuilder(mActivity)
                .autoDismiss(false)
                .title(mActivity.getString(R.string.fp_s7_0))
                .content(mActivity.getString(R.string.fp_s8_0))
                .inputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                .positiveText(mActivity.getString(R.string.submit))
                .negativeText(mActivity.getString(R.string.Cancel))
    }

    internal val mRoot: CoordinatorLayout by lazy {
        mActivity.findViewById<CoordinatorLayout>(R.id.coordinator_root)
    }

    internal val mFrap: FloatingResizableActionPillCompact by lazy {
        mActivity.findViewById<FloatingResizableActionPillCompact>(com.jaldara.uikit.R.id.frap)
    }

    internal val mSendSmsDialog: MaterialDialog by lazy {
        ForgotPasswordDecoratorMSendSmsDialog2(this)()
    }

    internal val mSendEmailDialog: MaterialDialog by lazy {
        ForgotPasswordDecoratorMSendEmailDialog2(this)()
    }

    override fun onCreate() {
        initAppbar()
        initBinding()
        // textChanges emits the current text as soon as it is subscribed, so disabling here, after
        // initBinding, makes the pill start disabled whatever that first emission did.
        mFrap.disable()
        sendGaScreenName("Account - Account - Password reset")
    }

    private fun initAppbar() {
        mAppbar.setNavClickedListener(View.OnClickListener {
            mActivity.onBackPressed()
        })
    }

    private fun initBinding() {
        disposables.add(mForm.editText
                .textChanges().subscribe {
                    mActivity.vm.input = it.toString()
                    // A mobile-number match is checked first, then the email pattern; input
                    // matching neither, including empty text, disables the pill.
                    if (UtilPrivate.isValidMobileNO(mActivity.vm.input)) {
                        mFrap.enable()
                    } else if (UtilPrivate.emailPatternNewApi.matcher(mActivity.vm.input).matches()) {
                        mFrap.enable()
                    } else {
                        mFrap.disable()
                    }
                })
        disposables.add(mFrap.clicks().subscribe(ForgotPasswordDecoratorInitBinding2(this)))
    }

    internal fun sendPasswordPin() {
        val input = mActivity.vm.input;
        val user = mActivity.vm.user;
        // Picks the message template by app language, for example "password-cn" when app.isChinese
        // is true.
        val reason = if (app.isChinese){ "password-cn" } else { "password-en" }
        val data = SendPasswordPinRequestData(phoneNumber = input, template = reason, user = user)
        // The request runs on the io scheduler and its result is observed on the main thread; both
        // the success and error handlers receive the same request data.
        disposables.add(mActivity
                .msrApiService
                .sendPasswordPin(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ForgotPasswordDecoratorSendPasswordPinInlinedWithLambda1(mActivity, this, data),
                        ForgotPasswordDecoratorSendPasswordPinInlinedWithLambda2(mActivity, this, data)))
    }

    /**
     * Callers may override either callback; otherwise the default objects are used.
     */
    internal fun getUserConfirmationDialog(
            pcb: () -> Unit = ForgotPasswordDecoratorGetUserConfirmationDialog1,
            ncb: () -> Unit = ForgotPasswordDecoratorGetUserConfirmationDialog2
    ) : MaterialDialog {
        return mConfirmUserDialogBuilder
                .input(mActivity.getString(R.string.username), "") {
                    dialog, input ->
                        if (!input.isBlank()) {
                            mActivity.vm.user = input.toString()
                            dialog.dismiss()
                            pcb()
                        }
                }
                .onNegative(ForgotPasswordDecoratorGetUserConfirmationDialog4(ncb))
                .build();
    }

}
