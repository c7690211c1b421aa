/*
 * Lets a signed-in customer replace their phone number by requesting an SMS PIN for the new number
 * and then submitting the number together with that PIN. Both edit texts feed one TextWatcher that
 * keeps mPhone, mPin and the field error current and tints the app bar's next item. The send
 * button starts a countdown while sendUpdatePin runs, and the next item calls updateCustomer. Both
 * API listeners post Messages to mUiHandler, which hides the overlay, shows snackbars, records
 * analytics events and, on success, saves the new phone and shows a popup leading to
 * SettingsContactActivity.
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
import com.google.android.material.textfield.TextInputLayout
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

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.analytics.HitBuilders
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.manager.msrapi.MsrApiManager
import com.jaldara.cn.core.manager.msrapi.requests.SendUpdatePinRequest
import com.jaldara.cn.core.manager.msrapi.requests.UpdateCustomerRequest
import com.jaldara.cn.core.model.msrapi.Customer
import com.jaldara.cn.common.model.msr.UpdateCustomerData
import com.jaldara.cn.common.util.UtilPrivate
import com.jaldara.cn.ui.settings.SettingsContactActivity

/**
 * Implements TextWatcher and OnClickListener itself, so one instance serves both edit texts and
 * the send button, and each callback must work out which view triggered it.
 */
class UpdatePhoneNumberActivity : BaseActivity(), TextWatcher, View.OnClickListener {

    /**
     * Assigned only in onCreateOptionsMenu and read by afterTextChanged to tint the next item.
     */
    private lateinit var mMenu: Menu
    /**
     * PIN typed into the validation field or filled in by onSmsMessage; submission needs it to be
     * non-blank.
     */
    private var mPin: String = ""
    /**
     * Trimmed copy of the phone field, kept by afterTextChanged and compared against mOldPhone.
     */
    private var mPhone: String = ""

    /**
     * Read from the intent's "old" extra on first access and compared with the entered number, so
     * an unchanged number is never submitted.
     */
    private val mOldPhone by lazy {
        intent.extras.getString("old")
    }

    /**
     * autoDismiss(false) keeps the dialog open after a button press, so the positive handler
     * dismisses it itself before opening SettingsContactActivity and finishing this screen.
     */
    private val mSuccessPopup by lazy {
        MaterialDialog.Builder(this)
                .autoDismiss(false)
                .title(getString(R.string.success))
                .typeface("AvenirNextLTPro-Medium.ttf", "AvenirNextLTPro-Regular.ttf")
                .content(getString(R.string.update_phone_number_activity_success))
                .positiveText(getString(R.string.ok))
                .positiveColor(Color.parseColor("#ABA7A6"))
                .onPositive { dialog, _ ->
                    dialog.dismiss()
                    val i = Intent(this@UpdatePhoneNumberActivity, SettingsContactActivity::class.java)
                    startActivity(i)
                    finish()
                }
                .build()
    }

