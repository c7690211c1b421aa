/*
 * Lets the user prove control of their current phone number before changing it, by entering a PIN
 * that arrives by SMS or by switching to an email route. The number comes in through the "phone"
 * extra and is shown read-only. The PIN is either typed or filled in by onSmsMessage, and it ends
 * up in mPin. The Next menu item submits mPin to verifyForToken. Every API listener turns its
 * result into a Message for mUiHandler, so all UI reactions run on the main thread. A successful
 * check opens UpdatePhoneNumberActivity, and the email route opens VerifyEmailActivity.
 */
package com.jaldara.cn.ui.sms

import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.google.android.material.appbar.AppBarLayout
import androidx.core.content.ContextCompat
import androidx.appcompat.widget.Toolbar
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.analytics.HitBuilders
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.manager.msrapi.MsrApiManager
import com.jaldara.cn.core.manager.msrapi.requests.SendEmailPinRequest
import com.jaldara.cn.core.manager.msrapi.requests.SendOldPhonePinRequest
import com.jaldara.cn.core.manager.msrapi.requests.VerifyForTokenRequest
import android.content.Intent
import android.graphics.Color

/**
 * The activity is its own TextWatcher for the validation field and its own click listener for the
 * email link and the send-SMS button, so onClick has to tell the views apart by comparing v with
 * findViewById results.
 */
class VerifyOldPhoneNumberActivity : BaseActivity(), TextWatcher, View.OnClickListener {

    // private object
    private var mMenu: Menu? = null
    /**
     * Holds the PIN that Next submits. An empty or blank value makes Next do nothing. It is set
     * trimmed from typed text, or as-is from a received SMS.
     */
    private var mPin = ""

    // public objects
    var mVerifyEmailDialog: MaterialDialog? = null
    /**
     * Read lazily on first access, which is in onCreate. It needs the "phone" extra to be present
     * in the starting intent.
     */
    val mOldPhoneNumber: String by lazy { intent.extras.getString("phone") }

