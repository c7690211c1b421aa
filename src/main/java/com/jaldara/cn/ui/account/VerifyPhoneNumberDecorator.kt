package com.jaldara.cn.ui.account

import android.widget.TextView
import androidx.annotation.StringRes
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.textChanges
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseDecorator
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.uikit.widget.SBTextInputLayout
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * The phone sign-up verification screen: the number and the code go into the view model, the
 * resend text sends the SMS (SendSmsConsumer) and the action pill checks the code
 * (VerifySmsConsumer), which then goes on to registration or to buying a card.
 */
class VerifyPhoneNumberDecorator(val mActivity: VerifyPhoneNumberActivity)
    : BaseDecorator(), ProgressOverlayProvider, NavigationProvider {
    private val mFormMobile by lazy { mActivity.findViewById<SBTextInputLayout>(R.id.form_mobile) }
    private val mFormCode by lazy { mActivity.findViewById<SBTextInputLayout>(R.id.form_code) }
    private val mTextResend by lazy { mActivity.findViewById<TextView>(R.id.text_resend) }
    private val mFrap by lazy { mActivity.findViewById<FloatingResizableActionPillCompact>(com.jaldara.uikit.R.id.frap) }

    /** The countdown's own subscriptions: a new countdown or a success drops the running one. */
    private var mTimerDisposables = TimerDisposableFactory()

    override fun onCreate() {
        disposables.add(mFormMobile.editText.textChanges().subscribe { mActivity.vm.phoneNumber = it.toString() })
        disposables.add(mFormCode.editText.textChanges().subscribe { mActivity.vm.verificationCode = it.toString() })
        disposables.add(mTextResend.clicks().subscribe(SendSmsConsumer(this)))
        disposables.add(mFrap.clicks().subscribe(VerifySmsConsumer(this)))
    }

    /** Counts 60 seconds down on the resend text, which can be tapped again once it ends. */
    fun codeCounterTimer() {
        mTimerDisposables.dispose()
        mTimerDisposables = TimerDisposableFactory()
        mTextResend.isClickable = false
        mTimerDisposables.add(Observable.interval(0L, 1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .take(COUNT_DOWN + 1)
                .map(CodeCounterTimerMapper(COUNT_DOWN))
                .subscribe({ count ->
                    mTextResend.text = String.format(mActivity.getString(R.string.Resend_code_count), count.toString())
                }, {
                    resetResend()
                }, {
                    resetResend()
                }))
    }

    fun showErrorDialog(@StringRes message: Int) {
        UiUtil.getMdBuilder(mActivity)
                .content(mActivity.getString(message))
                .positiveText(mActivity.getString(R.string.OK))
                .show()
    }

    /** After verifying, the countdown stops and the code is cleared for a later visit. */
    fun resetAfterSuccess() {
        mTimerDisposables.clear()
        resetResend()
        mActivity.vm.verificationCode = ""
        mFormCode.editText.text.clear()
    }

    private fun resetResend() {
        mTextResend.isClickable = true
        mTextResend.text = mActivity.getString(R.string.Resend_code)
    }

    override fun onDestroy() {
        mTimerDisposables.dispose()
        super.onDestroy()
    }

    companion object {
        private const val COUNT_DOWN = 60L
    }
}
