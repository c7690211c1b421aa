/*
 * Lets a user change their password. All three fields share one text watcher, so every edit
 * re-runs validation, and the toolbar's next action is tinted active only while every check
 * passes. Selecting it shows a progress overlay and sends the old and confirmed new password to
 * MsrApiManager. The request's listener turns its result into a Message for a main-looper Handler,
 * which hides the overlay and then shows either a Snackbar chosen by error code or a success
 * dialog that, after a delay, opens SettingsMainActivity and finishes this screen.
 * afterTextChanged writes the validation fields and isOk reads them.
 */
package com.jaldara.cn.ui.settings

import kotlinx.android.synthetic.main.settings_change_password_activity.view.*

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout

import com.afollestad.materialdialogs.MaterialDialog
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.manager.msrapi.MsrApiManager
import com.jaldara.cn.core.manager.msrapi.requests.ChangePasswordRequest
import com.jaldara.cn.legacy.utils.PasswordUtils

import kotlinx.android.synthetic.main.settings_change_password_activity.*

class SettingsChangePasswordActivity : BaseActivity(),TextWatcher,View.OnClickListener {

    private var isOldPasswordVisible:Boolean = false
    private var isNewPasswordVisible:Boolean = false
    private var isConfirmNewPasswordVisible:Boolean = false
    // Kept so afterTextChanged can find action_next. It is null until onCreateOptionsMenu runs,
    // and edits made before then skip the tinting step.
    private var mMenu: Menu?=null

    companion object {
        /**
         * Message.what values that mUiHandler uses to tell the success message (0) from the
         * failure message (1).
         */
        val MSG_WHAT_CHANGE_PASSWORD_SUCCESS = 0
        var MSG_WHAT_CHANGE_PASSWORD_FAILURE = 1
        val COLOR_NEXT_ACTIVE  = Color.argb(255, 255, 255, 255)
        /**
         * Alpha 100 of 255 dims the next icon while the form is invalid; the active color above is
         * fully opaque white.
         */
        val COLOR_NEXT_INACTIVE  = Color.argb(100, 120, 117, 115)
        val COLOR_SPAN_TEXT = Color.parseColor("#9C7B4F")
        val COLOR_EDIT_TEXT_UNDERLINE = Color.parseColor("#E4E4E4")
        /**
         * The success dialog stays up for 3000 ms, that is 3 seconds, before navigation.
         */
        var SUCCESS_POPUP_SHOW_TIME_IN_MS = 3000L
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.settings_change_password_activity)
        setActionBar(toolbar,appbar_layout, getString(R.string.changePassword_title), true, 0.0f, true, true)

