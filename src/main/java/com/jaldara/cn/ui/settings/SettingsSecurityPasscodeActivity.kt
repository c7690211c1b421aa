/*
 * Each key press appends a digit to mInput, and renderPins lights one pin per digit typed. On the
 * fourth digit, onDigit takes the input, clears it and uses it for the step the flow is in. Until
 * mCurrentChecked is set, the code is matched against the current passcode. After that, the first
 * code is kept in mNewPasscode and the next one must match it.
 */
package com.jaldara.cn.ui.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.mikepenz.iconics.view.IconicsTextView
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.ui.svc.SvcMainActivity

/**
 * The older settings' passcode screen: the "do" extra picks the flow (turn on, turn off, change,
 * or add for a stored-value card, which then opens that card with its "cardId"). A new code is
 * entered twice; turning off or changing first asks for the current one. The application's
 * passcode switches do the work (user store re-keyed, has_passcode, safety window).
 */
class SettingsSecurityPasscodeActivity : BaseActivity() {
    companion object {
        val DO_TURN_ON_PASSCODE = 0
        val DO_TURN_OFF_PASSCODE = 1
        val DO_CHANGE_PASSCODE = 2
        val DO_ADD_PASSCODE_FOR_SVC = 3
    }

    /**
     * An intent without the "do" extra runs the turn-on flow.
     */
    private val mDo: Int by lazy { intent.getIntExtra("do", DO_TURN_ON_PASSCODE) }
    private val mLinearPins: LinearLayout by lazy { findViewById<LinearLayout>(R.id.linear_pins) }
    private val mLinearError: LinearLayout by lazy { findViewById<LinearLayout>(R.id.linear_error) }
    private val mTextError: TextView by lazy { findViewById<TextView>(R.id.text_error) }

    private var mInput = ""
    private var mNewPasscode = ""
    /** Turning off and changing start with the current passcode checked. */
    private var mCurrentChecked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_passcode)
        // For example, "do" 3 (add for a stored-value card) sets this to true, so the first four
        // digits already count as the new passcode.
        mCurrentChecked = mDo != DO_TURN_OFF_PASSCODE && mDo != DO_CHANGE_PASSCODE
        findViewById<View>(R.id.text_forgot_pass_code).visibility = View.GONE
        val keys = intArrayOf(R.id.keyboard_key_0_text_view, R.id.keyboard_key_1_text_view, R.id.keyboard_key_2_text_view,
                R.id.keyboard_key_3_text_view, R.id.keyboard_key_4_text_view, R.id.keyboard_key_5_text_view,
                R.id.keyboard_key_6_text_view, R.id.keyboard_key_7_text_view, R.id.keyboard_key_8_text_view,
                R.id.keyboard_key_9_text_view)
        // The array index is used as the digit, so the key ids must stay in order from 0 to 9.
        keys.forEachIndexed { digit, id -> findViewById<View>(id).setOnClickListener { onDigit(digit.toString()) } }
        findViewById<View>(R.id.keyboard_key_backspace_text_view).setOnClickListener {
            // The guard makes backspace on empty input do nothing; substring(0, -1) would throw.
            if (mInput.isNotEmpty()) {
                mInput = mInput.substring(0, mInput.length - 1)
                renderPins()
            }
        }
        renderPins()
    }

    private fun onDigit(digit: String) {
        mLinearError.visibility = View.INVISIBLE
        mInput += digit
        renderPins()
        // Fewer than four digits only update the pins, so every code is exactly four digits long.
        if (mInput.length < 4) return
        val code = mInput
        // Input is cleared before the checks, so each step, including a retry after an error,
        // starts from empty pins.
        mInput = ""
        renderPins()
        when {
            // A wrong current code keeps the flow at this check, so the member can retry without
            // limit.
            !mCurrentChecked -> if (code == mApp.getPasscode()) {
                if (mDo == DO_TURN_OFF_PASSCODE) {
                    mApp.turnOffPasscode()
                    mApp.disablePasscodeForUserPrefs()
                    finish()
                } else {
                    // Changing continues here: the next four digits go to the new-passcode branch
                    // below.
                    mCurrentChecked = true
                }
            } else {
                showError(getString(R.string.Incorrect_passcode))
            }
            // The first entry of the new code is stored with no message; only the cleared pins
            // show that the step moved on.
            mNewPasscode.isEmpty() -> mNewPasscode = code
            code != mNewPasscode -> {
                // Clearing the first entry restarts the pair. For example, 1234 then 1243 shows
                // the error, and the next four digits become a new first entry.
                mNewPasscode = ""
                showError(getString(R.string.Incorrect_passcode))
            }
            else -> {
                mApp.enablePasscodeForUserPrefs(code)
                mApp.turnOnPasscode(code)
                if (mDo == DO_ADD_PASSCODE_FOR_SVC) {
                    // The card id is passed on as it came in the intent extra.
                    startActivity(Intent(this, SvcMainActivity::class.java).putExtra("cardId", intent.getStringExtra("cardId")))
                }
                finish()
            }
        }
    }

    private fun showError(msg: String) {
        mTextError.text = msg
        mLinearError.visibility = View.VISIBLE
    }

    private fun renderPins() {
        val active = ContextCompat.getColor(this, R.color.alter_green)
        val inactive = ContextCompat.getColor(this, R.color.gift_card_indicator_inactive)
        // Every child is cast to IconicsTextView, so the pins row may hold no other views. With
        // two digits typed, pins 0 and 1 are active.
        for (i in 0 until mLinearPins.childCount) {
            (mLinearPins.getChildAt(i) as IconicsTextView).setTextColor(if (i < mInput.length) active else inactive)
        }
    }
}