    /**
     * Bound to the main looper, so listener callbacks can post from any thread and the handling
     * below still touches views only on the main thread.
     */
    private val mUiHandler: Handler by lazy {
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                // Drops any message that arrives after destruction. onDestroy also clears pending
                // messages first.
                if (isDestroyed) return
                when (msg.what) {
                    // Email PIN sent: logs the event, removes the progress overlay and shows a
                    // confirmation dialog. Its positive button leads on to email verification.
                    MSG_WHAT_SEND_EMAIL_PIN_SUCCESS -> {
                        this@VerifyOldPhoneNumberActivity.apply {
                            mApp.tracker.send(HitBuilders.EventBuilder()
                                .setCategory("BaiduMobileAssistant_Account management")
                                .setAction("Update phone number")
                                .setLabel("Pin code sent by email")
                                .build())

                            hideProgressOverlay()
                            mVerifyEmailDialog = MaterialDialog.Builder(this@VerifyOldPhoneNumberActivity)
                                    .title(getString(R.string.verify_old_phone_activity_verify_email_dialog_title))
                                    .typeface("AvenirNextLTPro-Medium.ttf", "AvenirNextLTPro-Regular.ttf")
                                    .content(getString(R.string.verify_old_phone_activity_verify_email_dialog_content))
                                    .positiveText(getString(R.string.got_it))
                                    .positiveColor(Color.parseColor("#ABA7A6"))
                                    .onPositive(object : MaterialDialog.SingleButtonCallback {
                                        override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                                            // Forwards the same number under the same "phone" key
                                            // this activity reads, then finishes so Back does not
                                            // return here.
                                            startActivity(Intent(this@VerifyOldPhoneNumberActivity, VerifyEmailActivity::class.java)
                                                    .apply { putExtra("phone", mOldPhoneNumber) })
                                            finish()
                                        }
                                    })
                                    .build()
                            mVerifyEmailDialog?.show()
                        }
                    }

                    // Email PIN failed: clears the overlay and restores the SMS button through the
                    // same two calls used after an SMS send failure. No snackbar is shown on this
                    // path.
                    MSG_WHAT_SEND_EMAIL_PIN_FAILURE -> {
                        this@VerifyOldPhoneNumberActivity.apply {
                            hideProgressOverlay()
                            stopSmsWaitingCountdown()
                            setSendPhoneValidationSmsRunnable(findViewById<android.view.View>(R.id.phone_validation_toggle_button) as Button)
                        }
                    }

                    // PIN accepted: two analytics events are sent, then UpdatePhoneNumberActivity
                    // opens with the current number under "old". finish() removes this screen from
                    // the back stack.
                    MSG_WHAT_VERIFY_FOR_TOKEN_SUCCESS -> {
                        this@VerifyOldPhoneNumberActivity.apply {
                            mApp.tracker.send(HitBuilders.EventBuilder()
                                .setCategory("BaiduMobileAssistant_Account management")
                                .setAction("Update phone number")
                                .setLabel("Successful current phone PIN code input")
                                .build())

                            mApp.tracker.send(HitBuilders.EventBuilder()
                                .setCategory("BaiduMobileAssistant_Account management")
                                .setAction("Update phone number")
                                .setLabel("Update phone number")
                                .build())
                            hideProgressOverlay()

                            startActivity(Intent(this@VerifyOldPhoneNumberActivity, UpdatePhoneNumberActivity::class.java)
                                    .apply { putExtra("old", mOldPhoneNumber) })
                            finish()
                        }
                    }

                    // arg1 carries the errorCode that the verifyForToken listener put into the
                    // message.
                    MSG_WHAT_VERIFY_FOR_TOKEN_FAILURE -> {
                        this@VerifyOldPhoneNumberActivity.apply {
                            mApp.tracker.send(HitBuilders.EventBuilder()
                                .setCategory("BaiduMobileAssistant_Account management")
                                .setAction("Update phone number")
                                .setLabel("Unsuccessful current phone PIN code input")
                                .build())

                            hideProgressOverlay()
                            // Selects the snackbar text from the error code. For example,
                            // errorCode 10005 shows sms_err_incorrect_pin, and 401 or any other
                            // value shows err_general.
                            when (msg.arg1) {
                                10005 -> {
                                    showMessageOnSnackbar(findViewById(R.id.linear_layout), getString(R.string.sms_err_incorrect_pin))
                                }

                                else -> {
                                    showMessageOnSnackbar(findViewById(R.id.linear_layout), getString(R.string.err_general))
                                }
                            }
                        }
                    }

                    // The SMS send path never shows the progress overlay, so only the countdown
                    // and button are reset here before the general error appears.
                    MSG_WHAT_SEND_OLD_PHONE_PIN_FAILURE -> {
                        this@VerifyOldPhoneNumberActivity.apply {
                            stopSmsWaitingCountdown()
                            setSendPhoneValidationSmsRunnable(findViewById<android.view.View>(R.id.phone_validation_toggle_button) as Button)
                            showMessageOnSnackbar(findViewById(R.id.linear_layout), getString(R.string.err_general))
                        }
                    }
                }
            }
        }
    }

    // public static objects
    companion object Static {
        /**
         * Used as Message.what values. Each listener callback below posts exactly one of these to
         * mUiHandler.
         */
        val MSG_WHAT_SEND_OLD_PHONE_PIN_FAILURE = 0
        val MSG_WHAT_SEND_OLD_PHONE_PIN_SUCCESS = 1
        val MSG_WHAT_VERIFY_FOR_TOKEN_FAILURE = 2
        val MSG_WHAT_VERIFY_FOR_TOKEN_SUCCESS = 3
        val MSG_WHAT_SEND_EMAIL_PIN_FAILURE = 4
        val MSG_WHAT_SEND_EMAIL_PIN_SUCCESS = 5
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.verify_old_phone_number_activity)

        val toolbar = findViewById<android.view.View>(R.id.toolbar) as Toolbar
        val appbarLayout = findViewById<android.view.View>(R.id.appbar_layout) as AppBarLayout
        val title = mApp.getString(R.string.verify_old_phone_activity_title)
        // The toolbar and app bar must be looked up first, because the base class wires them into
        // the action bar with the given title.
        super.setActionBar(toolbar, appbarLayout, title, true, null, true, true)
        (findViewById<android.view.View>(R.id.phone_edit_text) as EditText).setText(mOldPhoneNumber)
        (findViewById<android.view.View>(R.id.phone_edit_text) as EditText).setFocusable(false)
        (findViewById<android.view.View>(R.id.validation_edit_text) as EditText).addTextChangedListener(this)
        (findViewById<android.view.View>(R.id.to_verify_email_linear_layout) as LinearLayout).setOnClickListener(this)
        (findViewById<android.view.View>(R.id.phone_validation_toggle_button) as Button).setOnClickListener(this)
        // Arms the send-SMS button at start. The failure handlers repeat this call to put the
        // button back after a countdown is stopped.
        setSendPhoneValidationSmsRunnable(findViewById<android.view.View>(R.id.phone_validation_toggle_button) as Button)

        // The permission request passes an empty block, so nothing extra runs once it completes.
        ensureSmsPermissions { }
    }

    /**
     * The SMS receiver is registered here and removed in onStop, so codes are auto-filled only
     * while the screen is visible.
     */
    override fun onStart() {
        super.onStart()
        registerSmsReceiver()
    }

    override fun onStop() {
        super.onStop()
        unregisterSmsReceiver()
    }

    override fun onDestroy() {
        // Clears queued messages before the activity is torn down, so no late API result can start
        // activities or show dialogs afterwards.
        mUiHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
        // Dismisses the email dialog so it is not left attached to a destroyed activity.
        mVerifyEmailDialog?.dismiss()
        (findViewById<android.view.View>(R.id.validation_edit_text) as EditText).removeTextChangedListener(this)
    }

    override fun onSmsMessage(code: String) {
        (findViewById<android.view.View>(R.id.validation_edit_text) as EditText).setText(code)
        // Assigned after setText, so mPin holds the received code as it came. Unlike the typed
        // path, this value is not trimmed.
        mPin = code
    }

    /**
     * The menu is stored so afterTextChanged can tint the Next icon. Until this runs, mMenu is
     * null and tinting is skipped.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.appbar_next, menu)
        mMenu = menu
        return true
    }

    /**
     * Returns true for every item, including ones not handled here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_next -> {
                // A blank PIN makes Next a no-op, with no overlay or request. Only a non-blank PIN
                // starts verification.
                if (mPin.isNotBlank()) {
                    showProgressOverlay()
                    MsrApiManager.INSTANCE.verifyForToken(mPin, object : VerifyForTokenRequest.Listener {
                        override fun onVerifyForTokenPinFailure(errorCode: Int, message: String?) {
                            // errorCode travels in arg1 and message in obj, and the handler reads
                            // arg1 to choose the snackbar text.
                            Message.obtain(mUiHandler, MSG_WHAT_VERIFY_FOR_TOKEN_FAILURE, errorCode, 0, message).sendToTarget()
                        }

                        override fun onVerifyForTokenPinSuccess() {
                            Message.obtain(mUiHandler, MSG_WHAT_VERIFY_FOR_TOKEN_SUCCESS).sendToTarget()
                        }
                    })
                }
            }
        }
        return true
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

    override fun afterTextChanged(s: Editable?) {
        val nextMenuItem: MenuItem? = mMenu?.findItem(R.id.action_next)
        // Acts only when the changed Editable's hash equals the hash of the validation field's
        // current text. Otherwise mPin and the icon stay as they were.
        if (s?.hashCode() == (findViewById<android.view.View>(R.id.validation_edit_text) as EditText).text.hashCode()) {
            // mPin is updated even before the options menu exists; only the icon waits for it.
            mPin = (findViewById<android.view.View>(R.id.validation_edit_text) as EditText).text.toString().trim()
            if (nextMenuItem != null) {
                if (mPin.isNotBlank()) {
                    // mutate() gives this icon its own drawable state, so the colour filter does
                    // not spread to other users of the same drawable.
                    nextMenuItem.getIcon().mutate().setColorFilter(ContextCompat.getColor(this, R.color.colorAppbarNextActive), PorterDuff.Mode.SRC_IN)
                } else {
                    // A blank PIN greys the icon, matching the no-op check in
                    // onOptionsItemSelected.
                    nextMenuItem.getIcon().mutate().setColorFilter(ContextCompat.getColor(this, R.color.colorAppbarNextInactive), PorterDuff.Mode.SRC_IN)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        if (v == findViewById(R.id.to_verify_email_linear_layout)) {
            // The overlay stays until the email handler cases hide it, on either success or
            // failure.
            showProgressOverlay()
            MsrApiManager.INSTANCE.sendEmailPin(object : SendEmailPinRequest.Listener {
                override fun onSendEmailPinFailure(errorCode: Int, message: String?) {
                    Message.obtain(mUiHandler, MSG_WHAT_SEND_EMAIL_PIN_FAILURE).sendToTarget()
                }

                override fun onSendEmailPinSuccess() {
                    Message.obtain(mUiHandler, MSG_WHAT_SEND_EMAIL_PIN_SUCCESS).sendToTarget()
                }
            })
        } else if (v == findViewById(R.id.phone_validation_toggle_button)) {
            // The template is chosen by locale: a Chinese locale sends "update-cn", and any other
            // locale sends "update-en".
            MsrApiManager.INSTANCE.sendOldPhonePin(
                when(mApp.isChineseLocale()) {
                    true -> "update-cn"
                    else -> "update-en"
                }, object : SendOldPhonePinRequest.Listener {
                override fun onSendOldPhonePinFailure(errorCode: Int, message: String?) {
                    Message.obtain(mUiHandler, MSG_WHAT_SEND_OLD_PHONE_PIN_FAILURE).sendToTarget()
                }

                override fun onSendOldPhonePinSuccess() {
                    Message.obtain(mUiHandler, MSG_WHAT_SEND_OLD_PHONE_PIN_SUCCESS).sendToTarget()
                }
            })
            // The countdown starts right after the request is issued, without waiting for its
            // result. The failure message stops it again.
            startSmsWaitingCountdown()
        }
    }
}