        // The activity is the watcher for all three fields, so an edit in any of them reaches
        // afterTextChanged.
        old_password_edit_text.addTextChangedListener(this)
        new_password_edit_text.addTextChangedListener(this)
        confirm_new_password_edit_text.addTextChangedListener(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.settings_change_password_activity, menu)
        mMenu = menu
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            R.id.action_next -> {
                // If the form is invalid, selecting next does nothing, but the event is still
                // reported as handled.
                if (isOk()) {
                    showProgressOverlay()
                    // The confirmed value is sent as the new password; isOk is only true when it
                    // equals mNewPassword.
                    MsrApiManager.INSTANCE.changePassword(mOldPassword, mConfirmNewPassword, mListener)
                }
            }
        }

        // Returns true for every item, including ones this method does not handle.
        return true
    }

    override fun onClick(v: View?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {

        // Re-validate only when the edited text belongs to one of the three password fields
        if (s.hashCode() == old_password_edit_text.text.hashCode() || s.hashCode() == new_password_edit_text.text.hashCode() || s.hashCode() == confirm_new_password_edit_text.text.hashCode()) {
            confirm_new_password_text_input_layout.error = ""
            isNewPasswordOk = false

            mNewPassword = new_password_edit_text.text.toString()
            // Both strength results are computed before the if/else chain, whichever field
            // changed, so the chain can test either one.
            val validationData = PasswordUtils.validatePasswordStrength(mNewPassword, "", this)

            new_password_text_input_layout.error = ""
            isNewPasswordOk = false

            mConfirmNewPassword = confirm_new_password_edit_text.text.toString()
            val validationDataConfirm = PasswordUtils.validatePasswordStrength(mConfirmNewPassword, "", this)

            mOldPassword = old_password_edit_text.text.toString()
            old_password_text_input_layout.error = ""
            // The chain stops at the first failure and sets only that field's error. For example,
            // an empty old field and a valid new one show only the old-field error. All errors
            // were cleared above, so stale messages disappear.
            if (mOldPassword.isBlank()) {
                old_password_text_input_layout.setError(getString(R.string.pwderror3))
            }else if (mNewPassword.isBlank()) {
                new_password_text_input_layout.setError(getString(R.string.pwderror3))
            } else if (mNewPassword.contains(" ")) {
                new_password_text_input_layout.setError(getString(R.string.pwderror1))
            } else if (!validationData.meetsDictionaryLookup ||
                    !validationData.meetsPasswordStrength ||
                    !validationData.meetsPasswordMinimumLength ||
                    !PasswordUtils.meetsCommonPasswordCheck(this, mNewPassword)) {
                new_password_text_input_layout.setError(getString(R.string.pwderror1))
            }else if(mOldPassword==mNewPassword){
                new_password_text_input_layout.setError(getString(R.string.pwderror4))
            }else if (mConfirmNewPassword.isBlank()) {
                confirm_new_password_text_input_layout.setError(getString(R.string.pwderror3))
            } else if (mConfirmNewPassword.contains(" ")) {
                confirm_new_password_text_input_layout.setError(getString(R.string.pwderror1))
            } else if (!validationDataConfirm.meetsDictionaryLookup ||
                    !validationDataConfirm.meetsPasswordStrength ||
                    !validationDataConfirm.meetsPasswordMinimumLength ||
                    !PasswordUtils.meetsCommonPasswordCheck(this, mConfirmNewPassword)) {
                confirm_new_password_text_input_layout.setError(getString(R.string.pwderror1))
            } else if (mNewPassword != mConfirmNewPassword) {
                confirm_new_password_text_input_layout.setError(getString(R.string.pwderror2))
            }else if(mOldPassword==mConfirmNewPassword){
                confirm_new_password_text_input_layout.setError(getString(R.string.pwderror4))
            } else {
                // This is the only branch that sets both flags to true.
                isNewPasswordOk = true
                isConfirmNewPasswordOk = true
            }
        }

        val ac = mMenu?.findItem(R.id.action_next)

        if (ac != null) {
            if (isOk()) {
                // mutate() gives this icon its own drawable state, so the tint does not spread to
                // other users of the same resource.
                ac.icon.mutate().setColorFilter(COLOR_NEXT_ACTIVE, PorterDuff.Mode.SRC_IN)
            } else {
                ac.icon.mutate().setColorFilter(COLOR_NEXT_INACTIVE, PorterDuff.Mode.SRC_IN)
            }
        }
    }

    private var mOldPassword:String = ""
    private var mNewPassword:String = ""
    private var isNewPasswordOk:Boolean = false
    internal var mConfirmNewPassword:String = ""
    private var isConfirmNewPasswordOk:Boolean = false
    
    // The Handler is built lazily on the main looper, so listener callbacks on any thread become
    // UI work on the main thread.
    private val mUiHandler: Handler by lazy {
        object : Handler(mainLooper) {
            override fun handleMessage(msg: Message) {
                if (msg.what == MSG_WHAT_CHANGE_PASSWORD_FAILURE) {
                    hideProgressOverlay()
                    // arg1 carries the errorCode from onChangePasswordFail. Codes 3014 and 3017
                    // have their own strings, and any other code falls back to the general error.
                    when (msg.arg1) {
                        3014 -> {
                            showMessageOnSnackbar(findViewById<RelativeLayout>(R.id.relative_layout), mApp.getString(R.string.err_msr_reset_password_3014))
                        }
                        3017 -> {
                            showMessageOnSnackbar(findViewById<RelativeLayout>(R.id.relative_layout), mApp.getString(R.string.err_msr_reset_password_3017))
                        }
                        else -> {
                            showMessageOnSnackbar(findViewById<RelativeLayout>(R.id.relative_layout), mApp.getString(R.string.err_general))
                        }
                    }
                } else if (msg.what == MSG_WHAT_CHANGE_PASSWORD_SUCCESS) {
                    hideProgressOverlay()

                    mSuccessPopup = MaterialDialog.Builder(this@SettingsChangePasswordActivity)
                            .cancelable(false)
                            .typeface("AvenirNextLTPro-Medium.ttf", "AvenirNextLTPro-Regular.ttf")
                            .title(getString(R.string.settings_change_password_success_popup_title))
                            .content(String.format(getString(R.string.settings_change_password_success_popup_content), mConfirmNewPassword))
                            .build()
                    mSuccessPopup?.show()

                    // This is posted on the same handler, so the dismiss, navigation and finish
                    // run together on the main thread after the delay.
                    mUiHandler.postDelayed({
                        mSuccessPopup?.dismiss()
                        val i = Intent(this@SettingsChangePasswordActivity, SettingsMainActivity::class.java)
                        startActivity(i)
                        finish()
                    }, SUCCESS_POPUP_SHOW_TIME_IN_MS)

                }
            }
        }
    }

    internal var mSuccessPopup: MaterialDialog? = null
    private val mListener by lazy {
        object : ChangePasswordRequest.OnChangePasswordListener {
            override fun onChangePasswordFail(errorCode: Int, message: String?) {
                // The server message travels as the Message's obj, but handleMessage reads only
                // arg1.
                Message.obtain(mUiHandler, MSG_WHAT_CHANGE_PASSWORD_FAILURE, errorCode, 0, message).sendToTarget()
            }

            override fun onChangePasswordSuccess() {
                Message.obtain(mUiHandler, MSG_WHAT_CHANGE_PASSWORD_SUCCESS).sendToTarget()
            }
        }
    }

    private fun isOk():Boolean{
        // True only when the old password is non-blank and both new-password flags were set by the
        // last successful validation.
        return (mOldPassword.isNotBlank() && isNewPasswordOk && isConfirmNewPasswordOk)
    }

}
