/*
 * Drives the screen that turns on fingerprint login. The user re-enters the password, and the
 * button is enabled only while the text is not blank. A click sends a device-authorization request
 * built from the session username, the entered password and the device identifiers. The request
 * runs on the IO scheduler and its result arrives on the main thread. A non-blank device code
 * starts the presenter's password login, whose state LiveData drives the overlay and finishes with
 * RESULT_OK on success. A missing code or a network error dismisses the overlay and keeps the
 * screen open.
 */
package com.jaldara.cn.ui.fingerprint

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.widget.Button
import android.widget.EditText
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.auth.account.SignInUseCase
import app.input.ContentChangeListener
import app.login.signin.FingerprintLoginPresenter
import app.progressoverlay.ProgressOverlay
import app.util3.ApiRequestFactory
import app.util3.DeviceInfo2
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.baselib.network.data.isSuccess
import com.jaldara.cn.baseui.input.SbuxInputView
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar
import com.jaldara.cn.common.model.DeviceAuthenticationBody
import com.jaldara.cn.common.model.GatewayDeviceAuthenticationResponseBody
import com.jaldara.cn.login.R
import com.jaldara.cn.login.base.BaseDecorator
import javax.inject.Inject
import app.ui.showSnackbar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

@SuppressLint("RxSubscribeOnError")
class FingerprintTurnOnDecorator @Inject constructor(
    activityContext: Context,
    private val signInService: SignInUseCase
) : BaseDecorator(), ProgressOverlay {
    /**
     * The cast throws if the decorator is injected with any other context.
     */
    private val activity = activityContext as FingerprintTurnOnActivity
    // initialized onCreate()
    private val rootLayout: CoordinatorLayout by lazy { this.activity.findViewById(R.id.coordinator_root) }
    private val appBar: SbuxLightAppBar by lazy { this.activity.findViewById(R.id.fp_turn_on_appbar) }
    private val passwordInput: SbuxInputView by lazy { this.activity.findViewById(R.id.form_password) }
    private val inputField: EditText by lazy { passwordInput.findViewById(R.id.input) }
    private val frapButton: Button by lazy { this.activity.findViewById(R.id.frap) }
    /**
     * The presenter is created on first use, when onCreate starts observing its state. NONE means
     * no synchronization guards that creation.
     */
    private val viewModel: FingerprintLoginPresenter by lazy(LazyThreadSafetyMode.NONE) { FingerprintLoginPresenter(signInService, this.activity) }
    /**
     * Holds the current password entry. Blank edits clear it.
     */
    var content = ""

    override fun onCreate() {
        setupAppBar()
        setupInput()
        // The button starts disabled and grey until the input listener reports non-blank text.
        frapButton.isEnabled = false
        frapButton.background = activity.getDrawable(R.drawable.login_grey_22)
        viewModel.state.observe(activity) { onRequestStateChanged(it) }
    }

    private fun onRequestStateChanged(state: State?) {
        // A null state, or any state not listed here, is ignored.
        when (state) {
            State.ERROR -> {
                // Errors clear the presenter's subscriptions and the overlay, and the screen stays open.
                viewModel.clearDisposables()
                dismissProgressOverlay(activity)
            }
            State.SUCCESS -> {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            State.LOADING -> showProgressOverlay(activity)
            else -> {}
        }
    }

    private fun onFrapClicked(t: Unit) {
        // The overlay goes up before the request. The subscription is added to disposables, and
        // the request carries whatever content held at click time.
        showProgressOverlay(activity)
        disposables.add(
            activity.loginBffApiService
                .authorizeDevice(DeviceAuthenticationBody(
                    ApiRequestFactory.buildDeviceAuth(app.session.username, content),
                    DeviceInfo2.getDeviceUuid(app),
                    DeviceInfo2.createDeviceEntity(app)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onDeviceAuthResult(it) }, { onDeviceAuthError(it) }))
    }

    private fun onDeviceAuthResult(s: Response<BffResponseWrapper<GatewayDeviceAuthenticationResponseBody>>) {
        // The code is taken only from a successful response that has body data. For example, a
        // successful response whose deviceCode is empty still falls to the else branch.
        val deviceCode = (if (s.isSuccess()) s.body()?.data else null)?.deviceCode
        if (deviceCode != null && deviceCode.isNotBlank()) {
            // The overlay stays up here. The presenter's state later either finishes the activity
            // or dismisses the overlay on error.
            viewModel.loginWithPassword(
                app.session.username, content)
        } else {
            dismissProgressOverlay(activity)
            // Clearing the field disables the button and resets content through the blank edit.
            inputField.text.clear()
            rootLayout.showSnackbar(activity.getString(R.string.fpto_s2_0))
        }
    }

    private fun onDeviceAuthError(e: Throwable) {
        // onFailure2 runs first, then the overlay is removed, and only then is the network error
        // shown on the root layout.
        onFailure2(e)
        dismissProgressOverlay(activity)
        showNetworkError(activity, rootLayout, e)
    }

    private fun setupAppBar() {
        // The app bar's back arrow uses the activity's normal back handling.
        appBar.onNavigationBackClick = { activity.onBackPressed() }
    }

    private fun setupInput() {
        passwordInput.contentChangeListener = object : ContentChangeListener {
            override fun onContentChanged(content: String) {
                // Blank content clears the stored value and re-disables the button.
                this@FingerprintTurnOnDecorator.content = content
                // Text of only spaces, such as "   ", counts as blank and disables the button,
                // though it is still stored in content.
                if (content.isNotBlank()) {
                    frapButton.isEnabled = true
                    frapButton.background = activity.getDrawable(R.drawable.login_green_22)
                } else {
                    frapButton.isEnabled = false
                    frapButton.background = activity.getDrawable(R.drawable.login_grey_22)
                }
            }
        }
        // button clicks mapped to Unit
        frapButton.setOnClickListener { onFrapClicked(Unit) }
    }
}
