/*
 * Shows a bottom-sheet PIN pad that collects a four-digit passcode and, depending on the mode
 * stored in the "do" argument, sets a new passcode with a confirmation step, checks the saved
 * passcode before turning it off, or checks it for confirmation. Key clicks from RxView feed
 * handleClickOn and the backspace handler, which grow or shrink strings held on the view model and
 * redraw the four pin indicators. Each new digit is shown briefly and then masked by a 300 ms
 * timer kept in mPool. At four digits a Next or Done button appears, and its click moves to the
 * confirm step, shows an error, or starts UpdateUserPrefsTask. That task writes passcode state
 * through PassCodeUtil off the main thread, then dismisses the sheet and notifies the activity's
 * decorator.
 */
package com.jaldara.cn.ui.account

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.AsyncTask
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.core.content.ContextCompat
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.mikepenz.iconics.view.IconicsTextView
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.util.PassCodeUtil
import com.jaldara.uikit.widget.SBTextInputLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@SuppressLint("RxSubscribeOnError")
class SecurityPasscodeBottomSheetDialogFragment : BaseBottomSheetDialogFragment(), GaProvider {
    // Component Injected
    @Inject
    lateinit var vm: SecurityPasscodeViewModel

    /**
     * The numeric mode codes travel through the "do" argument. DO_ADD_PASSCODE_FOR_SVC is handled
     * only by the write branch of UpdateUserPrefsTask, not by any of the key handlers here.
     */
    companion object {
        const val TAG = "TAG_SECURITY_PASS_CODE"
        /**
         * Icon markup drawn in every pin slot. Colour alone tells an empty slot (inactive) from an
         * entered, masked one (active), while a just-typed digit briefly replaces this text.
         */
        const val ICO = "{gmi_circle}"
        const val DO_TURN_ON_PASSCODE = 0
        const val DO_TURN_OFF_PASSCODE = 1
        const val DO_CONFIRM_PASSCODE = 2
        const val DO_ADD_PASSCODE_FOR_SVC = 3
        const val DO_CHANGE_PASSCODE_AFTER_CONFIRMATION = 4

        /**
         * Stores the mode under the "do" key that onResume reads back. mArgs casts the arguments
         * to Bundle, so the fragment has to be built through this factory.
         */
        fun newInstance(what: Int): SecurityPasscodeBottomSheetDialogFragment {
            val instance = SecurityPasscodeBottomSheetDialogFragment()
            val args= Bundle()
            args.putInt("do", what)
            instance.arguments = args
            return instance
        }
    }

