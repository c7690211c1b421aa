/*
 * Confirms a login request read from a scanned code. It shows the current user's avatar and name,
 * pulls the scanned string from the launch intent, and on confirm sends it through
 * ScanLoginRepository.authorizeLogin while a progress overlay covers the screen. A successful
 * response closes the activity. A failure is sorted first by response code and then by error-body
 * code into an error dialog or a snackbar. The error dialogs either relaunch ScanSignInActivity
 * for another scan or simply finish.
 */
package com.jaldara.cn.ui.signIn

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.MainApplication
import app.mobile.core.base.ext.intOrZero
import app.gif.GlideLoader
import app.network.http.HttpSecurityException
import app.util3.ApiRequestFactory
import app.util3.DimensionUtils
import app.util3.LanguageManager
import app.mobile.core.base.util.setBold
import app.login.LoginModule
import app.image.transform.CircleImageTransformation
import login.ScanLoginRepository
import app.ui.dialog2.DialogFactory
import app.progressoverlay.ProgressOverlay
import app.mobile.core.widget.snackbar.SnackbarHelper
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.baselib.network.data.BffErrorBody
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.isSuccess
import com.jaldara.cn.common.model.AccountProfileResp
import com.jaldara.cn.login.R
import com.jaldara.uikit.widget.SimpleAppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import h0.j_2
import javax.inject.Inject

@NBSInstrumented
@AndroidEntryPoint
class ScanSignInConfirmActivity : Hilt_ScanSignInConfirmActivity(), ProgressOverlay {

    @Inject lateinit var scanLoginManager: ScanLoginRepository

    /**
     * Read from the application instance when the activity is constructed, and used only by
     * showAvatar.
     */
    val profileRepository: GlideLoader = MainApplication.instance.imageLoader()

    /**
     * Lazy so that the lookup happens after setContentView. Looking it up earlier would find no
     * view for the non-null type.
     */
    val avatarView: AppCompatImageView by lazy {
        findViewById<AppCompatImageView>(R.id.avatar)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_login_confirm)
        findViewById<SimpleAppBarLayout>(R.id.appbar)
            .setNavClickedListener {
                finish()
            }
        // The profile loads asynchronously, so the avatar appears once the call returns. The name
        // is filled in at once from the session.
        loadProfile()
        showNickName()
        setBold(findViewById<AppCompatTextView>(R.id.login_cancel))
        findViewById<AppCompatTextView>(R.id.login_cancel).setOnClickListener {
            finish()
        }
        // Parsed once, so every confirm tap sends the same string, including an empty one when the
        // intent held no result.
        val scanString = parseScanResult(intent)
        findViewById<AppCompatButton>(R.id.login_confirm).setOnClickListener {
            // Every branch below dismisses the overlay except success, which finishes the activity
            // instead.
            showProgressOverlay(this)
            disposables.b(scanLoginManager.authorizeLogin(scanString)
                .t(y.a.c0.a.b())
                .n(y.a.t.c.a.c())
                .r({
                    if (it.isSuccess()) {
                        finish()
                    } else{
                        // 401 and 500 show the generic dialog here and skip the error-body check
                        // below.
                        when ((it.a() as BffResponseWrapper<*>?)?.code) {
                            401 -> {
                                dismissProgressOverlay(this)
                                showErrorDialog(R.layout.dialog_scan_login_error)
                                return@r
                            }
                            500 -> {
                                dismissProgressOverlay(this)
                                showErrorDialog(R.layout.dialog_scan_login_error)
                                return@r
                            }
                        }
                        // Reads the wrapper's error field as a BffErrorBody, whose code picks the
                        // message shown below.
                        val errorBody = ApiRequestFactory.parseModel(
                            BffErrorBody::class.java,
                            (it.a() as BffResponseWrapper<*>?)?.error
                        )
                        dismissProgressOverlay(this)
                        // For example, 80035 or 81000 shows the token-error layout, 83000 shows a
                        // snackbar, and any other code shows the generic error layout.
                        when (errorBody?.code.intOrZero()) {
                            80035 -> {
                                showErrorDialog(R.layout.dialog_scan_login_token_error)
                            }
                            81000 -> {
                                showErrorDialog(R.layout.dialog_scan_login_token_error)
                            }
                            83000 -> {
                                // Unlike the dialogs, the snackbar keeps this screen open, so the
                                // user can tap confirm again.
                                SnackbarHelper.show(
                                    findViewById<ConstraintLayout>(R.id.scan_login_confirm_container_layout),
                                    getString(R.string.error_83000)
                                )
                            }
                            else -> {
                                showErrorDialog(R.layout.dialog_scan_login_error)
                            }
                        }
                    }
                }, {
                    // On a stream error, an HttpSecurityException shows its own message, a j_2
                    // shows nothing, and any other error shows the generic network message.
                    dismissProgressOverlay(this)
                    if (it is HttpSecurityException) {
                        SnackbarHelper.show(
                            findViewById<ConstraintLayout>(R.id.scan_login_confirm_container_layout),
                            it.message
                        )
                    } else if (it !is j_2) {
                        SnackbarHelper.show(
                            findViewById<ConstraintLayout>(R.id.scan_login_confirm_container_layout),
                            getString(R.string.network_connect_in_error)
                        )
                    }
                }))
        }
    }

    fun parseScanResult(intent: Intent): String {
        // 49374 is the request code under which the scanner delivers its result
        val result = o.m.f.w.a.a.b(
            49374, intent.getIntExtra("RESULT_CODE", -1), intent
        )
        // Falls back to an empty string when there is no result or the result's value is null.
        return result?.a().orEmpty()
    }

    @SuppressLint("RxLeakedSubscription")
    fun loadProfile() {
        // When accountService is null, no request is made and the avatar keeps the layout's
        // default image.
        LoginModule.instance.accountService?.let { service ->
            disposables.b(
                service.getProfile().P(y.a.c0.a.b())
                    .G(y.a.t.c.a.c())
                    .L({ showAvatar(it) }, { })
            )
        }
    }

    fun showNickName() {
        val firstName: String = app?.session?.firstName().orEmpty()
        val lastName: String = app?.session?.lastName().orEmpty()
        findViewById<AppCompatTextView>(R.id.nick_name).text =
            if (LanguageManager.isChineseLanguage(app)) String.format(
                "%s%s",
                lastName, firstName
            ) else String.format("%s %s", firstName, lastName)
    }

    private fun showAvatar(resp: AccountProfileResp) {
        val request = profileRepository.loadString(resp.avatar.getUrl(app))
        // The avatar is sized to 72dp square and cropped to a circle before it is placed in
        // avatarView.
        request.overrideSize(DimensionUtils.dpToPx(72), DimensionUtils.dpToPx(72))
        request.transformWith(CircleImageTransformation())
        request.into(avatarView)
    }

    fun showErrorDialog(@LayoutRes layoutRes: Int) {
        val builder = DialogFactory.createDialog(this)
        builder.e(false)
        builder.a(false)
        builder.m(layoutRes, true)
        builder.B(R.string.scan_login_error_dialog_scan_again)
        builder.y { dialog, _ ->
            dialog.dismiss()
            // Starts a fresh scanner and finishes this activity, so the stale confirmation does
            // not stay on the back stack.
            startActivity(Intent(this, ScanSignInActivity::class.java))
            finish()
        }
        builder.v(R.string.scan_login_cancel)
        builder.x { dialog, _ ->
            dialog.dismiss()
            // Cancelling closes this screen without returning to the scanner.
            finish()
        }
        builder.D()
    }
}
