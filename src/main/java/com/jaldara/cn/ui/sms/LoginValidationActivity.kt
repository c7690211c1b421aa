/*
 * Walks the user through confirming a phone number with an SMS code, then logs in with the login
 * and password passed in the launching intent. Typing in the phone and code fields updates two
 * flags through the text watcher, and tryToToggleNext tints the validate menu icon from those
 * flags. The toggle button checks the number, asks MsrApiManager to send a PIN and starts a
 * countdown, while the validate menu item asks it to verify the PIN. Both API listeners post
 * messages to mUiHandler, and a verified PIN leads to gatewayApiManager.login, whose results reach
 * the callbacks given to setLoginHandler. SMS codes arrive through onSmsMessage while the receiver
 * registered in onStart is active.
 */
package com.jaldara.cn.ui.sms

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Message
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textfield.TextInputLayout
import androidx.appcompat.widget.Toolbar
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout

import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseLoginableActivity
import com.jaldara.cn.core.manager.msrapi.MsrApiManager
import com.jaldara.cn.core.manager.msrapi.requests.SendMobilePinRequest
import com.jaldara.cn.core.manager.msrapi.requests.VerifyMobilePinRequest
import com.jaldara.cn.common.util.UtilPrivate

class LoginValidationActivity : BaseLoginableActivity(), View.OnClickListener, TextWatcher {

    /**
     * The four what codes tell mUiHandler which API callback posted a message; they are distinct,
     * so the if-chain in handleMessage matches at most one branch.
     */
    companion object Static {
        var MSG_WHAT_VERIFY_MOBILE_FAILURE = 1
            private set
        var MSG_WHAT_VERIFY_MOBILE_SUCCESS = 2
            private set
        var MSG_WHAT_SEND_SMS_SUCCESS = 3
            private set
        var MSG_WHAT_SEND_SMS_FAILURE = 4
            private set

        /**
         * Opaque white marks the validate icon as ready; the inactive colour has alpha 100 of 255,
         * so the icon shows as a dimmed grey.
         */
        val COLOR_NEXT_ACTIVE = Color.argb(255, 255, 255, 255)
        val COLOR_NEXT_INACTIVE = Color.argb(100, 120, 117, 115)
    }

    /**
     * isPhoneNumberOk is set only in afterTextChanged, after all three phone checks pass; isCodeOK
     * is set from the code field or by onSmsMessage.
     */
    private var isPhoneNumberOk: Boolean = false
    private var isCodeOK: Boolean = false

