/*
 * Runs the sign-in screen: the next menu action sends the typed username or email and password to
 * the gateway login call, and the lambdas registered through setLoginHandler turn each outcome
 * into a snackbar, a redirect to LoginValidationActivity, or a saved username. A text watcher
 * recolors the next icon as both fields fill, and a click listener toggles password visibility. A
 * clickable span and an input dialog both open ForgotPasswordActivity, adding an email extra when
 * the text matches the email pattern. Reset-email listener results go through a main-looper
 * Handler to reach the snackbar.
 */
package com.jaldara.cn.ui

import kotlinx.android.synthetic.main.login_activity.view.*

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.PersistableBundle
import androidx.core.content.ContextCompat
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.analytics.HitBuilders
import com.google.gson.JsonObject
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseLoginableActivity
import com.jaldara.cn.core.manager.msrapi.requests.SendResetPasswordEmailRequest
import com.jaldara.cn.common.util.UtilPrivate
import com.jaldara.cn.ui.sms.LoginValidationActivity

import kotlinx.android.synthetic.main.login_activity.*

class LoginActivity : BaseLoginableActivity(), View.OnClickListener, TextWatcher, SendResetPasswordEmailRequest.OnSendResetPasswordEmailListener {
    // Stays null until onCreateOptionsMenu runs, so afterTextChanged cannot recolor the icon
    // before the menu exists.
    private var mMenu: Menu? = null
    // Tracks which input type the password field has, so each onClick switches to the other one.
    private var isPasswordVisible = false
    // The username and password last sent to login are kept here so that the code 3099 branch can
    // forward the same values to LoginValidationActivity.
    private var mUsername = ""
    private var mPassword = ""
    private var mLatestLoginUsername = ""
    // Assigned in onCreate, and the reset-email listener methods post to it, so those callbacks
    // must not fire before onCreate has run.
    private lateinit var mUiHandler: Handler
    private lateinit var mUserConfirmationDialog: MaterialDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.login_activity)
        // setLoginHandler receives these lambdas by position, so reordering them changes which one
        // runs for which login outcome.
        setActionBar(toolbar, appbar_layout, mApp.getString(R.string.signin), true, null, true, true)
        setLoginHandler({
            // Remembers the trimmed username, so the next onCreate can prefill it and put focus on
            // the password field.
            mApp.setLatestLoginUsername(login_username_or_email_edit_text.text.toString().trim())
        }, {
            hideProgressOverlay()
            login_password_edit_text.setText("")
            // arg1 carries a status number; any value not listed here, such as 401, clears the
            // password field and shows no message.
            when (it.arg1) {
                400 -> {
                    try {
                        val result = (it.obj as JsonObject)
                        // Reads error.code from the JSON body; if obj is not a JsonObject or a
                        // field is missing, an exception goes to the catch below, which shows the
                        // generic 400 message.
                        val resultCode = result.get("error").asJsonObject.get("code").asInt
                        when (resultCode) {
                            -500 -> {
                                if (mApp.isLatestAppVersion()) {
                                    showMessageOnSnackbar(linear_layout, getString(R.string.err_general))
                                } else {
                                    showMessageOnSnackbar(linear_layout, getString(R.string.err_login_general))
                                }
                            }
                            3099 -> {
                                mApp.setLatestLoginUsername(login_username_or_email_edit_text.text.toString().trim())
                                // Forwards the stored mUsername and mPassword rather than
                                // rereading the fields, because the field was already cleared
                                // above; finish() then removes this screen from the back stack.
                                startActivity(Intent(mApp, LoginValidationActivity::class.java).apply {
                                    putExtra("login", mUsername)
                                    putExtra("password", mPassword)
                                })
                                finish()
                            }
                            else -> {
                                login_password_edit_text.setText("")
                                showMessageOnSnackbar(linear_layout, getString(R.string.err_gateway_status_400))
                            }
                        }
                    } catch (e: Exception) {
                        login_password_edit_text.setText("")
                        showMessageOnSnackbar(linear_layout, getString(R.string.err_gateway_status_400))
                    }
                    // Returns from this lambda only, not from onCreate, so no code after the when
                    // block runs for a 400.
                    return@setLoginHandler
                }
                429 -> {
                    login_password_edit_text.setText("")
                    // The same two-message choice is used for 429, 500, 502, 504 and the -500
                    // error code: the general error text when the app version is the latest, and
                    // the login-specific text otherwise.
                    if (mApp.isLatestAppVersion()) {
                        showMessageOnSnackbar(linear_layout, getString(R.string.err_general))
                    } else {
                        showMessageOnSnackbar(linear_layout, getString(R.string.err_login_general))
                    }
                }
                403 -> {
                    login_password_edit_text.setText("")
                    showMessageOnSnackbar(linear_layout, getString(R.string.err_gateway_status_403))
                }
                500 -> {
                    login_password_edit_text.setText("")
                    if (mApp.isLatestAppVersion()) {
                        showMessageOnSnackbar(linear_layout, getString(R.string.err_general))
                    } else {
                        showMessageOnSnackbar(linear_layout, getString(R.string.err_login_general))
                    }
                }
                502 -> {
                    login_password_edit_text.setText("")
                    if (mApp.isLatestAppVersion()) {
                        showMessageOnSnackbar(linear_layout, getString(R.string.err_general))
                    } else {
                        showMessageOnSnackbar(linear_layout, getString(R.string.err_login_general))
                    }
                }
                504 -> {
                    login_password_edit_text.setText("")
                    if (mApp.isLatestAppVersion()) {
                        showMessageOnSnackbar(linear_layout, getString(R.string.err_general))
                    } else {
                        showMessageOnSnackbar(linear_layout, getString(R.string.err_login_general))
                    }
                }
            }
        }, {
            login_password_edit_text.setText("")
            handleNetworkException(linear_layout)
        }, {
            hideProgressOverlay()
            showMessageOnSnackbar(linear_layout, getString(R.string.err_customer_data_incomplete))
        }, {
            hideProgressOverlay()
            // Only 404 and 500 produce a message here; any other arg1 just hides the progress
            // overlay.
            when (it.arg1) {
                404 -> {
                    showMessageOnSnackbar(linear_layout, getString(R.string.err_ams_get_customer_104))
                }
                500 -> {
                    showMessageOnSnackbar(linear_layout, getString(R.string.err_status_500))
                }
            }
        }, {
            handleNetworkException(linear_layout)
        }, {
            hideProgressOverlay()
            showMessageOnSnackbar(linear_layout, getString(R.string.err_status_500))
        }, {
            hideProgressOverlay()
            // Only 400, 404 and 500 map to a message; any other arg1 just hides the overlay.
            when (it.arg1) {
                400 -> {
                    showMessageOnSnackbar(linear_layout, getString(R.string.err_ams_get_cards_205))
                }
                404 -> {
                    showMessageOnSnackbar(linear_layout, getString(R.string.err_ams_get_cards_104))
                }
                500 -> {
                    showMessageOnSnackbar(linear_layout, getString(R.string.err_status_500))
                }
            }
        }, {
            handleNetworkException(linear_layout)
        }, {
        }, {
            hideProgressOverlay()
            showMessageOnSnackbar(linear_layout, getString(R.string.err_msr_fail_to_get_rewards))
        })

        // Binding to the main looper makes handleMessage run on the UI thread, whichever thread
        // calls the reset-email listener methods.
        mUiHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                if (msg.what == MSG_WHAT_SEND_RESET_PASSWORD_EMAIL_FAILURE) {
                    hideProgressOverlay()
                    showMessageOnSnackbar(linear_layout, getString(R.string.login_recover_dialog_email_send_fail))
                } else if (msg.what == MSG_WHAT_SEND_RESET_PASSWORD_EMAIL_SUCCESS) {
                    hideProgressOverlay()
                    showMessageOnSnackbar(linear_layout, getString(R.string.login_recover_dialog_email_send_success))
                }
            }
        }

        mLatestLoginUsername = mApp.getLatestLoginUsername()
        // Example: a saved username of "amy" fills the field and focuses the password; an empty or
        // whitespace-only value leaves the field empty and focuses the username instead.
        if (mLatestLoginUsername.isBlank()) {
            login_username_or_email_edit_text.requestFocus()
        } else {
            login_username_or_email_edit_text.setText(mLatestLoginUsername)
            login_password_edit_text.requestFocus()
        }

        // Both fields share this activity as their watcher, so an edit in either one re-evaluates
        // the next icon.
        login_username_or_email_edit_text.addTextChangedListener(this)
        login_password_edit_text.addTextChangedListener(this)

        mUserConfirmationDialog = MaterialDialog.Builder(this)
                .title(getString(R.string.login_recover_dialog_title))
                .typeface("AvenirNextLTPro-Medium.ttf", "AvenirNextLTPro-Regular.ttf")
                .content(getString(R.string.login_recover_dialog_description))
                .positiveText(getString(R.string.next))
                .positiveColor(Color.parseColor("#ABA7A6"))
                .negativeText(getString(R.string.cancel))
                .input(getString(R.string.login_username_or_email_edit_text_placeholder), "", object : MaterialDialog.InputCallback {
                    override fun onInput(dialog: MaterialDialog, input: CharSequence) {
                    // Non-blank input always opens ForgotPasswordActivity; only input that matches
                    // emailPatternNewApi also gets the "email" extra, and other input is sent as
                    // "user" alone.
                    if (input.isNotBlank()) {
                        if (UtilPrivate.emailPatternNewApi.matcher(input).matches()) {
                            startActivity(Intent(this@LoginActivity, ForgotPasswordActivity::class.java).apply {
                                putExtra("user", input.toString())
                                putExtra("email", input.toString())
                            })
                        } else {
                            startActivity(Intent(this@LoginActivity, ForgotPasswordActivity::class.java).apply {
                                putExtra("user", input.toString())
                            })
                        }
                    } else {
                        // Blank input closes the dialog and reports the error on the snackbar
                        // instead of opening a screen.
                        mUserConfirmationDialog.dismiss()
                        showMessageOnSnackbar(linear_layout, getString(R.string.login_invalid_recover_email))
                    }
                }
            }).build()
                // 32 px between the description's lines (the builder of the served material-dialogs has only a multiplier).
                .apply { contentView?.setLineSpacing(32f, 1f) }
    }

    // Rebuilt on every start, so the span and its color are applied again whenever the activity
    // comes back to the foreground.
    override fun onStart() {
        super.onStart()
        setForgotSpannableString()
    }

    // These overrides only delegate to the superclass, so behavior is the same as if they were
    // absent.
    override fun onCreateDescription(): CharSequence {
        return super.onCreateDescription()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onSaveInstanceState(outState: Bundle?, outPersistentState: PersistableBundle?) {
        super.onSaveInstanceState(outState, outPersistentState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onRestoreInstanceState(savedInstanceState, persistentState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The dialog is built in onCreate, so the lateinit field is always set by the time
        // onDestroy runs.
        mUserConfirmationDialog.dismiss()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.login_activity, menu)
        mMenu = menu
        return true
    }

    // Returns true for every item, so no menu item is passed on to the superclass.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_next -> {
                // Login starts only when both fields hold non-whitespace text; otherwise the tap
                // does nothing, and no message is shown.
                if (!login_username_or_email_edit_text.text.isBlank() && !login_password_edit_text.text.isBlank()) {
                    showProgressOverlay()
                    mUsername = login_username_or_email_edit_text.text.toString().trim()
                    mPassword = login_password_edit_text.text.toString().trim()
                    mApp.gatewayApiManager.login(mUsername, mPassword, this@LoginActivity)
                }
            }
        }
        return true
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    // The editable argument is ignored; both fields are reread, so the result does not depend on
    // which field changed.
    override fun afterTextChanged(s: Editable?) {
        val check = mMenu?.findItem(R.id.action_next)
        if (check != null) {
            // Both trimmed lengths must exceed 1: "ab" and "cd" turn the icon active, while "a"
            // and "cd" leave it inactive.
            if (login_username_or_email_edit_text.text.toString().trim().length > 1 && login_password_edit_text.text.toString().trim().length > 1) {
                // mutate() gives this drawable its own state, so the color filter does not spread
                // to other users of the same icon resource.
                check.icon.mutate().setColorFilter(ContextCompat.getColor(this, R.color.colorAppbarNextActive), PorterDuff.Mode.SRC_IN)
            } else {
                check.icon.mutate().setColorFilter(ContextCompat.getColor(this, R.color.colorAppbarNextInactive), PorterDuff.Mode.SRC_IN)
            }
        }
    }

    override fun onClick(v: View) {
        when (v) {
            login_password_edit_text_visibility_toggle_text_view -> {
                if (!isPasswordVisible) {
                    login_password_edit_text.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    // Moves the cursor to the end of the text after the input type changes, so
                    // typing continues where it was.
                    login_password_edit_text.setSelection(login_password_edit_text.text.length)
                    isPasswordVisible = true
                    login_password_edit_text_visibility_toggle_text_view.text = mApp.getString(R.string.hide)
                } else {
                    login_password_edit_text.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    login_password_edit_text.setSelection(login_password_edit_text.text.length)
                    isPasswordVisible = false
                    login_password_edit_text_visibility_toggle_text_view.text = mApp.getString(R.string.show)
                }
            }
        }
    }

    // Dismisses the dialog here and leaves the snackbar to the UI handler; errorCode and message
    // do not affect which text is shown.
    override fun onSendResetPasswordEmailFail(errorCode: Int, message: String?) {
        mUserConfirmationDialog.dismiss()
        Message.obtain(mUiHandler, MSG_WHAT_SEND_RESET_PASSWORD_EMAIL_FAILURE).sendToTarget()    }

    override fun onSendResetPasswordEmailSuccess() {
        mUserConfirmationDialog.dismiss()
        Message.obtain(mUiHandler, MSG_WHAT_SEND_RESET_PASSWORD_EMAIL_SUCCESS).sendToTarget()
    }

    private fun setForgotSpannableString() {
        val ss = SpannableString(mApp.getString(R.string.login_forget_password))
        val clickableSpan1 = object : ClickableSpan() {
            override fun onClick(v: View) {
                // Sends the analytics event before navigating, so it is recorded even though the
                // activity finishes right after.
                mApp.tracker.send(HitBuilders.EventBuilder().setCategory("BaiduMobileAssistant_Login").setAction("Forget password").setLabel("Tap on forget password cta").build())
                val input = login_username_or_email_edit_text.text.toString()
                // Uses the raw, untrimmed username field, so leading or trailing spaces can stop
                // the email pattern from matching and drop the "email" extra.
                if (UtilPrivate.emailPatternNewApi.matcher(input).matches()) {
                    startActivity(Intent(this@LoginActivity, ForgotPasswordActivity::class.java).apply {
                        putExtra("user", input)
                        putExtra("email", input)
                    })
                    finish()
                } else {
                    startActivity(Intent(this@LoginActivity, ForgotPasswordActivity::class.java).apply {
                        putExtra("user", input)
                    })
                    finish()
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Removes the default link underline and applies the span color from resources.
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(this@LoginActivity, R.color.colorSpanText)
            }
        }

        // The clickable part of the localized text sits at fixed positions
        if (mApp.isChineseLocale()) {
            // End offsets are exclusive: 2 to 4 covers the characters at index 2 and 3, and 7 to
            // 16 covers nine characters. The string must reach those lengths, or setSpan throws.
            ss.setSpan(clickableSpan1, 2, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            ss.setSpan(clickableSpan1, 7, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        login_forgot_password_text_view.text = ss
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
        login_forgot_password_text_view.movementMethod = LinkMovementMethod.getInstance()
    }

    companion object {
        /**
         * The what codes that the two reset-email callbacks post to mUiHandler, and that
         * handleMessage compares against.
         */
        val MSG_WHAT_SEND_RESET_PASSWORD_EMAIL_FAILURE = 1
        val MSG_WHAT_SEND_RESET_PASSWORD_EMAIL_SUCCESS = 2
        /**
         * Exposes a static getter for Java callers of the companion object's key constant.
         */
        @JvmStatic
        val KEY_TARGET_CLASS_NAME = "KEY_TARGET_CLASS_NAME"
    }
}
