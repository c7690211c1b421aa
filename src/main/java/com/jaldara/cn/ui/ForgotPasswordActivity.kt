/*
 * Lets a user recover a password by typing either an email address or a mobile number, and tints
 * the app bar's Next item active only while the text matches one of the two forms. Choosing Next
 * either asks MsrApiManager for a reset email or requests an SMS PIN. The listener callbacks post
 * Messages to a main-looper Handler, which hides the progress overlay and shows the outcome. SMS
 * failure code 40002 opens a dialog that asks for a username, stores it in mUser and retries the
 * PIN request. SMS success moves on to PasswordValidationActivity with the user and phone, and
 * email success returns to LoginActivity.
 */
package com.jaldara.cn.ui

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
import android.widget.EditText
import android.widget.LinearLayout

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.analytics.HitBuilders
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.manager.msrapi.MsrApiManager
import com.jaldara.cn.core.manager.msrapi.requests.SendPasswordPinRequest
import com.jaldara.cn.core.manager.msrapi.requests.SendResetPasswordEmailRequest
import com.jaldara.cn.common.util.UtilPrivate
import com.jaldara.cn.ui.sms.PasswordValidationActivity

class ForgotPasswordActivity : BaseActivity(), View.OnClickListener, TextWatcher, SendResetPasswordEmailRequest.OnSendResetPasswordEmailListener {

    private var mMenu: Menu? = null
    /**
     * Stays empty until the confirmation dialog accepts a non-blank username; sendPasswordPin and
     * the "user" extra both read it.
     */
    internal var mUser = ""
    /**
     * Mirrors the input field's text as of the last afterTextChanged call; the Next handler,
     * sendPasswordPin and the "phone" extra all read it.
     */
    internal var mInput = ""
    /**
     * Created once and reused; getUserConfirmationDialog attaches the input and negative handlers
     * to it and builds a fresh dialog on each call. Because the dialog is not cancelable, the user
     * must press submit or cancel.
     */
    private val mConfirmUserDialogBuilder by lazy {
        MaterialDialog.Builder(this)
                .cancelable(false)
                .title(getString(R.string.login_recover_dialog_title))
                .typeface("AvenirNextLTPro-Medium.ttf", "AvenirNextLTPro-Regular.ttf")
                .content(getString(R.string.login_recover_dialog_description))
                .inputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                .positiveText(getString(R.string.submit))
                .positiveColor(Color.parseColor("#ABA7A6"))
                .negativeText(getString(R.string.cancel))
    }
    /**
     * Finishing after the new activity starts keeps this screen off the back stack.
     */
    private val mSendSmsDialog by lazy {
        MaterialDialog.Builder(this)
                .title(getString(R.string.forgot_password_send_sms_dialog_title))
                .typeface("AvenirNextLTPro-Medium.ttf", "AvenirNextLTPro-Regular.ttf")
                .content(getString(R.string.forgot_password_send_sms_dialog_content))
                .positiveText(getString(R.string.got_it))
                .positiveColor(Color.parseColor("#ABA7A6"))
                .onPositive { dialog, which ->
                    val i = Intent(this, PasswordValidationActivity::class.java)
                    // Can still be empty when the first PIN request succeeded without the username
                    // dialog.
                    i.putExtra("user", mUser)
                    i.putExtra("phone", mInput)
                    startActivity(i)
                    this.finish()
                }.build()
    }

