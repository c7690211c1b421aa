/*
 * Runs the SMS PIN check that comes before a password reset, for the phone number and user passed
 * in the starting intent. onStart registers the SMS receiver and starts the waiting countdown. The
 * toggle button or a 40002 retry sends the PIN through MsrApiManager, and the next menu item
 * verifies the entered PIN. Listener callbacks never touch views; they post Messages to
 * mUiHandler, which hides the overlay, retries after asking for a username, or opens
 * PasswordResetActivity. mPin, mUser and mMenu are shared by these paths, and mMenu stays null
 * until onCreateOptionsMenu runs.
 */
package com.jaldara.cn.ui.sms

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.google.android.material.appbar.AppBarLayout
import androidx.core.content.ContextCompat
import androidx.appcompat.widget.Toolbar
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.manager.msrapi.MsrApiManager
import com.jaldara.cn.core.manager.msrapi.requests.SendPasswordPinRequest
import com.jaldara.cn.core.manager.msrapi.requests.VerifyPasswordPinRequest
import com.jaldara.cn.ui.LoginActivity

/**
 * Activity for validating user's phone before resetting the password
 * This activity will prompt user to enter the PIN code sent via SMS message to the given phone number
 */
class PasswordValidationActivity: BaseActivity(), TextWatcher, View.OnClickListener {
    /**
     * Each listener callback in sendPasswordPin and verifyPasswordPin posts one of these codes as
     * Message.what, and mUiHandler branches on them, so the values only need to be distinct within
     * this handler.
     */
    companion object Static {
        val MSG_WHAT_SEND_SMS_SUCCESS = 1
        val MSG_WHAT_SEND_SMS_FAILURE = 2
        val MSG_WHAT_VERIFY_PASSWORD_FAILURE = 3
        val MSG_WHAT_VERIFY_PASSWORD_SUCCESS = 4
    }

    // menu button
    private var mMenu: Menu? = null

    // phone number passed as intent extra
    private val mPhone: String by lazy {
        // Resolved on first access, which happens through getDescriptionText during onCreate, so
        // the "phone" extra is read once and reused by every send and verify request.
        val bundle = intent.extras

        // this should nonnull, otherwise bypass the input
        bundle!!.getString("phone")
    }

    // PIN code entered by user
    private var mPin: String = ""

    // user id
    internal lateinit var mUser: String

    // dialog for entering username
    private var mConfirmUserDialog: MaterialDialog? = null

