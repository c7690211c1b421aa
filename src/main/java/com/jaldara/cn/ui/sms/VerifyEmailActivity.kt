/*
 * Lets the user type a PIN and sends it to MsrApiManager.verifyEmailPin when the next action is
 * tapped. If that succeeds, it opens UpdatePhoneNumberActivity and passes along the phone number
 * this screen was given. The request listener posts Messages to a main-looper Handler, so hiding
 * the progress overlay and showing a snackbar or navigating happen on the main thread. A text
 * watcher keeps mPin in sync with the field and recolors the next icon. The watcher and the SMS
 * receiver are attached in onStart and detached in onStop, and onDestroy drops any pending result
 * messages.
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
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout

import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.manager.msrapi.MsrApiManager
import com.jaldara.cn.core.manager.msrapi.requests.VerifyEmailPinRequest

class VerifyEmailActivity : BaseActivity(), TextWatcher {

    companion object Static {

        /**
         * These two values are the only what codes the handler checks; a message with any other
         * what is ignored.
         */
        var MSG_WHAT_VERIFY_EMAIL_PIN_SUCCESS = 1
            private set

        val MSG_WHAT_VERIFY_EMAIL_PIN_FAILURE = 0

    }

    /**
     * Read from the launching intent's "phone" extra on first use, which is when verification
     * succeeds, and forwarded as the "old" extra.
     */
    val mOldPhoneNumber: String? by lazy {
        intent.extras.getString("phone")
    }

    private val mUiHandler: Handler by lazy {
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                // A result that arrives after the screen is gone is dropped.
                if (isDestroyed) return

                val what = msg.what

                if (what == MSG_WHAT_VERIFY_EMAIL_PIN_FAILURE) {

                    // arg1 carries the error code from the failure callback. Code 105 shows the
                    // incorrect-PIN message, while 40001 and every other code show the general
                    // error. Each branch hides the overlay first so it does not stay up after a
                    // failure.
                    when (msg.arg1) {
                        105 -> {
                            hideProgressOverlay()
                            showMessageOnSnackbar(findViewById<LinearLayout>(R.id.linear_layout), getString(R.string.sms_err_incorrect_pin))
                        }
                        40001 -> {
                            hideProgressOverlay()
                            showMessageOnSnackbar(findViewById<LinearLayout>(R.id.linear_layout), getString(R.string.err_general))
                        }
                        else -> {
                            hideProgressOverlay()
                            showMessageOnSnackbar(findViewById<LinearLayout>(R.id.linear_layout), getString(R.string.err_general))
                        }
                    }

                } else if (what == MSG_WHAT_VERIFY_EMAIL_PIN_SUCCESS) {
                    hideProgressOverlay()

                    // Calling finish() after starting the next screen removes this one, so going
                    // back from the phone update screen skips the PIN entry.
                    val i = Intent(this@VerifyEmailActivity, UpdatePhoneNumberActivity::class.java)
                    i.putExtra("old", mOldPhoneNumber)
                    startActivity(i)
                    finish()

                }

            }
        }
    }

    private var mMenu: Menu? = null

    /**
     * Holds the trimmed field text; it stays empty until the first edit, so tapping next before
     * typing sends nothing.
     */
    private var mPin: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.verify_email_activity)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val appbarLayout = findViewById<AppBarLayout>(R.id.appbar_layout)
        super.setActionBar(toolbar, appbarLayout, mApp.getString(R.string.verify_email_activity_title), true, null, true, true)

        val toggleButton = findViewById<Button>(R.id.phone_validation_toggle_button)
        setSendPhoneValidationSmsRunnable(toggleButton)
    }

    override fun onStart() {
        super.onStart()

        // Pairing these with onStop keeps the receiver and watcher active only while the screen is
        // visible.
        this.registerSmsReceiver()
        this.findViewById<EditText>(R.id.validation_edit_text).addTextChangedListener(this)
    }

    override fun onStop() {
        super.onStop()

        this.unregisterSmsReceiver()
        this.findViewById<EditText>(R.id.validation_edit_text).removeTextChangedListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears results still queued from a request; together with the isDestroyed check in the
        // handler, a late reply cannot touch a dead screen.
        mUiHandler.removeCallbacksAndMessages(null)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.appbar_next, menu)
        // Kept so text edits can recolor the next icon; until the menu exists, edits update mPin
        // only.
        mMenu = menu
        return true
    }

    override fun onOptionsItemSelected(item:MenuItem): Boolean {

        when (item.getItemId()) {

            R.id.action_next -> {

                // If the PIN is blank the tap does nothing. Otherwise the overlay stays up until
                // the handler receives a success or failure message.
                if (mPin.isNotBlank()) {
                    showProgressOverlay()
                    MsrApiManager.INSTANCE.verifyEmailPin(mPin, object : VerifyEmailPinRequest.Listener {
                        override fun onVerifyEmailPinFailure(errorCode: Int, message: String?) {
                            // The error code travels in arg1 and the server message in obj.
                            Message.obtain(mUiHandler, MSG_WHAT_VERIFY_EMAIL_PIN_FAILURE, errorCode, 0, message).sendToTarget()
                        }

                        override fun onVerifyEmailPinSuccess() {
                            Message.obtain(mUiHandler, MSG_WHAT_VERIFY_EMAIL_PIN_SUCCESS).sendToTarget()
                        }
                    })
                }
            }
        }

        return true
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {

        val nextItem = if (mMenu != null) mMenu!!.findItem(R.id.action_next) else null

        // Only react to edits of the validation field; the icon is recolored once the menu exists
        if (s?.hashCode() == findViewById<EditText>(R.id.validation_edit_text).text.hashCode()) {
            // For example, " 1234 " becomes "1234". Whitespace-only input becomes empty, so the
            // icon stays inactive and next sends nothing.
            mPin = findViewById<EditText>(R.id.validation_edit_text).text.toString().trim()
            if (nextItem == null) return
            if (mPin.isNotBlank()) {
                // mutate() gives this icon its own drawable state, so the color filter does not
                // spread to other users of the same drawable.
                nextItem.icon.mutate().setColorFilter(ContextCompat.getColor(this, R.color.colorAppbarNextActive), PorterDuff.Mode.SRC_IN)
            } else {
                nextItem.icon.mutate().setColorFilter(ContextCompat.getColor(this, R.color.colorAppbarNextInactive), PorterDuff.Mode.SRC_IN)
            }
        }

    }

}