    /**
     * Stays -1 until onResume copies the mode from the arguments.
     */
    internal var mDo = -1
    /**
     * Holds only the mask timers and is kept apart from disposables. Clearing it cancels pending
     * masks without dropping the key click subscriptions.
     */
    private val mPool: CompositeDisposable by lazy { CompositeDisposable() }
    private val mArgs: Bundle by lazy { arguments as Bundle }
    /**
     * The cast requires the host to be an AccountSecurityActivity. Its decorator is what the
     * forgot link and the finished task call into.
     */
    val mActivity: AccountSecurityActivity by lazy { activity as AccountSecurityActivity }
    /**
     * Every view is looked up lazily on the dialog, so the first access has to come after
     * onCreateDialog has set the inflated content view.
     */
    private val mImageClose: android.widget.ImageView by lazy { requireDialog().findViewById<android.widget.ImageView>(R.id.image_back) }
    internal val mTextTitle: TextView by lazy { requireDialog().findViewById<TextView>(R.id.text_title) }
    private val mTextInfo: TextView by lazy { requireDialog().findViewById<TextView>(R.id.text_info) }
    private val mForm: SBTextInputLayout by lazy { requireDialog().findViewById<SBTextInputLayout>(R.id.form_pass_code) }
    private val mLinearPins: LinearLayout by lazy { requireDialog().findViewById<LinearLayout>(R.id.linear_pins) }
    private val mLinearError: LinearLayout by lazy { requireDialog().findViewById<LinearLayout>(R.id.linear_error) }
    private val mTextError: TextView by lazy { requireDialog().findViewById<TextView>(R.id.text_error) }
    private val mTextForgotPassCode: TextView by lazy { requireDialog().findViewById<TextView>(R.id.text_forgot_pass_code) }
    internal val mNextButton: Button by lazy { requireDialog().findViewById<Button>(R.id.button_next) }
    private val mDoneButton: Button by lazy { requireDialog().findViewById<Button>(R.id.button_done) }
    private val mKey0: IconicsTextView by lazy { requireDialog().findViewById<IconicsTextView>(R.id.keyboard_key_0_text_view) }
    private val mKey1: IconicsTextView by lazy { requireDialog().findViewById<IconicsTextView>(R.id.keyboard_key_1_text_view) }
    private val mKey2: IconicsTextView by lazy { requireDialog().findViewById<IconicsTextView>(R.id.keyboard_key_2_text_view) }
    private val mKey3: IconicsTextView by lazy { requireDialog().findViewById<IconicsTextView>(R.id.keyboard_key_3_text_view) }
    private val mKey4: IconicsTextView by lazy { requireDialog().findViewById<IconicsTextView>(R.id.keyboard_key_4_text_view) }
    private val mKey5: IconicsTextView by lazy { requireDialog().findViewById<IconicsTextView>(R.id.keyboard_key_5_text_view) }
    private val mKey6: IconicsTextView by lazy { requireDialog().findViewById<IconicsTextView>(R.id.keyboard_key_6_text_view) }
    private val mKey7: IconicsTextView by lazy { requireDialog().findViewById<IconicsTextView>(R.id.keyboard_key_7_text_view) }
    private val mKey8: IconicsTextView by lazy { requireDialog().findViewById<IconicsTextView>(R.id.keyboard_key_8_text_view) }
    private val mKey9: IconicsTextView by lazy { requireDialog().findViewById<IconicsTextView>(R.id.keyboard_key_9_text_view) }
    private val mKeyBackspace: IconicsTextView by lazy { requireDialog().findViewById<IconicsTextView>(R.id.keyboard_key_backspace_text_view) }
    private val mOutSideView: View by lazy { requireDialog().findViewById<View>(R.id.touch_outside) }

    /**
     * mColorText paints a digit right after it is typed, mColorActive paints an entered but masked
     * pin, and mColorInactive paints an empty pin.
     */
    private val mColorText: Int by lazy { ContextCompat.getColor(mActivity, R.color.black) }
    private val mColorActive: Int by lazy { ContextCompat.getColor(mActivity, R.color.alter_green) }
    private val mColorInactive: Int by lazy { ContextCompat.getColor(mActivity, R.color.gift_card_indicator_inactive) }

    private var isConfirm = false

    /**
     * Inflates the passcode layout into the bottom sheet. Once it is shown, the sheet is forced to
     * the expanded state so the whole keypad is visible without dragging.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val view = View.inflate(context, R.layout.fragment_security_passcode, null)
        dialog.setContentView(view)
        dialog.setOnShowListener { shownDialog ->
            val bottomSheet = (shownDialog as BottomSheetDialog).window.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    /**
     * Re-reads the mode and rebinds the header, the clicks and the forgot link on every resume, so
     * the UI always reflects the current arguments.
     */
    override fun onResume() {
        super.onResume()
        mDo = mArgs.getInt("do")
        initHeader()
        initBinding()
        checkForgotPass()
    }
    /**
     * Modes that create a passcode share one title. Modes that check the existing passcode use
     * another title and hide the info text. Other modes leave the layout's defaults.
     */
    private fun initHeader() {
        when (mDo) {
            DO_TURN_ON_PASSCODE, DO_CHANGE_PASSCODE_AFTER_CONFIRMATION -> {
                mTextTitle.text = mActivity.getString(R.string.as_s4_0)
            }
            DO_TURN_OFF_PASSCODE, DO_CONFIRM_PASSCODE -> {
                mTextInfo.visibility = View.GONE
                mTextTitle.text = mActivity.getString(R.string.as_s7_0)
            }
        }
    }