    // activity handler
    private val mUiHandler by lazy {
        // Bound to the main looper so API results are applied to views on the UI thread, whatever
        // thread the listener is called on; queued messages are cleared in onDestroy.
        object: Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                // A request can finish after the activity is torn down; this check drops such
                // messages instead of touching a destroyed window.
                if (isDestroyed) return
                when(msg.what) {
                    MSG_WHAT_SEND_SMS_SUCCESS -> {
                        hideProgressOverlay()
                    }
                    MSG_WHAT_SEND_SMS_FAILURE -> {
                        hideProgressOverlay()

                        // stop countdown
                        stopSmsWaitingCountdown()

                        // update toggle button's callback
                        setSendPhoneValidationSmsRunnable(findViewById<Button>(R.id.phone_validation_toggle_button), getString(R.string.resend_pin_code))

                        d("Msg arg1 ${msg}.arg1")

                        // arg1 carries the errorCode passed to onSendPasswordPinFailure.
                        when(msg.arg1) {
                            // user has to be confirmed before the PIN can be sent
                            40002 -> {
                                // Once a username is submitted, mUser has already been replaced,
                                // so the resend uses it; the overlay is shown again because it was
                                // hidden above.
                                showUserConfirmationDialog {
                                    showProgressOverlay()
                                    sendPasswordPin()
                                }
                            }
                            else -> {
                                showMessageOnSnackbar(findViewById<LinearLayout>(R.id.linear_layout), getString(R.string.err_general))
                            }
                        }
                    }
                    MSG_WHAT_VERIFY_PASSWORD_FAILURE -> {
                        hideProgressOverlay()

                        // Same error mapping as the send branch, but the retry calls
                        // verifyPasswordPin with the current mPin and the newly entered mUser.
                        when(msg.arg1) {
                            // incorrect PIN
                            10005 -> {
                                hideProgressOverlay()
                                showMessageOnSnackbar(findViewById<LinearLayout>(R.id.linear_layout), getString(R.string.sms_err_incorrect_pin))
                            }
                            // user has to be confirmed before the PIN can be verified
                            40002 -> {
                                showUserConfirmationDialog {
                                    showProgressOverlay()
                                    verifyPasswordPin()
                                }
                            }
                            else -> {
                                showMessageOnSnackbar(findViewById<LinearLayout>(R.id.linear_layout), getString(R.string.err_general))
                            }
                        }
                    }
                    MSG_WHAT_VERIFY_PASSWORD_SUCCESS -> {
                        // obj is the token from onVerifyPasswordPinSuccess; it and mUser, possibly
                        // replaced by the confirmation dialog, become the extras of the reset
                        // screen.
                        val token = msg.obj as String

                        hideProgressOverlay()

                        // go to password reset activity screen
                        val passwordResetIntent = Intent(this@PasswordValidationActivity, PasswordResetActivity::class.java)
                        passwordResetIntent.putExtra("user", mUser)
                        passwordResetIntent.putExtra("token", token)

                        startActivity(passwordResetIntent)
                        // Finishing removes this screen from the back stack, so leaving the reset
                        // screen does not return to PIN entry.
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Reads the user extra into mUser, wires the toggle button and text field to this activity,
     * and shows the description with mPhone formatted into it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sms_password_validation_activity)

        // Give ToolBar the ability to function like a regular ActionBar
        setActionBar(findViewById<android.view.View>(R.id.toolbar) as Toolbar,
                     findViewById<android.view.View>(R.id.appbar_layout) as AppBarLayout,
                     mApp.getString(R.string.sms_phone_validation_activity_title),
                     true,
                     null,
                     true,
                     true)

        // user id
        mUser = intent.extras.getString("user")

        // update toggle button's callback
        setSendPhoneValidationSmsRunnable(findViewById<Button>(R.id.phone_validation_toggle_button), getString(R.string.resend_pin_code))

        // assign description text
        findViewById<TextView>(R.id.description_text_view).setText(getDescriptionText())

        // attach editText listener
        findViewById<EditText>(R.id.validation_edit_text).addTextChangedListener(this)

        // attach button listeners
        findViewById<Button>(R.id.phone_validation_toggle_button).setOnClickListener(this)
    }

    /**
     * The receiver and countdown follow visibility: they are stopped in onStop, and each return to
     * the foreground calls startSmsWaitingCountdown again.
     */
    override fun onStart() {
        super.onStart()
        registerSmsReceiver()
        startSmsWaitingCountdown()
    }

    override fun onStop() {
        super.onStop()
        unregisterSmsReceiver()
        stopSmsWaitingCountdown()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Queued result messages are dropped so none is handled after destroy, and the dialog is
        // dismissed so its window does not outlive the activity.
        mUiHandler.removeCallbacksAndMessages(null)
        mConfirmUserDialog?.dismiss()

        findViewById<EditText>(R.id.validation_edit_text).removeTextChangedListener(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.appbar_next, menu)
        // Kept so afterTextChanged and onSmsMessage can recolor the next item; before this runs,
        // those calls find no item and skip the recolor.
        mMenu = menu

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            R.id.action_next -> {
                // Verification starts only when the field holds non-blank text; otherwise the tap
                // does nothing, and every item is still reported as handled by returning true.
                if (mPin.isNotBlank()) {
                    showProgressOverlay()
                    verifyPasswordPin()
                }
            }
        }

        return true
    }

    /**
     * Verify user password pin
     */
    internal fun verifyPasswordPin() {
        // Phone, PIN and user go out together. The result is posted to mUiHandler, so the overlay
        // the caller showed is hidden there.
        MsrApiManager.INSTANCE.verifyPasswordPin(mPhone,
                                        mPin,
                                        mUser,
                                        object: VerifyPasswordPinRequest.Listener {
            override fun onVerifyPasswordPinFailure(errorCode: Int, message: String?) {
                Message.obtain(mUiHandler, MSG_WHAT_VERIFY_PASSWORD_FAILURE, errorCode, 0, message).sendToTarget()
            }

            override fun onVerifyPasswordPinSuccess(token: String) {
                Message.obtain(mUiHandler, MSG_WHAT_VERIFY_PASSWORD_SUCCESS, 0, 0, token).sendToTarget()
            }
        })
    }

    override fun onBackPressed() {
        // go back to LoginActivity screen
        val loginIntent = Intent(this, LoginActivity::class.java)
        startActivity(loginIntent)
        finish()
    }

