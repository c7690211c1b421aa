/*
 * Drives a four-digit passcode keypad for PassCodeActivity. Key clicks append digits to the
 * activity's view-model buffer vm.pass_code. Each new digit is drawn on its pin in mLinearPins and
 * covered with an icon after 300 ms, and backspace drops the last digit. When the fourth digit
 * arrives, the "do" extra picks the check: mode 0 compares against PassCodeUtil.getPassCode, and
 * mode 1 hands the code to executor.tryOpenUserReference. Success resets attempts, stamps the
 * safety-window epoch and redirects, while failure decrements app.passCodeLeftAttempts and forces
 * sign-out once it reaches zero.
 */
package com.jaldara.cn.ui

import com.jaldara.cn.core.composite.GaProvider.Companion.ACTION_PASSCODE
import com.jaldara.cn.core.composite.GaProvider.Companion.ACTION_VERIFICATION
import com.jaldara.cn.core.composite.GaProvider.Companion.CATEGORY_ACC_MAG
import com.jaldara.cn.core.composite.GaProvider.Companion.CATEGORY_SECURITY
import com.jaldara.cn.core.composite.GaProvider.Companion.LABEL_PASSCODE_SIGNIN_FAILED
import com.jaldara.cn.core.composite.GaProvider.Companion.LABEL_PASSCODE_SIGNIN_FORGOT
import com.jaldara.cn.core.composite.GaProvider.Companion.LABEL_PASSCODE_SIGNIN_SUCCESS
import com.jaldara.cn.core.composite.GaProvider.Companion.SCREEN_ACCOUNT_PASSCODE_LOCK
import androidx.core.content.ContextCompat
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.jakewharton.rxbinding2.view.RxView
import com.mikepenz.iconics.view.IconicsTextView
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseDecorator
import com.jaldara.cn.core.util.PassCodeUtil
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.ui.account.SecurityPasscodeBottomSheetDialogFragment
import com.jaldara.cn.ui.welcome.HomeActivity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import kotlin.text.substring

/**
 * Every view field is resolved lazily through mActivity.findViewById, so each lookup happens on
 * first use, and that first use must come after the activity's layout has been set.
 */
class PassCodeDecorator(private val mActivity: PassCodeActivity) : BaseDecorator() {

    companion object {
        /**
         * Iconics markup drawn on a pin that holds either a covered digit or no digit; coverLater
         * and resetIndicators both write it.
         */
        val ICO = "{gmi_circle}"
    }

    private val mTextForgotPassCode: TextView by lazy { mActivity.findViewById<TextView>(R.id.text_forgot_pass_code) }

    private val mLinearError: LinearLayout by lazy { mActivity.findViewById<LinearLayout>(R.id.linear_error) }
    private val mLinearPins: LinearLayout by lazy { mActivity.findViewById<LinearLayout>(R.id.linear_pins) }
    private val mTextError: TextView by lazy { mActivity.findViewById<TextView>(R.id.text_error) }
    /**
     * Shows the remaining-attempts count; hideError hides it on every key press, and showError
     * reveals it with a freshly formatted count.
     */
    internal val mTextAttempts: TextView by lazy { mActivity.findViewById<TextView>(R.id.text_attempts) }