    /**
     * Shown once the reset email has been sent; pressing the button returns the user to the login
     * screen.
     */
    private val mSendEmailDialog by lazy {
        MaterialDialog.Builder(this)
                .title(getString(R.string.forgot_password_send_email_dialog_title))
                .typeface("AvenirNextLTPro-Medium.ttf", "AvenirNextLTPro-Regular.ttf")
                .content(getString(R.string.forgot_password_send_email_dialog_Content))
                .positiveText(getString(R.string.got_it))
                .positiveColor(Color.parseColor("#ABA7A6"))
                .onPositive { dialog, which ->
                    val i = Intent(this, LoginActivity::class.java)
                    startActivity(i)
                    this.finish()
                }.build()
    }
    /**
     * Routing every result through the main looper lets the API callbacks touch views and dialogs
     * from whatever thread calls them.
     */
    private val mUiHandler by lazy {
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                // Drops results that arrive after the activity starts finishing, so no dialog
                // opens on a window that is going away.
                if (isFinishing || isDestroyed) return
                if (msg.what == MSG_WHAT_SEND_SMS_FAILURE) {

                    mApp.tracker.send(HitBuilders.EventBuilder()
                            .setCategory("BaiduMobileAssistant_Login")
                            .setAction("Forget password").setLabel("Unsuccessful PIN code input")
                            .build())
                    hideProgressOverlay()
                    // arg1 holds the errorCode that the PIN listener put into the Message.
                    when (msg.arg1) {
                        // For this code, the user is asked for a username and the PIN request is
                        // retried; cancelling goes back to login.
                        40002 -> {
                            getUserConfirmationDialog({
                                showProgressOverlay()
                                sendPasswordPin()
                            }, {
                                val i = Intent(this@ForgotPasswordActivity, LoginActivity::class.java)
                                startActivity(i)
                                finish()
                            }).show()
                        }
                        else -> {
                            showMessageOnSnackbar(
                                    findViewById<LinearLayout>(R.id.linear_layout),
                                    getString(R.string.err_general)
                            )
                        }
                    }
                } else if (msg.what == MSG_WHAT_SEND_SMS_SUCCESS) {

                    mApp.tracker.send(HitBuilders.EventBuilder()
                            .setCategory("BaiduMobileAssistant_Login")
                            .setAction("Forget password").setLabel("Successful PIN code input")
                            .build())
                    hideProgressOverlay()
                    mSendSmsDialog.show()
                } else if (msg.what == MSG_WHAT_SEND_RESET_PASSWORD_EMAIL_FAILURE) {
                    hideProgressOverlay()
                    showMessageOnSnackbar(
                            findViewById<LinearLayout>(R.id.linear_layout),
                            getString(R.string.err_general)
                    )
                } else if (msg.what == MSG_WHAT_SEND_RESET_PASSWORD_EMAIL_SUCCESS) {
                    hideProgressOverlay()
                    mSendEmailDialog.show()
                }
            }
        }
    }

    /**
     * Values for Message.what; the failure messages also carry the error code in arg1 and the
     * server message in obj.
     */
    companion object Static {
        val MSG_WHAT_SEND_SMS_SUCCESS = 1
        val MSG_WHAT_SEND_SMS_FAILURE = 2
        val MSG_WHAT_SEND_RESET_PASSWORD_EMAIL_SUCCESS = 3
        val MSG_WHAT_SEND_RESET_PASSWORD_EMAIL_FAILURE = 4
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.forgot_password_activity)
        super.setActionBar(
                findViewById<Toolbar>(R.id.toolbar), findViewById<AppBarLayout>(R.id.appbar_layout),
                mApp.getString(R.string.forgot_password_title), true, null, true, true
        )
        // Registers this activity as the watcher, so every edit runs afterTextChanged and
        // refreshes mInput.
        findViewById<EditText>(R.id.input_edit_text).addTextChangedListener(this)
        ensureSmsPermissions {}
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a non-blank "email" extra overwrites anything typed since. The
        // setText call also fires afterTextChanged, which fills mInput.
        if (intent?.extras?.getString("email") != null && !intent?.extras?.getString("email")!!.isBlank())
            findViewById<EditText>(R.id.input_edit_text).setText(intent?.extras?.getString("email"))
    }

    override fun onDestroy() {
        // Clears queued results before teardown, together with the isFinishing check in the
        // handler.
        mUiHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
        findViewById<EditText>(R.id.input_edit_text).removeTextChangedListener(this)
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.appbar_next, menu)
        // Kept for afterTextChanged; until it is set, text changes skip the icon tint.
        mMenu = menu
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_next -> {
                // The email pattern is tested first, so text matching both forms goes by email.
                // Text matching neither does nothing.
                if (UtilPrivate.emailPatternNewApi.matcher(mInput).matches()) {
                    showProgressOverlay()
                    MsrApiManager.INSTANCE.sendResetPasswordEmail(mInput, this)
                } else if (UtilPrivate.isValidMobileNO(mInput)) {
                    showProgressOverlay()
                    sendPasswordPin()
                }
            }
        }
        // Reports every item as handled, including ones not matched above.
        return true
    }

    /**
     * Back always opens LoginActivity explicitly and finishes, rather than popping the stack.
     */
    override fun onBackPressed() {
        val i = Intent(this, LoginActivity::class.java)
        startActivity(i)
        finish()
    }

    override fun onClick(v: View?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * The handler ignores the code and message here and shows only the general error.
     */
    override fun onSendResetPasswordEmailFail(errorCode: Int, message: String?) {
        Message.obtain(mUiHandler, MSG_WHAT_SEND_RESET_PASSWORD_EMAIL_FAILURE, errorCode, 0, message).sendToTarget()
    }

    override fun onSendResetPasswordEmailSuccess() {
        Message.obtain(mUiHandler, MSG_WHAT_SEND_RESET_PASSWORD_EMAIL_SUCCESS).sendToTarget()
    }

    override fun afterTextChanged(s: Editable?) {
        mApp.tracker.send(HitBuilders.EventBuilder()
                .setCategory("BaiduMobileAssistant_Login")
                .setAction("Forget password").setLabel("Input phone number or email")
                .build())
        // Null until onCreateOptionsMenu has run.
        val next = mMenu?.findItem(R.id.action_next)
        // only react when the change belongs to the input field's own text
        if (s?.hashCode() == findViewById<EditText>(R.id.input_edit_text).text.hashCode()) {
            mInput = findViewById<EditText>(R.id.input_edit_text).text.toString()
            next?.let {

                // mutate() gives this icon its own drawable state, so the tint does not leak to
                // other users of the same drawable. Both valid forms use the active colour.
                if (UtilPrivate.emailPatternNewApi.matcher(mInput).matches()) {
                    next.icon.mutate().setColorFilter(ContextCompat.getColor(this,
                            R.color.colorAppbarNextActive), PorterDuff.Mode.SRC_IN)
                } else if (UtilPrivate.isValidMobileNO(mInput)) {
                    next.icon.mutate().setColorFilter(ContextCompat.getColor(this,
                            R.color.colorAppbarNextActive), PorterDuff.Mode.SRC_IN)
                } else {
                    next.icon.mutate().setColorFilter(ContextCompat.getColor(this,
                            R.color.colorAppbarNextInactive), PorterDuff.Mode.SRC_IN)
                }
            }
        }
    }

    internal fun sendPasswordPin() {
        // The second argument is picked by the app's locale check: "password-cn" when it reports a
        // Chinese locale, "password-en" otherwise.
        val str = if (mApp.isChineseLocale()) "password-cn" else "password-en"
        // The result comes back through this anonymous listener and becomes an SMS success or
        // failure message for mUiHandler.
        MsrApiManager.INSTANCE.sendPasswordPin(mInput, str, mUser, object : SendPasswordPinRequest.Listener {
            override fun onSendPasswordPinFailure(errorCode: Int, message: String?) {
                Message.obtain(mUiHandler, MSG_WHAT_SEND_SMS_FAILURE, errorCode, 0, message).sendToTarget()
            }

            override fun onSendPasswordPinSuccess() {
                Message.obtain(mUiHandler, MSG_WHAT_SEND_SMS_SUCCESS).sendToTarget()
            }
        })
    }

    /**
     * pcb runs only after a non-blank username has been stored and the dialog dismissed; ncb runs
     * after cancel. The tracking event is sent on every submit, even a blank one.
     */
    internal fun getUserConfirmationDialog(pcb: () -> Unit = {}, ncb: () -> Unit = {}) = mConfirmUserDialogBuilder
            .input(getString(R.string.username), "") { dialog, user ->
                mApp.tracker.send(HitBuilders.EventBuilder()
                        .setCategory("BaiduMobileAssistant_Login")
                        .setAction("Forget password").setLabel("Submit userid or email address")
                        .build())
                // Blank input leaves mUser unchanged, skips pcb and does not dismiss here.
                if (user.isNotBlank()) {
                    mUser = user.toString()
                    dialog.dismiss()
                    pcb()
                }
            }
            .onNegative { dialog, which ->
                dialog.dismiss()
                ncb()
            }
            .build()
}