    /**
     * INVISIBLE keeps the link's layout space while it is hidden in the creation modes. It is
     * shown in every other mode, which all expect an existing passcode.
     */
    internal fun checkForgotPass() {
        mTextForgotPassCode.visibility = when (mDo) {
            DO_TURN_ON_PASSCODE, DO_CHANGE_PASSCODE_AFTER_CONFIRMATION -> {
                View.INVISIBLE
            }
            else -> {
                View.VISIBLE
            }
        }
    }

    private fun hideError() {
        mLinearError.visibility = View.INVISIBLE
    }

    /**
     * With no message, shows the remaining attempt count from app.passCodeLeftAttempts formatted
     * into the attempts string. The error row stays visible until the next key or backspace calls
     * hideError.
     */
    internal fun showError(msg: String? = null) {
        mLinearError.visibility = View.VISIBLE
        if (msg != null) {
            mTextError.text = msg
        } else {
            mTextError.text = String.format(mActivity.getString(R.string.T_pass_code_attempts_remaining), app.passCodeLeftAttempts)
        }
    }

    /**
     * Appends one digit to whichever string the current mode is collecting, capped at four, and
     * draws it. For example, newPassCode "12" plus "3" gives "123" and p=2, so pin 2 shows "3" in
     * black and becomes a green dot after 300 ms.
     */
    private fun handleClickOn(input: String) {
        hideError()
        when (mDo) {
            DO_TURN_ON_PASSCODE, DO_CHANGE_PASSCODE_AFTER_CONFIRMATION -> {
                if (vm.newPassCode.length < 4) {
                    vm.newPassCode = vm.newPassCode + input
                    var p = vm.newPassCode.length - 1
                    if (vm.newPassCode.length == 4) {
                        renderIndicators(p, input, mColorText, cb = {coverLater(p)})
                        mNextButton.visibility = View.VISIBLE
                        // The Next click clears the pins and switches the title to the confirm
                        // step. It leaves Next INVISIBLE, which is how the branch below tells that
                        // the confirmation phase has begun.
                        disposables.add(RxView.clicks(mNextButton).map(VoidToUnit).subscribe { _ ->
                                mNextButton.visibility = View.INVISIBLE
                                mTextTitle.text = mActivity.getString(R.string.as_s5_0)
                                resetIndicators()
                                isConfirm = true
                                sendGaScreenName("Account - Security - Passcode confirmation")
                        })
                    } else {
                        renderIndicators(p, input, mColorText, cb = {coverLater(p)})
                    }
                } else if (mNextButton.visibility == View.INVISIBLE) {
                    if (vm.newPassCodeConfirm.length < 4) {
                        vm.newPassCodeConfirm = vm.newPassCodeConfirm + input
                        var p = vm.newPassCodeConfirm.length - 1
                        if (vm.newPassCodeConfirm.length == 4) {
                            renderIndicators(p, input, mColorText, cb = {coverLater(p)})
                            mDoneButton.visibility = View.VISIBLE
                            disposables.add(RxView.clicks(mDoneButton).map(VoidToUnit).subscribe { _ ->
                                    mDoneButton.visibility = View.INVISIBLE
                                    // On a match, the task saves the confirmed passcode for the
                                    // current mode. On a mismatch, only the confirmation is
                                    // cleared and the first entry is kept, so the user retypes
                                    // just the confirmation.
                                    if (vm.newPassCode == vm.newPassCodeConfirm) {
                                        // GA
                                        sendGaEvent("Security", "Passcode", "Confirm passcode - Successfully add passcode")
                                        mTask = UpdateUserPrefsTask(this, vm.newPassCodeConfirm, mDo, "")
                                        mTask?.execute()
                                    } else {
                                        // GA
                                        sendGaEvent("Security", "Passcode", "Confirm passcode - Failed to add passcode")
                                        showError(mActivity.getString(R.string.as_s9_0))
                                        vm.newPassCodeConfirm = ""
                                        resetIndicators()
                                    }
                            })
                        } else{
                            renderIndicators(p, input, mColorText, cb = {coverLater(p)})
                        }
                    }
                }
            }
            // Collects the current passcode. Pressing Next compares it with the value returned by
            // PassCodeUtil.getSavedPasscode, and a wrong entry clears the digits and shows the
            // mismatch message.
            DO_TURN_OFF_PASSCODE -> {
                if (vm.oldPassCode.length < 4) {
                    vm.oldPassCode = vm.oldPassCode + input
                    var p = vm.oldPassCode.length - 1
                    renderIndicators(p, input, mColorText, cb = {coverLater(p)})
                    if (vm.oldPassCode.length == 4) {
                        renderIndicators(p, input, mColorText, cb = {coverLater(p)})
                        mNextButton.visibility = View.VISIBLE
                        disposables.add(RxView.clicks(mNextButton).map(VoidToUnit).subscribe {
                                if (vm.oldPassCode == PassCodeUtil.getSavedPasscode(app)) {
                                    // The passcode argument is empty because the turn-off branch
                                    // of the task never reads it.
                                    var task = UpdateUserPrefsTask(this, "", mDo, "")
                                    task.execute()
                                } else {
                                    showError(mActivity.getString(R.string.as_s11_0))
                                    resetIndicators()
                                    vm.oldPassCode = ""
                                }
                        })
                    }
                }
            }
            // Same four-digit check against the saved passcode as turning off, but the task is
            // kept in mTask and receives the entered passcode.
            DO_CONFIRM_PASSCODE -> {
                if (vm.oldPassCode.length < 4) {
                    vm.oldPassCode = vm.oldPassCode + input
                    var p = vm.oldPassCode.length - 1
                    if (vm.oldPassCode.length == 4) {
                        renderIndicators(p, input, mColorText, cb = {coverLater(p)})
                        mNextButton.visibility = View.VISIBLE
                        disposables.add(RxView.clicks(mNextButton).map(VoidToUnit).subscribe {
                                if (vm.oldPassCode == PassCodeUtil.getSavedPasscode(app)) {
                                    mTask = UpdateUserPrefsTask(this, vm.oldPassCode, mDo, "")
                                    mTask?.execute()
                                } else {
                                    showError(mActivity.getString(R.string.as_s11_0))
                                    resetIndicators()
                                    vm.oldPassCode = ""
                                }
                        })
                    } else {
                        renderIndicators(p, input, mColorText, cb = {coverLater(p)})
                    }
                }
            }
        } // when
    } // handleClickOn