    private val mKey0: IconicsTextView by lazy { mActivity.findViewById<IconicsTextView>(R.id.keyboard_key_0_text_view) }
    private val mKey1: IconicsTextView by lazy { mActivity.findViewById<IconicsTextView>(R.id.keyboard_key_1_text_view) }
    private val mKey2: IconicsTextView by lazy { mActivity.findViewById<IconicsTextView>(R.id.keyboard_key_2_text_view) }
    private val mKey3: IconicsTextView by lazy { mActivity.findViewById<IconicsTextView>(R.id.keyboard_key_3_text_view) }
    private val mKey4: IconicsTextView by lazy { mActivity.findViewById<IconicsTextView>(R.id.keyboard_key_4_text_view) }
    private val mKey5: IconicsTextView by lazy { mActivity.findViewById<IconicsTextView>(R.id.keyboard_key_5_text_view) }
    private val mKey6: IconicsTextView by lazy { mActivity.findViewById<IconicsTextView>(R.id.keyboard_key_6_text_view) }
    private val mKey7: IconicsTextView by lazy { mActivity.findViewById<IconicsTextView>(R.id.keyboard_key_7_text_view) }
    private val mKey8: IconicsTextView by lazy { mActivity.findViewById<IconicsTextView>(R.id.keyboard_key_8_text_view) }
    private val mKey9: IconicsTextView by lazy { mActivity.findViewById<IconicsTextView>(R.id.keyboard_key_9_text_view) }
    private val mKeyBackspace: IconicsTextView by lazy { mActivity.findViewById<IconicsTextView>(R.id.keyboard_key_backspace_text_view) }

    /**
     * Pin colours: black for a digit just typed, alter_green once the digit is covered by ICO, and
     * the inactive colour for an empty pin.
     */
    private val mColorText: Int by lazy { ContextCompat.getColor(mActivity, R.color.black) }
    private val mColorActive: Int by lazy { ContextCompat.getColor(mActivity, R.color.alter_green) }
    private val mColorInactive: Int by lazy { ContextCompat.getColor(mActivity, R.color.gift_card_indicator_inactive) }
    /**
     * Selects the check mode in handleKeyClicks; Bundle.getInt yields 0 when the key is absent, so
     * a missing extra means mode 0.
     */
    private val mDo: Int by lazy { mActivity.intent.extras.getInt("do") }
    /**
     * Holds only the 300 ms cover timers, kept apart from the click subscriptions in disposables
     * so resetIndicators can cancel pending covers without unbinding the keypad.
     */
    private val mPool: CompositeDisposable by lazy { CompositeDisposable() }

    override fun onCreate() {
        initBinding()
        sendGaScreenName(SCREEN_ACCOUNT_PASSCODE_LOCK)
    }

    override fun onResume() {
        super.onResume()
        // Below 5 remaining, the counter text is refreshed here; only the text is set, and its
        // visibility is left as it is.
        if (app.passCodeLeftAttempts < 5) {
            mTextAttempts.text = String.format(mActivity.getString(R.string.T_pass_code_attempts_remaining), app.passCodeLeftAttempts)
        }
    }

