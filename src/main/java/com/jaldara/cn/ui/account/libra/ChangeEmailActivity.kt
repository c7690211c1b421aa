/*
 * Screen that collects a new email address, checks it on each keystroke against
 * UtilPrivate.emailPatternNewApi, and submits it through ChangeEmailViewModel. The action pill is
 * enabled only while the text matches. Tapping it writes the text into newEmail, and the reply
 * comes back through changeEmailData, which onCreate subscribes to via observerLiveData. LOADING
 * shows the progress overlay, ERROR is routed to handleError or a snackbar, and a successful reply
 * saves the address to user prefs, shows a toast and closes the screen. The companion's type, set
 * by launch, picks the title and the success message.
 */
package com.jaldara.cn.ui.account.libra

import android.annotation.SuppressLint
import androidx.lifecycle.Observer
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import com.google.gson.JsonObject
import com.jaldara.cn.R
import com.jaldara.cn.common.data.State
import com.jaldara.cn.common.util.UtilPrivate
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact
import com.jaldara.cn.core.extension.disable
import com.jaldara.cn.core.extension.enable
import com.jaldara.cn.core.util.UserPrefsUtil
import com.jaldara.cn.core.util.onTextChanged
import com.jaldara.cn.core.util.showSnackBar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.jaldara.uikit.widget.SBTextInputLayout
import com.jaldara.uikit.widget.SimpleAppBarLayout
import javax.inject.Inject

class ChangeEmailActivity: BaseActivity(), ProgressOverlayProvider{
    companion object{
        enum class TYPE {
            SET,
            CHANGE
        }
        /**
         * Held in the companion, so one value is shared by every instance. launch sets it before
         * starting the activity, and initTitle and the success branch read it later. An activity
         * started without launch sees whatever value was last set, or SET at first.
         */
        var type = TYPE.SET
        fun launch(context: Context, opType: TYPE = TYPE.SET){
            type = opType
            val intent = Intent(context, ChangeEmailActivity::class.java)
            context.startActivity(intent)
        }
    }

    @Inject
    lateinit var viewModel: ChangeEmailViewModel

    // The views of this screen's own activity_change_email (the current ChangeEmailActivity's layout
    // holds other widgets under the same name), as the synthetic views gave them.
    private val text_input: SBTextInputLayout get() = findViewById(R.id.text_input)
    /**
     * Each of these getters calls findViewById on every access rather than caching the view.
     */
    private val appbar: SimpleAppBarLayout get() = findViewById(R.id.appbar)
    private val coordinator_root: CoordinatorLayout get() = findViewById(R.id.coordinator_root)

    @SuppressLint("RxLeakedSubscription", "RxSubscribeOnError")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_email)
        sendGaScreenName("Security - set email")

        initTitle()
        // The pill starts disabled, so an empty field cannot be submitted until the watcher below
        // sees a matching address.
        var frap = findViewById<FloatingResizableActionPillCompact>(R.id.frap)
        frap.disable()
        // Every change re-checks the whole text. The error view is only shown or hidden while the
        // field has focus, but the pill's enabled state follows the match result either way.
        text_input.editText.onTextChanged {
            if (!UtilPrivate.emailPatternNewApi.matcher(it).matches()){
                if (text_input.editText.isFocused){
                    text_input.showErrorView(getString(R.string.emailerror1))
                }
                frap.disable()
            } else {
                if (text_input.editText.isFocused){
                    text_input.hideErrorView()
                }
                frap.enable()
            }
        }
        // On losing focus the error is cleared only when the field is empty, so invalid non-empty
        // text keeps its message.
        text_input.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                if (text_input.editText.text.isEmpty()) {
                    text_input.hideErrorView()
                }
            }
        }
        frap.setOnClickListener {
            // Setting newEmail makes the view model's switchMap start a new update request.
            // setValue dispatches even when the text is the same, so each tap sends a request.
            viewModel.newEmail.value = text_input.editText.text.toString()
        }
        appbar.setNavClickedListener {
            finish()
        }
        // Subscribing here drives the request, because switchMap only runs while changeEmailData
        // has an active observer.
        observerLiveData()
    }

    private fun initTitle() {
        val textTitle = appbar.findViewById<TextView>(R.id.app_bar_title)
        when(type){
            TYPE.SET -> {
                textTitle.text = getString(R.string.account_set_email)
            }
            TYPE.CHANGE -> {
                textTitle.text = getString(R.string.account_change_email)
            }
        }
    }

    private fun observerLiveData() {
        viewModel.changeEmailData.observe(this, Observer {
            it?.run {
                when (it.status) {
                    State.LOADING -> {
                        // The overlay stays up until an ERROR or SUCCESS state arrives, and both
                        // of those branches dismiss it.
                        showProgressOverlay(this@ChangeEmailActivity)
                    }
                    State.ERROR -> {
                        dismissProgressOverlay(this@ChangeEmailActivity)
                        // A server error body goes to handleError, and an error with no body gets
                        // the general snackbar.
                        it.errorBody?.run {
                            handleError(this)
                        } ?: run {
                            coordinator_root.showSnackBar(getString(R.string.err_general))
                        }
                    }
                    State.SUCCESS -> {
                        dismissProgressOverlay(this@ChangeEmailActivity)
                        data?.run {
                            // Success needs both non-null data and success == true. A null body or
                            // a false or null flag falls to the general snackbar.
                            if (success == true) {
                                sendGaEvent("Security", "Edit account", "Set email success")
                                // Saves the field's text as it is when the reply arrives.
                                UserPrefsUtil.setCustomerUserEmail(app, text_input.editText.text.toString())
                                if (type == TYPE.SET) {
                                    Toast.makeText(this@ChangeEmailActivity, R.string.set_email_success, Toast.LENGTH_SHORT).show()
                                } else {
                                    Toast.makeText(this@ChangeEmailActivity, R.string.change_email_success, Toast.LENGTH_SHORT).show()
                                }
                                this@ChangeEmailActivity.finish()
                            } else {
                                coordinator_root.showSnackBar(getString(R.string.err_general))
                            }
                        } ?: run {
                            coordinator_root.showSnackBar(getString(R.string.err_general))
                        }
                    }
                }
            }
        })
    }

    private fun handleError(errorBody: JsonObject) {
        // The code is read from the nested error.code. A missing "error" object or "code" field
        // gives null, which takes the else branch.
        val code = errorBody.getAsJsonObject("error")?.get("code")?.asString
        when (code) {
            "80014" -> {
                text_input.setError(getString(R.string.emailerror5))
            }
            "204" -> {
                text_input.setError(getString(R.string.emailerror5))
            }
            "80015" -> {
                // Uses the same message as the client-side pattern check in onCreate.
                text_input.setError(getString(R.string.emailerror1))
            }
            else -> {
                coordinator_root.showSnackBar(getString(R.string.network_connect_in_error))
            }
        }
    }

    override fun loseFocusEnable(): Boolean {
        return true
    }
}