    /**
     * The close image and the touch-outside view both dismiss the sheet. Each digit key forwards
     * its own character to handleClickOn.
     */
    private fun initBinding() {
        disposables.add(RxView.clicks(mImageClose).map(VoidToUnit).subscribe { _ ->
            dismiss()
        })
        disposables.add(RxView.clicks(mOutSideView).map(VoidToUnit).subscribe { _ ->
            dismiss()
        })
        disposables.add(RxView.clicks(mKey0).map(VoidToUnit).subscribe { _ ->
            d("Clicks")
            handleClickOn("0")
        })
        disposables.add(RxView.clicks(mKey1).map(VoidToUnit).subscribe { _ ->
            d("Clicks")
            handleClickOn("1")
        })
        disposables.add(RxView.clicks(mKey2).map(VoidToUnit).subscribe { _ ->
            d("Clicks")
            handleClickOn("2")
        })
        disposables.add(RxView.clicks(mKey3).map(VoidToUnit).subscribe { _ ->
            d("Clicks")
            handleClickOn("3")
        })
        disposables.add(RxView.clicks(mKey4).map(VoidToUnit).subscribe { _ ->
            d("Clicks")
            handleClickOn("4")
        })
        disposables.add(RxView.clicks(mKey5).map(VoidToUnit).subscribe { _ ->
            d("Clicks")
            handleClickOn("5")
        })
        disposables.add(RxView.clicks(mKey6).map(VoidToUnit).subscribe { _ ->
            d("Clicks")
            handleClickOn("6")
        })
        disposables.add(RxView.clicks(mKey7).map(VoidToUnit).subscribe { _ ->
            d("Clicks")
            handleClickOn("7")
        })
        disposables.add(RxView.clicks(mKey8).map(VoidToUnit).subscribe { _ ->
            d("Clicks")
            handleClickOn("8")
        })
        disposables.add(RxView.clicks(mKey9).map(VoidToUnit).subscribe { _ ->
            d("Clicks")
            handleClickOn("9")
        })
        // Removes the last digit of whichever string the mode is collecting and blanks its pin.
        // Error text is hidden first, as it is for digit keys.
        disposables.add(RxView.clicks(mKeyBackspace).map(VoidToUnit).subscribe { _ ->
            d("Clicks BackSpace")
            hideError()
            when (mDo) {
                DO_TURN_ON_PASSCODE, DO_CHANGE_PASSCODE_AFTER_CONFIRMATION -> {
                    // Example: "123" gives i=2 and j=1, so pin 2 is blanked and substring(0..1)
                    // leaves "12". For "1", the range 0..-1 is empty and the string becomes "".
                    if (vm.newPassCode.length  < 4) {
                        if (vm.newPassCode.length > 0) {
                            val i = vm.newPassCode.length - 1
                            val j = i - 1
                            blankPinAt(i)
                            vm.newPassCode =  vm.newPassCode.substring(0..j)
                        }
                    } else if(vm.newPassCode.length == 4 && vm.newPassCodeConfirm.length == 0) {
                        // Next is still showing, so the user is in the first phase. Drop the
                        // fourth digit and hide Next again.
                        if (mNextButton.visibility == View.VISIBLE) {
                            val i = vm.newPassCode.length - 1
                            val j = i - 1
                            vm.newPassCodeConfirm = ""
                            vm.newPassCode = vm.newPassCode.substring(0..j)
                            blankPinAt(i)
                            mNextButton.visibility = View.INVISIBLE
                        } else {
                            renderIndicators(0, ICO, mColorActive)
                            renderIndicators(1, ICO, mColorActive)
                            renderIndicators(2, ICO, mColorActive)
                            renderIndicators(3, ICO, mColorActive)
                            mNextButton.visibility = View.VISIBLE
                            mTextTitle.text = mActivity.getString(R.string.as_s4_0)
                        }
                    } else if(vm.newPassCodeConfirm.length <= 4) {
                        mDoneButton.visibility = View.INVISIBLE
                        if (vm.newPassCodeConfirm.length > 0) {
                            val i = vm.newPassCodeConfirm.length - 1
                            val j = i - 1
                            vm.newPassCodeConfirm = vm.newPassCodeConfirm.substring(0..j)
                            blankPinAt(i)
                        }
                    }
                }
                DO_TURN_OFF_PASSCODE, DO_CONFIRM_PASSCODE -> {
                    // Any removal hides Next, since the entry is no longer four digits long.
                    if (vm.oldPassCode.length  <= 4) {
                        mNextButton.visibility = View.INVISIBLE
                        if (vm.oldPassCode.length > 0) {
                            val i = vm.oldPassCode.length - 1
                            val j = i - 1
                            vm.oldPassCode = vm.oldPassCode.substring(0..j)
                            blankPinAt(i)
                        }
                    }
                }
            }
        })
        // Calls the decorator to disable the passcode for user prefs until the next login, then
        // closes the sheet.
        disposables.add(RxView.clicks(mTextForgotPassCode).map(VoidToUnit).subscribe {
                mActivity.decorator.disableForUserPrefsUntilNextLogin()
                dismiss()
        })
    }

