/*
 * Runs the email PIN verification screen. Tapping the resend text requests a new PIN. Text typed
 * in the code field is copied into the activity's view model and decides whether the action pill
 * is enabled. Tapping the pill submits that code. Each request runs on the IO scheduler, returns
 * to the main thread, closes the progress overlay opened before it and shows the outcome in a
 * snackbar. A successful verification passes the old mobile number from the launching intent to
 * the executor's update-mobile step. Every subscription goes into the shared `disposables`.
 */
package com.jaldara.cn.ui.account

import android.app.Activity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import android.widget.TextView

import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jaldara.cn.R
import com.jaldara.cn.services.model.ErrorBody
import com.jaldara.cn.common.model.SendEmailPinRequestData
import com.jaldara.cn.common.model.VerifyEmailPinRequestData
import com.jaldara.cn.common.util.ApiUtil
import com.jaldara.cn.core.base.BaseDecorator
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact
import com.jaldara.cn.core.extension.disable
import com.jaldara.cn.core.extension.enable
import com.jaldara.uikit.widget.SBTextInputLayout
import com.jaldara.uikit.widget.SimpleAppBarLayout

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class EmailVerificationDecorator(private val mActivity: EmailVerificationActivity) : BaseDecorator(), ProgressOverlayProvider {

    private val mRoot by lazy { mActivity.findViewById<CoordinatorLayout>(R.id.root) }
    private val mAppbar by lazy { mActivity.findViewById<SimpleAppBarLayout>(R.id.appbar) }
    private val mForm by lazy { mActivity.findViewById<SBTextInputLayout>(R.id.form_code) }
    private val mTextResend by lazy { mActivity.findViewById<TextView>(R.id.text_resend) }
    private val mFrap by lazy { mActivity.findViewById<FloatingResizableActionPillCompact>(com.jaldara.uikit.R.id.frap) }

    /**
     * Read from the launching intent on first access and can be null. It is passed unchanged to
     * `goToUpdateMobile`.
     */
    private val mOldMobile by lazy { mActivity.intent.getStringExtra("old_mobile") }

    override fun onCreate() {
        initAppbar()
        initBinding()
        // The pill starts disabled. Only the text watcher below turns it on.
        mFrap.disable()
    }

    private fun initAppbar() {
        mAppbar.goBackWhenClicked(mActivity as Activity)
    }

    private fun initBinding() {
        disposables.add(RxView.clicks(mTextResend)
                .map(VoidToUnit)
                .subscribe {
                    // The overlay opened here is closed by either the success callback or the
                    // error callback of `sendEmailPin`.
                    showProgressOverlay(mActivity)
                    sendEmailPin()
                }
        )
        disposables.add(RxView.clicks(mFrap)
                .map(VoidToUnit)
                .subscribe {
                    showProgressOverlay(mActivity)
                    // Sends the code that the text watcher last stored in the view model, rather
                    // than reading the field directly.
                    val data = VerifyEmailPinRequestData(mActivity.vm.code)
                    // This request subscription is also added to `disposables`, so it is cleared
                    // together with the click subscriptions.
                    disposables.add(mActivity.msrApi.verifyEmailPin(data)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ res ->
                                dismissProgressOverlay(mActivity)
                                if (res.isSuccessful) {
                                    mActivity.executor.goToUpdateMobile(mActivity, mOldMobile)
                                } else {
                                    // Clearing the field fires the text watcher, which empties
                                    // `vm.code` and disables the pill again.
                                    mForm.editText.text.clear()
                                    // If the body can't be parsed or has no code, the null-safe
                                    // chain gives null, which leads to the general error snackbar.
                                    val error = ApiUtil.convertErrorBody(mActivity.msrApiRetrofit, ErrorBody::class.java, res.errorBody())
                                    // 105 means the entered pin is incorrect
                                    if (error?.error?.code?.toInt() != 105) showGeneralErrorOnSnackbar(mRoot)
                                    else showMessageOnSnackbar(mRoot, mActivity.getString(R.string.sms_err_incorrect_pin))
                                }
                            }, { err ->
                                dismissProgressOverlay(mActivity)
                                // Every thrown error is handled the same way. The throwable itself
                                // is not inspected.
                                handleNetworkException(mActivity, mRoot)
                            }))
                }
        )
        disposables.add(RxTextView.textChanges(mForm.editText)
                .subscribe { input ->
                    mActivity.vm.code = input.toString()
                    // For example, "123" keeps the pill disabled, while "1234" or anything longer
                    // enables it.
                    if (input.length >= 4) mFrap.enable()
                    else mFrap.disable()
                }
        )
    }

    private fun sendEmailPin() {
        val data = SendEmailPinRequestData()
        disposables.add(mActivity.msrApi.sendEmailPin(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ res ->
                    dismissProgressOverlay(mActivity)
                    // Any response that is not successful shows only the general error, because
                    // this path does not parse the error body.
                    if (res.isSuccessful) showMessageOnSnackbar(mRoot, mActivity.getString(R.string.sms_code_send))
                    else showGeneralErrorOnSnackbar(mRoot)
                }, { err ->
                    dismissProgressOverlay(mActivity)
                    handleNetworkException(mActivity, mRoot)
                }))
    }

}