    /**
     * Each subscription maps the click to Unit and passes a fixed digit string to handleKeyClicks;
     * backspace and the forgot link get their own handlers.
     */
    private fun initBinding() {
        disposables.add(
                RxView.clicks(mKey0).map { }.subscribe {
                    handleKeyClicks("0")
                })
        disposables.add(
                RxView.clicks(mKey1).map { }.subscribe {
                    handleKeyClicks("1")
                })
        disposables.add(
                RxView.clicks(mKey2).map { }.subscribe {
                    handleKeyClicks("2")
                })
        disposables.add(
                RxView.clicks(mKey3).map { }.subscribe {
                    handleKeyClicks("3")
                })
        disposables.add(
                RxView.clicks(mKey4).map { }.subscribe {
                    handleKeyClicks("4")
                })
        disposables.add(
                RxView.clicks(mKey5).map { }.subscribe {
                    handleKeyClicks("5")
                })
        disposables.add(
                RxView.clicks(mKey6).map { }.subscribe {
                    handleKeyClicks("6")
                })
        disposables.add(
                RxView.clicks(mKey7).map { }.subscribe {
                    handleKeyClicks("7")
                })
        disposables.add(
                RxView.clicks(mKey8).map { }.subscribe {
                    handleKeyClicks("8")
                })
        disposables.add(
                RxView.clicks(mKey9).map { }.subscribe {
                    handleKeyClicks("9")
                })
        disposables.add(
                RxView.clicks(mKey0).map { }.subscribe {
                    handleKeyClicks("0")
                })
        disposables.add(
                RxView.clicks(mKeyBackspace).map { }.subscribe {
                    d("Clicks BackSpace")
                    hideError()
                    // Backspace acts only for 1 to 3 digits. For example, with "12", i is 1, pin 1
                    // returns to the inactive icon and the buffer becomes "1". An empty or full
                    // buffer is left unchanged.
                    if (mActivity.vm.pass_code.length > 0 && mActivity.vm.pass_code.length < 4) {
                        val i = mActivity.vm.pass_code.length - 1
                        renderIndicators(i, SecurityPasscodeBottomSheetDialogFragment.ICO, mColorInactive)
                        // Drop the last entered digit
                        mActivity.vm.pass_code = mActivity.vm.pass_code.substring(0..i - 1)
                    }
                })
        disposables.add(
                RxView.clicks(mTextForgotPassCode).map { }.subscribe {
                    sendGaEvent(CATEGORY_ACC_MAG, ACTION_PASSCODE, LABEL_PASSCODE_SIGNIN_FORGOT)
                    // On confirmation, the sign-out callback goes home, starts the sign-out job
                    // with the current access token, and then finishAffinity closes this task's
                    // activities.
                    UiUtil.getMdBuilder(mActivity)
                            .title(mActivity.getString(R.string.Forgot_Pass_code_q_mark))
                            .content(mActivity.getString(R.string.You_can_sign_out_to_set_a_nw_passcode))
                            .positiveText(mActivity.getString(R.string.Sign_out))
                            .onPositive { _, _ ->
                                app.executor.signOut {
                                    mActivity.executor.goToHome(mActivity)
                                    mActivity.executor.startSignOutJob(app.accessToken)

                                    mActivity.finishAffinity()
                                }
                            }
                            .show()

                })
    }

    /**
     * Appends one digit and updates its pin. The pin index p is the new length minus one, so the
     * fourth digit lands on pin 3.
     */
    private fun handleKeyClicks(input: String) {
        hideError()
        // The "do" extra selects how the entered passcode is checked
        when (mDo) {
            0 -> {
                mActivity.vm.pass_code += input
                val p = mActivity.vm.pass_code.length - 1
                if (mActivity.vm.pass_code.length == 4) {
                    // On a correct code, the last digit is shown and queued for covering, the
                    // safety-window epoch is stamped, attempts are reset, and the activity
                    // redirects to the class named by KEY_TARGET_CLASS_NAME.
                    if (mActivity.vm.pass_code.equals(PassCodeUtil.getPassCode(app))) {
                        sendGaEvent(CATEGORY_SECURITY, ACTION_VERIFICATION, LABEL_PASSCODE_SIGNIN_SUCCESS)

                        renderIndicators(p, input, mColorText) {
                            coverLater(p)
                        }
                        PassCodeUtil.setPassCodeSafetyWindowEpoch(app)
                        mActivity.executor.resetAttempts()
                        mActivity.executor.redirect(mActivity, mActivity.intent, mActivity.intent.extras.getString("KEY_TARGET_CLASS_NAME"))
                    } else {
                        sendGaEvent(CATEGORY_SECURITY, ACTION_VERIFICATION, LABEL_PASSCODE_SIGNIN_FAILED)
                        // Worked case: with 3 attempts left, a wrong code leaves 2, so the buffer
                        // is cleared and the error shows 2 remaining. With 1 left, the count
                        // reaches 0 and sign-out is forced instead.
                        app.passCodeLeftAttempts--
                        if (app.passCodeLeftAttempts > 0) {
                            // The buffer is emptied before the 300 ms cover runs, so new digits
                            // start a fresh entry while the failed digit is still shown.
                            mActivity.vm.pass_code = ""
                            showError(mActivity.getString(R.string.Incorrect_passcode))
                            renderIndicators(p, input, mColorText) {
                                coverLater(p) {
                                    resetIndicators()
                                }
                            }
                        } else {
                            mActivity.executor.forceToSignOut()
                        }
                    }
                } else if (mActivity.vm.pass_code.length < 4) {
                    renderIndicators(p, input, mColorText) {
                        coverLater(p)
                    }
                }
            }
            1 -> {
                mActivity.vm.pass_code += input
                val p = mActivity.vm.pass_code.length - 1
                // Mode 1 waits for the last digit's cover timer before calling
                // tryOpenUserReference, so the code is read from vm.pass_code about 300 ms after
                // the fourth key press.
                if (mActivity.vm.pass_code.length == 4) {
                    renderIndicators(p, input, mColorText) {
                        coverLater(p) {
                            mActivity.executor.tryOpenUserReference(mActivity.vm.pass_code,
                                    { _ ->
                                        resetIndicators()
                                        app.passCodeLeftAttempts--
                                        mActivity.vm.pass_code = ""
                                        if (app.passCodeLeftAttempts > 0) {
                                            showError(mActivity.getString(R.string.Incorrect_passcode))
                                            mTextAttempts.text = String.format(mActivity.getString(R.string.T_pass_code_attempts_remaining), app.passCodeLeftAttempts)
                                        } else {
                                            mActivity.executor.forceToSignOut()
                                        }
                                    },
                                    {
                                        mActivity.executor.resetAttempts()
                                        PassCodeUtil.setPassCodeSafetyWindowEpoch(app)
                                        mActivity.executor.redirect(mActivity, mActivity.intent, HomeActivity::class.java.name)
                                    })

                        }
                    }
                } else if (mActivity.vm.pass_code.length < 4) {
                    renderIndicators(p, input, mColorText) {
                        coverLater(p)
                    }
                }
            }
        }
    }