    /**
     * Stays null until onCreateOptionsMenu runs, so tryToToggleNext does nothing before the menu
     * exists.
     */
    private var mMenu: Menu? = null
    private lateinit var mUiHandler: Handler
    /**
     * Both are filled from intent extras in onCreate; mLogin is also sent with each PIN request
     * and logged.
     */
    private var mLogin: String = ""
    private var mPassword: String = ""
    /**
     * Mirrors the phone field as of the last afterTextChanged; sendMobilePin and the validate
     * check read this copy rather than the field.
     */
    private var mCellphone: String = ""
    private var mPhoneValidationCode: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sms_phone_validation_activity)

        val toolbar = findViewById<android.view.View>(R.id.toolbar) as Toolbar
        val appBarLayout = findViewById<android.view.View>(R.id.appbar_layout) as AppBarLayout
        val title = mApp.getString(R.string.sms_phone_validation_activity_title)
        super.setActionBar(toolbar, appBarLayout, title, true, null, true, true)

        // Each failure callback hides the progress overlay and maps the status in msg.arg1 to a
        // snackbar message; statuses not listed show no message. The exception callbacks pass the
        // layout to handleNetworkException instead.
        setLoginHandler(lfcb = { msg ->
            hideProgressOverlay()
            when (msg.arg1) {
                400, 401 -> showMessageOnSnackbar(findViewById<android.view.View>(R.id.linear_layout) as LinearLayout, getString(R.string.err_gateway_status_400))
                403 -> showMessageOnSnackbar(findViewById<android.view.View>(R.id.linear_layout) as LinearLayout, getString(R.string.err_gateway_status_403))
                429 -> showMessageOnSnackbar(findViewById<android.view.View>(R.id.linear_layout) as LinearLayout, getString(R.string.err_gateway_status_429))
                500 -> showMessageOnSnackbar(findViewById<android.view.View>(R.id.linear_layout) as LinearLayout, getString(R.string.err_gateway_status_500))
                502 -> showMessageOnSnackbar(findViewById<android.view.View>(R.id.linear_layout) as LinearLayout, getString(R.string.err_gateway_status_502))
                504 -> showMessageOnSnackbar(findViewById<android.view.View>(R.id.linear_layout) as LinearLayout, getString(R.string.err_gateway_status_504))
            }
        }, lecb = {
            this@LoginValidationActivity.handleNetworkException(findViewById<android.view.View>(R.id.linear_layout) as LinearLayout)
        }, gcfcb = { msg ->
            hideProgressOverlay()
            when (msg.arg1) {
                404 -> showMessageOnSnackbar(findViewById<android.view.View>(R.id.linear_layout) as LinearLayout, getString(R.string.err_ams_get_customer_104))
                500 -> showMessageOnSnackbar(findViewById<android.view.View>(R.id.linear_layout) as LinearLayout, getString(R.string.err_status_500))
            }
        }, gcecb = {
            this@LoginValidationActivity.handleNetworkException(findViewById<android.view.View>(R.id.linear_layout) as LinearLayout)
        }, gcsfcb = { msg ->
            hideProgressOverlay()
            mApp.resetUserAccessToken()
            when (msg.arg1) {
                // resetUserAccessToken runs before the status is checked, so it happens even for
                // statuses with no message here; the callback after this one resets it too.
                400 -> showMessageOnSnackbar(findViewById<android.view.View>(R.id.linear_layout) as LinearLayout, getString(R.string.err_ams_get_cards_205))
                404 -> showMessageOnSnackbar(findViewById<android.view.View>(R.id.linear_layout) as LinearLayout, getString(R.string.err_ams_get_cards_104))
                500 -> showMessageOnSnackbar(findViewById<android.view.View>(R.id.linear_layout) as LinearLayout, getString(R.string.err_status_500))
            }
        }, gcsecb = {
            this@LoginValidationActivity.handleNetworkException(findViewById<android.view.View>(R.id.linear_layout) as LinearLayout)
        }, grlfcb = {
            hideProgressOverlay()
            mApp.resetUserAccessToken()
            showMessageOnSnackbar(findViewById<android.view.View>(R.id.linear_layout) as LinearLayout, getString(R.string.err_msr_fail_to_get_rewards))
        })

        // Bound to mainLooper, so whichever thread the API listeners call from, the view work in
        // handleMessage runs on the main thread.
        mUiHandler = object : Handler(mainLooper) {
            override fun handleMessage(msg: Message) {
                val what = msg.what
                if (what == MSG_WHAT_SEND_SMS_FAILURE) {
                    // The countdown stops and the button is rearmed through
                    // setSendPhoneValidationSmsRunnable so the user can ask for another SMS; the
                    // error code in arg1 is not read.
                    stopSmsWaitingCountdown()
                    setSendPhoneValidationSmsRunnable(findViewById<android.view.View>(R.id.phone_validation_toggle_button) as Button)
                    showMessageOnSnackbar(findViewById<android.view.View>(R.id.linear_layout) as LinearLayout, getString(R.string.err_general))
                } else if (what == MSG_WHAT_SEND_SMS_SUCCESS) {
                    // Nothing to do, the countdown is already running
                } else if (what == MSG_WHAT_VERIFY_MOBILE_FAILURE) {
                    hideProgressOverlay()
                    // arg1 carries errorCode from onVerifyMobilePinFail; for example 10005 picks
                    // its own string, while an unlisted code such as 401 falls to
                    // err_server_general.
                    when (msg.arg1) {
                        402 -> showMessageOnSnackbar(findViewById<android.view.View>(R.id.linear_layout) as LinearLayout, getString(R.string.err_msr_update_customer_402))
                        10005 -> showMessageOnSnackbar(findViewById<android.view.View>(R.id.linear_layout) as LinearLayout, getString(R.string.err_msr_update_customer_10005))
                        20006 -> showMessageOnSnackbar(findViewById<android.view.View>(R.id.linear_layout) as LinearLayout, getString(R.string.err_msr_update_customer_20006))
                        20009 -> showMessageOnSnackbar(findViewById<android.view.View>(R.id.linear_layout) as LinearLayout, getString(R.string.err_general))
                        else -> showMessageOnSnackbar(findViewById<android.view.View>(R.id.linear_layout) as LinearLayout, getString(R.string.err_server_general))
                    }
                } else if (what == MSG_WHAT_VERIFY_MOBILE_SUCCESS) {
                    // The overlay stays up here; the login callbacks registered above hide it on
                    // failure.
                    mApp.gatewayApiManager.login(mLogin, mPassword, this@LoginValidationActivity)
                }
            }
        }

        (findViewById<android.view.View>(R.id.cell_phone_edit_text) as EditText).addTextChangedListener(this)
        (findViewById<android.view.View>(R.id.validation_edit_text) as EditText).addTextChangedListener(this)
        (findViewById<android.view.View>(R.id.phone_validation_toggle_button) as Button).setOnClickListener(this)

        // Arms the button in onCreate so the first tap can send a PIN.
        setSendPhoneValidationSmsRunnable(findViewById<android.view.View>(R.id.phone_validation_toggle_button) as Button)

        // The activity expects login and password extras; if the intent has no extras, the !!
        // throws during onCreate.
        mLogin = intent!!.extras!!.getString("login")
        mPassword = intent!!.extras!!.getString("password")

        d("mLogin " + mLogin)

        // The lambda is empty, so the permission outcome changes nothing here, and the code can
        // still be typed by hand.
        ensureSmsPermissions {}
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop keeps onSmsMessage limited to the
        // time the activity is visible.
        registerSmsReceiver()
    }

    override fun onStop() {
        super.onStop()
        unregisterSmsReceiver()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.sms_phone_validation_activity, menu)
        mMenu = menu
        // Kept for tryToToggleNext; the icon keeps its inflated tint until the first text change
        // or SMS.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == R.id.action_validate) {
            // The check needs a non-blank code and a valid mCellphone, not the two flags. If it
            // fails, the tap is still consumed with no message. The phone is read again from the
            // field as typed, and only the code is trimmed.
            if (!(findViewById<android.view.View>(R.id.validation_edit_text) as EditText).text.isBlank() && UtilPrivate.isValidMobileNO(mCellphone)) {
                showProgressOverlay()
                MsrApiManager.INSTANCE.verifyMobilePin((findViewById<android.view.View>(R.id.cell_phone_edit_text) as EditText).text.toString(), (findViewById<android.view.View>(R.id.validation_edit_text) as EditText).text.toString().trim(), mLogin, object : VerifyMobilePinRequest.Listener {
                    override fun onVerifyMobilePinFail(errorCode: Int, message: String?) {
                        Message.obtain(mUiHandler, MSG_WHAT_VERIFY_MOBILE_FAILURE, errorCode, 0, message).sendToTarget()
                    }

                    override fun onVerifyMobilePinSuccess() {
                        Message.obtain(mUiHandler, MSG_WHAT_VERIFY_MOBILE_SUCCESS).sendToTarget()
                    }
                })
            }
            // True on both paths, so the item counts as handled whether or not a request was sent.
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    override fun onClick(v: View?) {
        // The three phone checks run in order, and the first one that fails sets its error on the
        // input layout; only a number that passes all three reaches sendMobilePin.
        if (v == findViewById(R.id.phone_validation_toggle_button)) {
            if ((findViewById<android.view.View>(R.id.cell_phone_edit_text) as EditText).text.isEmpty()) {
                (findViewById<android.view.View>(R.id.phone_text_input_layout) as TextInputLayout).error = getString(R.string.phoneerror1)
            } else if (!UtilPrivate.isMobileNO((findViewById<android.view.View>(R.id.cell_phone_edit_text) as EditText).text.trim().toString())) {
                (findViewById<android.view.View>(R.id.phone_text_input_layout) as TextInputLayout).error = getString(R.string.phoneerror2)
            } else if (!UtilPrivate.isValidMobileNO((findViewById<android.view.View>(R.id.cell_phone_edit_text) as EditText).text.trim().toString())) {
                (findViewById<android.view.View>(R.id.phone_text_input_layout) as TextInputLayout).error = getString(R.string.phoneerror3)
            } else {
                // The template name follows the locale: "verify-cn" when isChineseLocale is true,
                // otherwise "verify-en".
                MsrApiManager.INSTANCE.sendMobilePin(mCellphone, if (mApp.isChineseLocale()) "verify-cn" else "verify-en", mLogin, object : SendMobilePinRequest.Listener {
                    override fun onSendMobilePinFail(errorCode: Int, message: String?) {
                        Message.obtain(mUiHandler, MSG_WHAT_SEND_SMS_FAILURE, errorCode).sendToTarget()
                    }

                    override fun onSendMobilePinSuccess() {
                        Message.obtain(mUiHandler, MSG_WHAT_SEND_SMS_SUCCESS).sendToTarget()
                    }
                })

                // The countdown starts as soon as the request is sent, without waiting for a
                // reply; this is why the success message needs no work and the failure message
                // stops it.
                startSmsWaitingCountdown()
            }
        }
    }

    /**
     * setText also fires afterTextChanged for this field, which sets the same code and flag again
     * before tryToToggleNext runs.
     */
    override fun onSmsMessage(code: String) {
        (findViewById<android.view.View>(R.id.validation_edit_text) as EditText).setText(code)
        mPhoneValidationCode = code
        isCodeOK = true
        tryToToggleNext()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // The changed field is identified by comparing the editable's hash with each field's text
        when (s?.hashCode()) {
            (findViewById<android.view.View>(R.id.cell_phone_edit_text) as EditText).text.hashCode() -> {
                // Cleared first, so every failing branch below leaves it false and only the final
                // else sets it.
                isPhoneNumberOk = false
                mCellphone = (findViewById<android.view.View>(R.id.cell_phone_edit_text) as EditText).text.toString()
                if (mCellphone.isEmpty()) {
                    (findViewById<android.view.View>(R.id.phone_text_input_layout) as TextInputLayout).error = getString(R.string.phoneerror1)
                } else if (!UtilPrivate.isMobileNO(mCellphone)) {
                    (findViewById<android.view.View>(R.id.phone_text_input_layout) as TextInputLayout).error = getString(R.string.phoneerror2)
                } else if (!UtilPrivate.isValidMobileNO(mCellphone)) {
                    (findViewById<android.view.View>(R.id.phone_text_input_layout) as TextInputLayout).error = getString(R.string.phoneerror3)
                } else {
                    (findViewById<android.view.View>(R.id.phone_text_input_layout) as TextInputLayout).error = ""
                    isPhoneNumberOk = true
                }
            }
            (findViewById<android.view.View>(R.id.validation_edit_text) as EditText).text.hashCode() -> {
                mPhoneValidationCode = (findViewById<android.view.View>(R.id.validation_edit_text) as EditText).text.toString()
                // Any non-empty text counts, so a single character such as "1" makes isCodeOK
                // true; length and digits are left to the server.
                isCodeOK = mPhoneValidationCode.length > 0
                d("Phone validation code " + mPhoneValidationCode)
            }
        }

        // Runs on every change, even when the hash matched neither field.
        tryToToggleNext()
    }

    private fun tryToToggleNext() {
        d("Try to toggle next button")
        // Before the menu is created, mMenu is null, so next is null and the is-check skips the
        // tint.
        val next = mMenu?.findItem(R.id.action_validate)
        if (next is MenuItem) {
            if (isPhoneNumberOk && isCodeOK) {
                // mutate gives this icon its own drawable state, so the tint does not spread to
                // other users of the same drawable.
                next.icon.mutate().setColorFilter(COLOR_NEXT_ACTIVE, PorterDuff.Mode.SRC_IN)
            } else {
                next.icon.mutate().setColorFilter(COLOR_NEXT_INACTIVE, PorterDuff.Mode.SRC_IN)
            }
        }
    }
}