    /**
     * Holds the task started by the confirm-passcode and new-passcode flows.
     */
    internal var mTask: UpdateUserPrefsTask? = null
    /**
     * Keeps a reference to the fragment for the whole run. doInBackground writes passcode state
     * through PassCodeUtil, and onPostExecute then runs on the main thread to dismiss the sheet
     * and call the decorator.
     */
    class UpdateUserPrefsTask: AsyncTask<Void, Void, Void> {
        val mPasscode: String
        val dialog: SecurityPasscodeBottomSheetDialogFragment
        val mDo: Int
        val mCardId: String
        constructor(dialog: SecurityPasscodeBottomSheetDialogFragment,
                    passcode: String,
                    action: Int,
                    cardId: String) {
            this.dialog = dialog
            this.mPasscode = passcode
            this.mDo = action
            this.mCardId = cardId
        }

        override fun doInBackground(vararg params: Void?): Void? {
            when (mDo) {
                // Enabling takes three steps in order: enable for user prefs, turn on with the new
                // passcode, then set the safety-window epoch.
                DO_TURN_ON_PASSCODE, DO_ADD_PASSCODE_FOR_SVC, DO_CHANGE_PASSCODE_AFTER_CONFIRMATION -> {
                    PassCodeUtil.enablePassCodeForUserPrefs(dialog.app, mPasscode)
                    PassCodeUtil.turnOnPassCode(dialog.app, mPasscode)
                    PassCodeUtil.setPassCodeSafetyWindowEpoch(dialog.app)
                }
                // Disabling uses the reverse pair of calls, then sets the safety-window epoch with
                // the flag set to true.
                DO_TURN_OFF_PASSCODE -> {
                    PassCodeUtil.turnOffPassCode(dialog.app)
                    PassCodeUtil.disablePassCodeForUserPrefs(dialog.app)
                    PassCodeUtil.setPassCodeSafetyWindowEpoch(dialog.app, true)
                }
            }
            return null
        }