    /**
     * Bound to the main looper so that the API callbacks, which only post Messages, have their
     * view and dialog work run on the UI thread.
     */
    private val mUiHandler by lazy {
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                // MSG_WHAT_SEND_SMS_SUCCESS matches no branch here, so a successful send leaves
                // the countdown started in onClick running.
                when (msg.what) {
                    // A failed send stops the countdown and puts the send action back on the
                    // button so the user can retry.
                    MSG_WHAT_SEND_SMS_FAILURE -> {
                        stopSmsWaitingCountdown()
                        setSendPhoneValidationSmsRunnable(findViewById<Button>(R.id.phone_validation_toggle_button))
                        showMessageOnSnackbar(findViewById<LinearLayout>(R.id.linear_layout), getString(R.string.err_general))
                    }
                    // arg1 carries the errorCode passed to onUpdateCustomerFail; the message text
                    // in obj is not shown.
                    MSG_WHAT_UPDATE_PHONE_NUMBER_FAILURE -> {
                        mApp.tracker.send(
                                HitBuilders.EventBuilder()
                                        .setCategory("BaiduMobileAssistant_Account management")
                                        .setAction("Update phone number")
                                        .setLabel("Unsuccessful new phone PIN code input")
                                        .build()
                        )
                        hideProgressOverlay()
                        when (msg.arg1) {
                        // show incorrect PIN message
                            10005 ->
                                showMessageOnSnackbar(findViewById<LinearLayout>(R.id.linear_layout), getString(R.string.sms_err_incorrect_pin))

                        // any other error code
                            else ->
                                showMessageOnSnackbar(findViewById<LinearLayout>(R.id.linear_layout), getString(R.string.err_general))
                        }
                    }
                    MSG_WHAT_UPDATE_PHONE_NUMBER_SUCCESS -> {
                        mApp.tracker.send(
                                HitBuilders.EventBuilder()
                                        .setCategory("BaiduMobileAssistant_Account management")
                                        .setAction("Update phone number")
                                        .setLabel("Successful phone number update")
                                        .build()
                        )
                        hideProgressOverlay()
                        // store the new phone and set valid indicator to Y
                        mApp.setCustomerPhone(mPhone)
                        mApp.setCustomerPhoneValidFlag("Y")
                        // Skips the popup when the activity is already destroyed, because a dialog
                        // cannot be shown without a live window.
                        if (!isDestroyed) mSuccessPopup.show()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before any findViewById call below, which all look up views in this layout.
        setContentView(R.layout.update_phone_number_activity)

        super.setActionBar(
                findViewById<Toolbar>(R.id.toolbar),
                findViewById<AppBarLayout>(R.id.appbar_layout),
                mApp.getString(R.string.update_phone_number_activity_title),
                true,
                null,
                true,
                true
        )

        // Both fields share this watcher; afterTextChanged tells them apart by comparing hash
        // codes.
        findViewById<EditText>(R.id.phone_edit_text).addTextChangedListener(this)
        findViewById<EditText>(R.id.validation_edit_text).addTextChangedListener(this)
        findViewById<Button>(R.id.phone_validation_toggle_button).setOnClickListener(this)

        // set sms send pin button
        setSendPhoneValidationSmsRunnable(findViewById<Button>(R.id.phone_validation_toggle_button))

        // Asks for SMS permissions with an empty callback, so nothing here waits for the result.
        ensureSmsPermissions {}
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop means incoming codes only reach
        // onSmsMessage while the screen is visible.
        registerSmsReceiver()
    }

    override fun onStop() {
        super.onStop()
        unregisterSmsReceiver()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches this activity from the fields, since it is the watcher on both.
        findViewById<EditText>(R.id.phone_edit_text).removeTextChangedListener(this)
        findViewById<EditText>(R.id.validation_edit_text).removeTextChangedListener(this)
    }

    /**
     * setText runs afterTextChanged at once, which sets mPin to the trimmed text and re-tints the
     * next item; the following line then stores the code exactly as received.
     */
    override fun onSmsMessage(code: String) {
        findViewById<EditText>(R.id.validation_edit_text).setText(code)
        mPin = code
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.appbar_next, menu)
        mMenu = menu
        // Returning true shows the menu; only after this can mMenu be used.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_next -> {
                // Repeats the check afterTextChanged uses for the active tint, so an
                // inactive-looking next item does nothing when tapped.
                if (!mPhone.isBlank() && mPhone != mOldPhone && !mPin.isBlank()) {
                    val error = findViewById<TextInputLayout>(R.id.phone_text_input_layout).error
                    // afterTextChanged clears the error by setting "", so both null and blank
                    // count as valid.
                    if ((error == null) || (error.isBlank())) {
                        showProgressOverlay()

                        val data = UpdateCustomerData()
                        // The phone is sent as raw field text while the validation field's text is
                        // trimmed and sent as cellPhoneValidFlag.
                        data.cellPhone = findViewById<EditText>(R.id.phone_edit_text).text.toString()
                        data.cellPhoneValidFlag = findViewById<EditText>(R.id.validation_edit_text).text.toString().trim()

                        MsrApiManager.INSTANCE.updateCustomer(mApp.getUserAccessToken(), data, object : UpdateCustomerRequest.OnUpdateCustomerListener {
                            override fun onUpdateCustomerFail(errorCode: Int, message: String?) {
                                // The errorCode goes into arg1 so the handler can pick the
                                // snackbar text.
                                Message.obtain(mUiHandler, MSG_WHAT_UPDATE_PHONE_NUMBER_FAILURE, errorCode, 0, message).sendToTarget()
                            }

                            override fun onUpdateCustomerSuccess(customer: Customer) {
                                Message.obtain(mUiHandler, MSG_WHAT_UPDATE_PHONE_NUMBER_SUCCESS).sendToTarget()
                            }
                        })
                    }
                }
            }
        }