    /**
     * Called at the start of every digit and backspace press; INVISIBLE keeps the views' layout
     * space, so the keypad does not shift.
     */
    private fun hideError() {
        mLinearError.visibility = View.INVISIBLE
        mTextAttempts.visibility = View.INVISIBLE
    }

    /**
     * Recomputes the attempts line from app.passCodeLeftAttempts, so callers decrement the count
     * before calling this to show the new value.
     */
    internal fun showError(msg: String) {
        mTextError.text = msg
        mLinearError.visibility = View.VISIBLE
        mTextAttempts.text = String.format(mActivity.getString(R.string.T_pass_code_attempts_remaining), app.passCodeLeftAttempts)
        mTextAttempts.visibility = View.VISIBLE
    }

    /**
     * Disposes every pending cover timer in mPool first, so no late cover repaints a pin, then
     * sets each child of mLinearPins to ICO in the inactive colour.
     */
    internal fun resetIndicators() {
        mPool.clear()
        for (i in 0..mLinearPins.childCount - 1) {
            (mLinearPins.getChildAt(i) as IconicsTextView).let {
                it.text = ICO
                it.setTextColor(mColorInactive)
            }
        }
    }

    internal fun coverLater(position: Int, cb: () -> Unit = {}) {
        // Each digit shows for 300 ms before its pin switches to ICO in the active colour (unless
        // the digit was removed meanwhile); cb runs after the timer.
        mPool.add(Observable.timer(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe {
            // The length check skips covering when the digit has since been removed, for example
            // by backspace or by a failed entry that emptied the buffer, so the pin keeps what
            // those paths drew.
            if (position < mActivity.vm.pass_code.length) renderIndicators(position, ICO, mColorActive)
            cb()
        })
    }

    /**
     * Writes text and colour to the pin at index position, then runs cb at once on the same
     * thread; callers use cb to queue coverLater after the digit is drawn.
     */
    private fun renderIndicators(position: Int, text: String, color: Int, cb: () -> Unit = {}) {
        (mLinearPins.getChildAt(position) as IconicsTextView).let {
            it.text = text
            it.setTextColor(color)
            cb()
        }
    }
}