        /**
         * The three modes that finish a flow each dismiss the sheet and then call the matching
         * decorator method. Any other mode matches no branch and leaves the sheet open.
         */
        override fun onPostExecute(result: Void?) {
            when (mDo) {
                DO_TURN_ON_PASSCODE -> {
                    dialog.dismiss()
                    dialog.mActivity.decorator.turnOnPassCode()
                }
                DO_CHANGE_PASSCODE_AFTER_CONFIRMATION -> {
                    dialog.dismiss()
                    dialog.mActivity.decorator.turnOnPassCodeForChange()
                }
                DO_TURN_OFF_PASSCODE -> {
                    dialog.dismiss()
                    dialog.mActivity.decorator.turnOffPassCode()
                }
            }
        }
    }

    /** Stops pending masks, shows pins before i as entered and blanks pin i. */
    private fun blankPinAt(i: Int) {
        // Clears pending masks first, so an older timer cannot repaint the pin after it has been
        // blanked. For example, i=2 leaves pins 0 and 1 active, pin 2 inactive, and pin 3
        // untouched.
        mPool.clear()
        for (k in 0 until i) renderIndicators(k, ICO, mColorActive)
        renderIndicators(i, ICO, mColorInactive)
    }

    /**
     * Cancels pending masks, then blanks every child of mLinearPins. Each child is assumed to be
     * an IconicsTextView.
     */
    internal fun resetIndicators() {
        mPool.clear()
        for (i in 0 until mLinearPins.childCount) {
            val pin = mLinearPins.getChildAt(i) as IconicsTextView
            pin.text = ICO
            pin.setTextColor(mColorInactive)
        }
    }

    /**
     * After 300 ms on the main thread, replaces the shown digit with an active-coloured dot, then
     * runs cb. The timer is kept in mPool so blankPinAt or resetIndicators can cancel it.
     */
    private fun coverLater(position: Int, cb: (() -> Unit) = {}) {
        mPool.add(io.reactivex.Observable.timer(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe({renderIndicators(position, ICO, mColorActive); cb()}))
    }

    /**
     * position must be a valid child index, 0 to 3 for four pins. cb runs right after drawing,
     * which is how callers chain coverLater onto a freshly typed digit.
     */
    private fun renderIndicators(position: Int, text: String, color: Int, cb: (() -> Unit) = {}) {
        val pin = mLinearPins.getChildAt(position) as IconicsTextView
        pin.text = text
        pin.setTextColor(color)
        cb()
    }
}