    override fun onSmsMessage(code: String) {
        // setText also runs afterTextChanged through the attached watcher; mPin is then assigned
        // the received code directly.
        findViewById<EditText>(R.id.validation_edit_text).setText(code)
        mPin = code

        // enable next button
        val nextMenuItem: MenuItem? = mMenu?.findItem(R.id.action_next)
        // mutate gives this icon its own drawable state, so the color filter does not change other
        // users of the same drawable; the safe calls skip the recolor when the menu does not exist
        // yet.
        nextMenuItem?.icon?.mutate()?.setColorFilter(ContextCompat.getColor(this, R.color.colorAppbarNextActive), PorterDuff.Mode.SRC_IN)
    }

    override fun onClick(v: View?) {
        // Only the toggle button sends; each press starts a new request and calls
        // startSmsWaitingCountdown again.
        if (v == findViewById<Button>(R.id.phone_validation_toggle_button)) {
            sendPasswordPin()
            startSmsWaitingCountdown()
        }
    }

    /**
     * Show input text dialog and prompt user to enter username
     *
     * @param cb Callback that will be invoked after user clicked positive button
     */
    internal fun showUserConfirmationDialog(cb: () -> Unit = {}) {
        // Any earlier dialog is dismissed before a new one is built, so repeated 40002 failures do
        // not stack dialogs.
        mConfirmUserDialog?.dismiss()

        mConfirmUserDialog = MaterialDialog.Builder(this)
                .title(getString(R.string.login_recover_dialog_title))
                .typeface("AvenirNextLTPro-Medium.ttf", "AvenirNextLTPro-Regular.ttf")
                .content(getString(R.string.login_recover_dialog_description))
                .inputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                .positiveText(getString(R.string.submit))
                .positiveColor(Color.parseColor("#ABA7A6"))
                .negativeText(getString(R.string.cancel))
                .input(getString(R.string.username), "", object: MaterialDialog.InputCallback {
                    override fun onInput(dialog: MaterialDialog, user: CharSequence) {
                        // mUser is overwritten before cb runs, so the retried request and the
                        // later reset screen both use the entered name.
                        mUser = user.toString()

                        cb()
                    }
                })
                .build()

        mConfirmUserDialog?.show()
    }

    internal fun sendPasswordPin() {
        // The template name sent with the request follows the app locale: "password-cn" when it is
        // Chinese, otherwise "password-en".
        MsrApiManager.INSTANCE.sendPasswordPin(mPhone,
                                      if (mApp.isChineseLocale()) "password-cn" else "password-en",
                                      mUser,
                                      object: SendPasswordPinRequest.Listener {
            override fun onSendPasswordPinFailure(errorCode: Int, message: String?) {
                Message.obtain(mUiHandler, MSG_WHAT_SEND_SMS_FAILURE, errorCode, 0, message).sendToTarget()
            }

            override fun onSendPasswordPinSuccess() {
                // A successful send only hides the progress overlay, since the countdown is already running.
                Message.obtain(mUiHandler, MSG_WHAT_SEND_SMS_SUCCESS).sendToTarget()
            }
        })
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val nextMenuItem: MenuItem? = mMenu?.findItem(R.id.action_next)

        // Runs only for this field's own text; mPin is updated even before onCreateOptionsMenu,
        // and the icon is recolored once the menu exists.
        if (s?.hashCode() == findViewById<EditText>(R.id.validation_edit_text).text.hashCode()) {
            val text = findViewById<EditText>(R.id.validation_edit_text).text.toString()

            // Trimmed so input of only whitespace counts as blank, and onOptionsItemSelected will
            // not verify it.
            mPin = text.trim()
            if (nextMenuItem == null) return

            if (mPin.isNotBlank()) {
                nextMenuItem.icon.mutate().setColorFilter(ContextCompat.getColor(this, R.color.colorAppbarNextActive), PorterDuff.Mode.SRC_IN)
            } else {
                nextMenuItem.icon.mutate().setColorFilter(ContextCompat.getColor(this, R.color.colorAppbarNextInactive), PorterDuff.Mode.SRC_IN)
            }
        }
    }

    private fun getDescriptionText(): String {
        val description = getString(R.string.sms_password_validation_description)
        // The description resource is expected to hold one format specifier that receives the
        // phone number; with "Code sent to %s", the result ends with mPhone.
        return String.format(description, mPhone)
    }
}