        // Returns true for every item, so no menu selection is passed on to the superclass.
        return true
    }

    override fun onClick(v: View?) {
        when (v) {
            // The view is matched by equality against the button looked up again by id.
            findViewById<Button>(R.id.phone_validation_toggle_button) -> {
                if (!mPhone.isBlank()) {
                    val error = findViewById<TextInputLayout>(R.id.phone_text_input_layout).error
                    if ((error == null) || (error.isBlank())) {
                        MsrApiManager.INSTANCE.sendUpdatePin(
                                mApp.getUserAccessToken(),
                                findViewById<EditText>(R.id.phone_edit_text).text.toString(),
                                if ( mApp.isChineseLocale() ) "update-cn" else "update-en",
                                object : SendUpdatePinRequest.OnSendPinListener {
                                    override fun onSendPinFail(errorCode: Int, message: String?) {
                                        Message.obtain(mUiHandler, MSG_WHAT_SEND_SMS_FAILURE).sendToTarget()
                                    }

                                    override fun onSendPinSuccess(sendSMSNumber: String) {
                                        Message.obtain(mUiHandler, MSG_WHAT_SEND_SMS_SUCCESS).sendToTarget()
                                    }
                                }
                        )

                        // The countdown starts as soon as the request is issued, without waiting
                        // for the result; only the failure message stops it.
                        startSmsWaitingCountdown()
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // Compares the changed Editable's hash code with each field's current text to find which
        // field changed.
        when (s?.hashCode()) {
            findViewById<EditText>(R.id.phone_edit_text).text.hashCode() -> {
                mPhone = findViewById<EditText>(R.id.phone_edit_text).text.toString().trim()

                // Checks run in order and the first failure sets the error: blank, then
                // isMobileNO, then isValidMobileNO, then equal to mOldPhone. For example, retyping
                // the old number sets update_phone_number_activity_error, and the next item stays
                // inactive.
                if (findViewById<EditText>(R.id.phone_edit_text).text.isBlank()) {
                    findViewById<TextInputLayout>(R.id.phone_text_input_layout).error =
                            getString(R.string.pwderror3)
                } else if (!UtilPrivate.isMobileNO(findViewById<EditText>(R.id.phone_edit_text).text.toString().trim())) {
                    findViewById<TextInputLayout>(R.id.phone_text_input_layout).error =
                            getString(R.string.phoneerror2)
                } else if (!UtilPrivate.isValidMobileNO(findViewById<EditText>(R.id.phone_edit_text).text.toString().trim())) {
                    findViewById<TextInputLayout>(R.id.phone_text_input_layout).error =
                            getString(R.string.phoneerror3)
                } else if (mPhone == mOldPhone) {
                    findViewById<TextInputLayout>(R.id.phone_text_input_layout).error =
                            getString(R.string.update_phone_number_activity_error)
                } else {
                    // Uses "" instead of null, which the blank checks in this class also treat as
                    // no error.
                    findViewById<TextInputLayout>(R.id.phone_text_input_layout).error = ""
                }
            }
            findViewById<EditText>(R.id.validation_edit_text).text.hashCode() -> {
                // Keeps mPin in step when the user types or edits the code by hand.
                mPin = findViewById<EditText>(R.id.validation_edit_text).text.toString().trim()
            }
            else -> {

            }
        }

        // Re-tints after every edit; the active branch returns early, and every other path falls
        // through to the inactive tint.
        mMenu.findItem(R.id.action_next)?.let {
            if (!mPhone.isBlank() && mPhone != mOldPhone && !mPin.isBlank()) {
                val error = findViewById<TextInputLayout>(R.id.phone_text_input_layout).error
                if ((error == null) || (error.isBlank())) {
                    // mutate() keeps the color filter on this item's own drawable rather than on
                    // one shared with other users of the icon.
                    it.icon.mutate()
                            .setColorFilter(ContextCompat.getColor(this, R.color.colorAppbarNextActive), PorterDuff.Mode.SRC_IN)

                    return
                }
            }

            it.icon.mutate()
                    .setColorFilter(ContextCompat.getColor(this, R.color.colorAppbarNextInactive), PorterDuff.Mode.SRC_IN)
        }

    }

    /**
     * Values for Message.what that mUiHandler switches on; they only need to be distinct within
     * this handler.
     */
    companion object Static {
        val MSG_WHAT_SEND_SMS_FAILURE = 0x00
        val MSG_WHAT_SEND_SMS_SUCCESS = 0x01
        val MSG_WHAT_UPDATE_PHONE_NUMBER_FAILURE = 0x02
        val MSG_WHAT_UPDATE_PHONE_NUMBER_SUCCESS = 0x03
    }
}
