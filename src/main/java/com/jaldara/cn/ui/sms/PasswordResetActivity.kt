/*
 * Lets the user set a new password twice after a phone-token reset and sends it to the server.
 * Both text fields report to afterTextChanged, which validates them as a pair, sets two flags and
 * retints the Next menu icon, while isOk gates the reset request. The request's listener posts a
 * message to a main-looper handler, which hides the progress overlay and shows either a snackbar
 * or a success dialog. Leaving the screen, through the dialog, the back key or the login handler's
 * callbacks, opens LoginActivity and finishes this one.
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
import androidx.appcompat.widget.Toolbar
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.analytics.HitBuilders
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseLoginableActivity
import com.jaldara.cn.core.manager.msrapi.MsrApiManager
import com.jaldara.cn.core.manager.msrapi.requests.ResetPasswordByPhoneTokenRequest
import com.jaldara.cn.legacy.utils.PasswordUtils
import com.jaldara.cn.ui.LoginActivity

class PasswordResetActivity : BaseLoginableActivity(), View.OnClickListener, TextWatcher {
    /**
     * Read lazily from the launching intent's extras, and used only by the first login-handler
     * callback to record the latest login username.
     */
    private val mUser: String by lazy { intent.extras.getString("user") }
    /**
     * Read lazily from the intent extras and passed to the reset request together with the new
     * password.
     */
    private val mResetToken: String by lazy { intent.extras.getString("token") }

    /**
     * Kept so afterTextChanged can retint the Next icon; while it is null, before
     * onCreateOptionsMenu runs, the icon is not touched.
     */
    private var mMenu: Menu? = null
    /**
     * isOk needs both flags true, and only the last branch of afterTextChanged sets them.
     */
    private var isNewPasswordOk: Boolean = false
    private var isConfirmNewPasswordOk: Boolean = false

    private var mOldPassword = ""
    private var mNewPassword = ""
    private var mConfirmNewPassword = ""


    /**
     * The builder's show() displays the dialog as soon as this lazy value is first read. It cannot
     * be cancelled, so OK, which opens LoginActivity, is the way out.
     */
    internal val mSuccessPopup: MaterialDialog by lazy {
        MaterialDialog.Builder(this)
                .cancelable(false)
                .title(getString(R.string.success))
                .typeface("AvenirNextLTPro-Medium.ttf", "AvenirNextLTPro-Regular.ttf")
                .content(getString(R.string.password_reset_success))
                .positiveText(getString(R.string.ok))
                .positiveColor(Color.parseColor("#ABA7A6"))
                .onPositive(object : MaterialDialog.SingleButtonCallback {
                    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                        dialog.dismiss()
                        val i = Intent(this@PasswordResetActivity, LoginActivity::class.java)
                        startActivity(i)
                        finish()
                    }
                }).show()
    }

    /**
     * Bound to the main looper so the request listener's callbacks, whatever thread they arrive
     * on, are handled on the UI thread; messages handled after destruction are dropped by the
     * isDestroyed check.
     */
    private val mUiHandler: Handler by lazy {
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                if (isDestroyed) return
                when (msg.what) {
                    MSG_WHAT_RESET_PASSWORD_BY_PHONE_TOKEN_FAILURE -> {
                        hideProgressOverlay()
                        showMessageOnSnackbar(findViewById<LinearLayout>(R.id.linear_layout), getString(R.string.err_general))
                    }
                    MSG_WHAT_RESET_PASSWORD_BY_PHONE_TOKEN_SUCCESS -> {
                        hideProgressOverlay()
                        mSuccessPopup.show()

                        // analytics
                        val trackerEvent = HitBuilders.EventBuilder()
                                .setCategory("BaiduMobileAssistant_Login")
                                .setAction("Forget password")
                                .setLabel("Submit new password")
                                .build()
                        // The analytics event is sent only on a successful reset.
                        mApp.tracker.send(trackerEvent)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.password_reset_activity)

        // core
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val appBarLayout = findViewById<AppBarLayout>(R.id.appbar_layout)
        val title = mApp.getString(R.string.password_reset_title)
        super.setActionBar(toolbar, appBarLayout, title, true, null, true, true)

        // login
        setLoginHandler({ mApp.setLatestLoginUsername(mUser) },
                { val i = Intent(this@PasswordResetActivity, LoginActivity::class.java); startActivity(i); finish() },
                { val i = Intent(this@PasswordResetActivity, LoginActivity::class.java); startActivity(i); finish() }, {}, { val i = Intent(this@PasswordResetActivity, LoginActivity::class.java); startActivity(i); finish() },
                { val i = Intent(this@PasswordResetActivity, LoginActivity::class.java); startActivity(i); finish() }, {}, { val i = Intent(this@PasswordResetActivity, LoginActivity::class.java); startActivity(i); finish() },
                { val i = Intent(this@PasswordResetActivity, LoginActivity::class.java); startActivity(i); finish() }, {},
                { val i = Intent(this@PasswordResetActivity, LoginActivity::class.java); startActivity(i); finish() })

        // ui
        findViewById<EditText>(R.id.new_password_edit_text).addTextChangedListener(this)
        // Both fields share this activity as their watcher; afterTextChanged tells a change in
        // either field by comparing hash codes.
        findViewById<EditText>(R.id.confirm_new_password_edit_text).addTextChangedListener(this)

        // sms permissions
        ensureSmsPermissions { }
    }

    override fun onDestroy() {
        // Clears pending result messages before destruction so a late response cannot update the
        // UI.
        mUiHandler.removeCallbacksAndMessages(null)
        super.onDestroy()

        // ui
        findViewById<EditText>(R.id.new_password_edit_text).removeTextChangedListener(this)
        // Detaches the shared watcher that was added in onCreate.
        findViewById<EditText>(R.id.confirm_new_password_edit_text).removeTextChangedListener(this)
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.appbar_next, menu)
        mMenu = menu
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_next -> {
                // When validation has not passed, Next does nothing.
                if (isOk()) {
                    showProgressOverlay()
                    // The overlay shown here is hidden by the handler's success and failure
                    // branches.
                    MsrApiManager.INSTANCE.resetPasswordByPhoneToken(mResetToken, mNewPassword, object : ResetPasswordByPhoneTokenRequest.Listener {
                        override fun onResetPasswordByPhoneTokenFailure(errorCode: Int, message: String?) {
                            // The error code and message are ignored; the user sees only the
                            // generic error.
                            mUiHandler.obtainMessage(MSG_WHAT_RESET_PASSWORD_BY_PHONE_TOKEN_FAILURE).sendToTarget()
                        }

                        override fun onResetPasswordByPhoneTokenSuccess() {
                            mUiHandler.obtainMessage(MSG_WHAT_RESET_PASSWORD_BY_PHONE_TOKEN_SUCCESS).sendToTarget()
                        }

                    })
                }
            }
        }
        // Returns true for every item, including ones not matched above.
        return true
    }

    /**
     * Back always goes to LoginActivity instead of the previous screen.
     */
    override fun onBackPressed() {
        val i = Intent(this@PasswordResetActivity, LoginActivity::class.java)
        startActivity(i)
        finish()
    }

    override fun onClick(v: View) {}

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    /**
     * If the changed text matches either field's text by hash code, both fields are re-read and
     * validated together, so editing one re-checks the pair. The Next icon tint is updated after
     * every change in either case.
     */
    override fun afterTextChanged(s: Editable) {
        // new password and its confirmation
        if (s.hashCode() == (findViewById<EditText>(R.id.new_password_edit_text)).text.hashCode() ||
                s.hashCode() == (findViewById<EditText>(R.id.confirm_new_password_edit_text)).text.hashCode()) {
            (findViewById<TextInputLayout>(R.id.confirm_new_password_text_input_layout)).error = ""
            // Clearing isNewPasswordOk makes isOk false, and only the success branch below sets it
            // true again.
            isNewPasswordOk = false
            mNewPassword = (findViewById<EditText>(R.id.new_password_edit_text)).text.toString()
            val validationData = PasswordUtils.validatePasswordStrength(mNewPassword, "", this)
            (findViewById<TextInputLayout>(R.id.new_password_text_input_layout)).error = ""
            isNewPasswordOk = false
            mConfirmNewPassword = (findViewById<EditText>(R.id.confirm_new_password_edit_text)).text.toString()
            val validationDataConfirm = PasswordUtils.validatePasswordStrength(mConfirmNewPassword, "", this)

            // Only the first failing check shows an error, and new-password checks run before
            // confirmation checks. For example, a weak new password with an empty confirmation
            // marks only the new-password field with pwderror1, because the confirmation's error
            // was cleared above. A confirmation that is valid but different gets pwderror2.
            if (mNewPassword.isEmpty()) {
                (findViewById<TextInputLayout>(R.id.new_password_text_input_layout)).error = getString(R.string.pwderror3)
            } else if (mNewPassword.contains(" ") || !validationData.meetsDictionaryLookup ||
                    !validationData.meetsPasswordStrength ||
                    !validationData.meetsPasswordMinimumLength ||
                    !PasswordUtils.meetsCommonPasswordCheck(this@PasswordResetActivity, mNewPassword)) {
                (findViewById<TextInputLayout>(R.id.new_password_text_input_layout)).error = getString(R.string.pwderror1)
            } else if (mOldPassword == mNewPassword) {
                (findViewById<TextInputLayout>(R.id.new_password_text_input_layout)).error = getString(R.string.pwderror4)
            } else if (mConfirmNewPassword.isEmpty()) {
                (findViewById<TextInputLayout>(R.id.confirm_new_password_text_input_layout)).error = getString(R.string.pwderror3)
            } else if (mConfirmNewPassword.contains(" ") || !validationDataConfirm.meetsDictionaryLookup ||
                    !validationDataConfirm.meetsPasswordStrength ||
                    !validationDataConfirm.meetsPasswordMinimumLength ||
                    !PasswordUtils.meetsCommonPasswordCheck(this@PasswordResetActivity, mConfirmNewPassword)) {
                (findViewById<TextInputLayout>(R.id.confirm_new_password_text_input_layout)).error = getString(R.string.pwderror1)
            } else if (mNewPassword != mConfirmNewPassword) {
                (findViewById<TextInputLayout>(R.id.confirm_new_password_text_input_layout)).error = getString(R.string.pwderror2)
            } else if (mOldPassword == mConfirmNewPassword) {
                (findViewById<TextInputLayout>(R.id.confirm_new_password_text_input_layout)).error = getString(R.string.pwderror4)
            } else {
                // Reached only when both entries pass every check and are equal.
                isNewPasswordOk = true
                isConfirmNewPasswordOk = true
            }
        }
        // findItem is skipped while mMenu is null, and the resulting null fails the is MenuItem
        // check.
        val item = mMenu?.findItem(R.id.action_next)
        if (item is MenuItem) {
            if (isOk()) {
                // mutate() gives this icon its own drawable state, so the tint does not change
                // other users of the same drawable.
                item.icon.mutate().setColorFilter(COLOR_NEXT_ACTIVE, PorterDuff.Mode.SRC_IN)
            } else {
                item.icon.mutate().setColorFilter(COLOR_NEXT_INACTIVE, PorterDuff.Mode.SRC_IN)
            }
        }
    }

    /**
     * The same condition drives both the icon tint and whether Next sends the request.
     */
    private fun isOk(): Boolean {
        return isNewPasswordOk && isConfirmNewPasswordOk
    }

    companion object Static {
        /**
         * Message codes that select a branch of mUiHandler's handleMessage.
         */
        val MSG_WHAT_RESET_PASSWORD_BY_PHONE_TOKEN_SUCCESS = 0
        val MSG_WHAT_RESET_PASSWORD_BY_PHONE_TOKEN_FAILURE = 1

        /**
         * Opaque white for an enabled Next; COLOR_NEXT_INACTIVE is a grey with alpha 100 out of
         * 255.
         */
        val COLOR_NEXT_ACTIVE = Color.argb(255, 255, 255, 255)
        val COLOR_NEXT_INACTIVE = Color.argb(100, 120, 117, 115)
    }
}
