/*
 * Runs phone-number sign-in with an SMS code: the text fields feed SignInMobileViewModel, and the
 * send-code and sign-in buttons ask it for an SMS or a PIN login. Its LiveData results come back
 * to observers that show or dismiss the progress overlay, start the resend countdown, show
 * snackbars or dialogs, or hand off to the host SignInActivity. A separate registration path runs
 * through the activity-scoped RegisterViewModel. A generated user name is stored in the shared
 * SignInViewModel profile, then submitPhoneRegister runs, and its outcome arrives through
 * phoneSignInResult. shareViewModel is assigned in onActivityCreated before any observer is
 * attached, because observeUserNameGenerated reads it.
 */
package com.jaldara.cn.ui.signIn

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import app.logging.LogSink
import app.network.http.HttpSecurityException
import app.util3.isValidPhoneNumber
import app.progressoverlay.ProgressOverlay
import app.ui.showSnackbar
import app.share2.DialogBuilder
import app.login.LoginModule
import app.login.databinding.ViewSignInWithPhoneBinding
import app.account.profile.onTextChanged2
import app.login.signin.MfaUpgradeHelper

import com.google.gson.reflect.TypeToken
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.baselib.network.data.BffErrorBody
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.Resource
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.baselib.user.Customer
import com.jaldara.cn.common.data.entity.login.LoginError
import com.jaldara.cn.common.data.entity.login.LoginResponse
import com.jaldara.cn.common.data.entity.login.MfaRiskEntity
import com.jaldara.cn.common.data.entity.register.GenerateUserNameEntity
import com.jaldara.cn.common.model.RegisterResponse
import com.jaldara.cn.domain.model.RegisterProfile
import com.jaldara.cn.domain.model.login.LoginType
import com.jaldara.cn.login.R
import com.jaldara.cn.login.base.BaseActivity
import com.jaldara.cn.common.model.msr.SuccessResponse
import com.jaldara.cn.ui.signIn.register.RegisterTermFragment
import com.jaldara.cn.ui.signIn.register.RegisterViewModel

import dagger.hilt.android.AndroidEntryPoint

@NBSInstrumented
@AndroidEntryPoint
class SignInWithMobileFragment : Hilt_SignInWithMobileFragment() {

    companion object {
        fun newInstance(): SignInWithMobileFragment {
            return SignInWithMobileFragment()
        }
    }

    /**
     * Activity-scoped SignInViewModel that holds the register profile and verify token. It is
     * lateinit, so reading it before onActivityCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var shareViewModel: SignInViewModel
    private lateinit var binding: ViewSignInWithPhoneBinding
    /**
     * Scoped to the host activity, so its register state lives as long as the activity, not this
     * fragment.
     */
    private val registerViewModel: RegisterViewModel by activityViewModels()
    /**
     * Fragment-scoped state for the phone number, PIN, SMS sending, countdown and PIN login.
     */
    private val viewModel: SignInMobileViewModel by viewModels()
    /**
     * Created only when an SMS send error first needs it.
     */
    private val mfaUpgradeHelper by lazy { MfaUpgradeHelper() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The NBS begin and end calls bracket the inflation so the timing covers only view
        // creation.
        NBSFragmentSession.fragmentOnCreateViewBegin(this.javaClass.name, "com.jaldara.cn.ui.signIn.SignInWithMobileFragment", container)
        // binding is lateinit and is set only here; every later view access depends on this having
        // run.
        binding = ViewSignInWithPhoneBinding.inflate(inflater, container, false)
        val view: View = binding.root
        NBSFragmentSession.fragmentOnCreateViewEnd(this.javaClass.name, "com.jaldara.cn.ui.signIn.SignInWithMobileFragment")
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.run {
            // Assigned before initViews and the observers so that no callback can reach an
            // uninitialized shareViewModel. If activity is null, none of the wiring happens.
            shareViewModel = ViewModelProviders.of(this).get(SignInViewModel::class.java)
            initViews()
            observeRegister()
            observeViewModels()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogSink.d("onActivityResult $requestCode , $resultCode")
        // Only request code 100 is handled. A result code of 100 shows the network-error snackbar,
        // RESULT_OK starts the resend countdown, and any other result is only logged.
        if (requestCode == 100 && resultCode == 100) {
            binding.root.showSnackbar(getString(R.string.network_connect_in_error), snackbarAnchor())
        } else if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            startCountdown()
        }
    }

    private fun initViews() {
        bindPhoneInput()
        bindCodeInput()
        bindSignInButton()
        bindListeners()
    }

    private fun bindListeners() {
        binding.clearTextButton.setOnClickListener { onClearClick(it) }
        binding.loginTermsText.onLinkClick = {
            LoginModule.getInstance().accountService?.openPrivacyPolicyPage(requireActivity())
        }
    }

    private fun bindPhoneInput() {
        // Runs on every edit of the phone field. Typing the first digit shows the clear button,
        // and deleting back to empty hides it again.
        binding.phoneInput.editText.onTextChanged2 {
            viewModel.phoneNumber = it
            binding.clearTextButton.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            // The code button is only written when its enabled state differs from canResendPin(),
            // so a running countdown's disabled state is not rewritten on each keystroke.
            if (binding.codeButton.isEnabled != viewModel.canResendPin()) {
                binding.codeButton.isEnabled = viewModel.canResendPin()
            }
            refreshSignInButton()
        }
        binding.phoneInput.setOnFocusChangeListener { v, hasFocus ->
            onPhoneFocusChange(v, hasFocus)
        }
    }

    private fun bindCodeInput() {
        binding.codeButton.setOnClickListener {
            onSendCodeClick(it)
        }
        binding.codeInput.editText.onTextChanged2 {
            // Emptying the PIN field removes a previous wrong-PIN error.
            if (it.isEmpty()) {
                binding.codeInput.clearError()
            }
            viewModel.pinCode = it
            refreshSignInButton()
        }
        // SMS send results are observed with the view lifecycle, so they stop arriving once the
        // view is destroyed.
        viewModel.smsSendState.observe(viewLifecycleOwner, Observer {
            observeSendSmsResult(it)
        })
    }

    private fun bindSignInButton() {
        binding.signInButton.run {
            // Starts disabled; only refreshSignInButton turns it on, once the phone number is
            // valid and the PIN is complete.
            isEnabled = false
            setOnClickListener {
                onSignInButtonClick(it)
            }
        }

        // PIN-login results go to handleLoginResult, which reacts only to LOADING and ERROR.
        viewModel.userSignInState.observe(viewLifecycleOwner, Observer {
            observeRegisterResult(it)
        })

        // Customer results from the login go to observeGenerateUserName, which finishes sign-in on
        // success.
        viewModel.signInCustomer.observe(viewLifecycleOwner, Observer {
            observeGenerateUserName(it)
        })
    }

    private fun observeViewModels() {
        with(registerViewModel) {
            // Register-submit errors and the final phone sign-in outcome both come from the
            // activity-scoped RegisterViewModel.
            phoneRegisterState.observe(viewLifecycleOwner, Observer { observeRiskTokenResult(it) })
            phoneSignInResult.observe(viewLifecycleOwner, Observer { observeSignInResult(it) })
        }
    }

    private fun observeRegister() {
        registerViewModel.userNameGenerateState.observe(viewLifecycleOwner, Observer {
            observeUserNameGenerated(it)
        })
        registerViewModel.userNameCheckState.observe(viewLifecycleOwner, Observer {
            observeUserName(it)
        })
    }

    private fun observeUserNameGenerated(data: Resource<BffResponseWrapper<GenerateUserNameEntity>>?) {
        // Ignores anything but SUCCESS, so loading and error states of user-name generation
        // produce no UI here.
        if (data == null || data.status != State.SUCCESS) {
            return
        }
        val profile = shareViewModel.registerProfileState.value
        // With no profile yet, a new one is posted through setValue. An existing profile is
        // changed in place, which does not notify LiveData observers. A missing name or token
        // becomes an empty string.
        if (profile == null) {
            shareViewModel.registerProfileState.setValue(
                RegisterProfile(
                    userName = data.data?.data?.userName ?: "",
                    userNameToken = data.data?.data?.token ?: ""
                )
            )
        } else {
            profile.userName = data.data?.data?.userName ?: ""
            profile.userNameToken = data.data?.data?.token ?: ""
        }
        // initFromSignIn gets shareViewModel only after its profile carries the new name and
        // token, and the register submit is issued last.
        registerViewModel.initFromSignIn(shareViewModel)
        registerViewModel.submitPhoneRegister()
    }

    private fun observeUserName(data: Resource<BffResponseWrapper<GenerateUserNameEntity>>?) {
        data ?: return
        when (data.status) {
            // The overlay shown on LOADING stays up through SUCCESS and is dismissed only on error
            // or by a later result observer.
            State.LOADING -> ProgressOverlay.showProgressOverlay(requireActivity())
            State.SUCCESS -> {
                // The token is written to the current profile before the copy below, so the copy
                // keeps it. If registerProfile is null, both steps do nothing.
                data.data?.data?.token?.run {
                    registerViewModel.registerProfile?.userNameToken = this
                }
                registerViewModel.registerProfile = registerViewModel.registerProfile?.copy(name = getString(R.string.register_default_name))
                registerViewModel.syncAvatar()
            }
            else -> {
                ProgressOverlay.dismissProgressOverlay(requireActivity())
                handleUserNameError(data)
            }
        }
    }

    private fun observeSignInResult(state: Resource<Customer>?) {
        state?.run {
            when (status) {
                State.SUCCESS -> {
                    // SUCCESS hands off to SignInActivity with the redirect URL; the cast requires
                    // the host activity to be SignInActivity.
                    ProgressOverlay.dismissProgressOverlay(requireActivity())
                    val signInActivity = activity as SignInActivity
                    signInActivity.onRegistrationSuccess(registerViewModel.getRedirectUrl(), true)
                }
                State.ERROR -> {
                    ProgressOverlay.dismissProgressOverlay(requireActivity())
                    val th = throwable
                    // An HttpSecurityException's own message is shown; any other failure gets the
                    // generic error text.
                    if (th is HttpSecurityException) {
                        binding.root.showSnackbar(th.message, snackbarAnchor())
                    } else {
                        binding.root.showSnackbar(getString(R.string.err_general), snackbarAnchor())
                    }
                }
                else -> {}
            }
        }
    }

    private fun observeRegisterResult(state: Resource<BffResponseWrapper<LoginResponse>>?) {
        state?.run {
            handleLoginResult(this)
        }
    }

    /**
     * Dismisses the overlay shown while sending, then disables the code button for the countdown.
     */
    private fun startCountdown() {
        ProgressOverlay.dismissProgressOverlay(requireActivity())
        // The first callback gets the elapsed count; with time = 15 the button reads the countdown
        // text with 45. Both later callbacks re-enable the button with the resend text.
        viewModel.startCountDown({ time ->
            updateSendCode(false, String.format(getString(R.string.resend_sms_code_count), (60 - time.toInt()).toString()))
        }, {
            updateSendCode(true, getString(R.string.resend_sms_code))
        }) {
            updateSendCode(true, getString(R.string.resend_sms_code))
        }
    }

    /**
     * The terms answer comes only from the checkbox state.
     */
    override fun isTermsAgreed(): Boolean {
        return binding.termsCheckbox.isChecked
    }

    private fun updateSendCode(enable: Boolean, content: String) {
        binding.codeButton.run {
            isEnabled = enable
            text = content
        }
    }

    private fun refreshSignInButton() {
        // Both checks are delegated to the view model; it is called after each edit of either
        // field.
        binding.signInButton.isEnabled = viewModel.isPhoneNumberValid() && viewModel.isPinComplete()
    }

    /**
     * SUCCESS is a no-op here. Dismissing on ERROR uses activity?.let, so a detached fragment
     * skips the dismiss instead of throwing.
     */
    private fun handleLoginResult(response: Resource<BffResponseWrapper<LoginResponse>>) {
        when (response.status) {
            State.LOADING -> ProgressOverlay.showProgressOverlay(requireActivity())
            State.ERROR -> {
                activity?.let { ProgressOverlay.dismissProgressOverlay(it) }
                handleLoginError(response)
            }
            else -> {}
        }
    }

    /**
     * Converts the error body to BffErrorBody. If the conversion throws, it shows the
     * network-error snackbar and returns from this inline function without calling handle. A null
     * body still reaches handle as null.
     */
    private inline fun Resource<*>.withBffError(handle: (BffErrorBody<*>?) -> Unit) {
        val error = try { convertErrorBody(BffErrorBody::class.java) } catch (e: Exception) {
            binding.root.showSnackbar(getString(R.string.network_connect_in_error), snackbarAnchor()); return
        }
        handle(error)
    }

    private fun handleLoginError(errorResponse: Resource<BffResponseWrapper<LoginResponse>>) {
        errorResponse.withBffError { error -> when (error?.code) {
            // Each known LoginError code gets its own response; a null or unmatched code falls
            // through to showLoginError, which offers a retry.
            LoginError.TEMP_ID_EXPIRED.code -> binding.root.showSnackbar(getString(R.string.err_token_expired), snackbarAnchor())
            LoginError.WRONG_PIN_CODE.code -> {
                binding.codeInput.setError(getString(R.string.sms_err_incorrect_pin))
                // Passing 0 removes the right decoration drawable, so the wrong-PIN state shows
                // only the error.
                binding.codeInput.setRightDecorationDrawable(0)
            }
            LoginError.MOBILE_USER_NOT_EXIST.code -> {
                // An unknown mobile user gets the registration terms dialog, and the PIN field is
                // emptied.
                RegisterTermFragment
                    .newInstance()
                    .show(requireActivity().supportFragmentManager, "REGISTER_TERM_FRAGMENT")
                binding.codeInput.editText.setText("")
            }
            LoginError.LOGIN_FREQUENTLY.code -> {
                // Too many attempts shows a blocking dialog with a single dismiss button instead
                // of a snackbar.
                val dialog = DialogBuilder(requireActivity())
                dialog.setTitleAndIcon(getString(R.string.temporary_lock))
                dialog.setMessage(getString(R.string.verify_frequently_tips))
                dialog.setFirstButton(getString(R.string.got_it))
                dialog.show()
            }
            LoginError.THE_ATO_SYSTEM_DETECTION_HAS_RISKS.code -> {
                binding.root.showSnackbar(resources.getString(R.string.error_83000), snackbarAnchor())
            }
            LoginError.RISK_CHECK_PASSWORD.code -> binding.root.showSnackbar(getString(R.string.err_general), snackbarAnchor())
            else -> showLoginError(errorResponse)
        } }
    }

    private fun handleSmsResult(response: Resource<BffResponseWrapper<SuccessResponse>>) {
        when (response.status) {
            // LOADING shows the overlay. SUCCESS starts the countdown, which also dismisses it.
            // ERROR dismisses it before mapping the error code.
            State.LOADING -> ProgressOverlay.showProgressOverlay(requireActivity())
            State.SUCCESS -> {
                startCountdown()
            }
            State.ERROR -> {
                ProgressOverlay.dismissProgressOverlay(requireActivity())
                response.withBffError { error -> when (error?.code) {
                    // Each code in this mapping selects a different message or action.
                    20001 -> binding.root.showSnackbar(getString(R.string.send_sms_frequently_error), snackbarAnchor())
                    // mfaUpgradeHelper disables the code button for this risk code.
                    LoginError.THE_ATO_SYSTEM_DETECTION_HAS_RISKS.code -> mfaUpgradeHelper.disableCodeButton(requireActivity(), binding.codeButton, binding.root)
                    LoginError.RISK_SLIDER_CHECK.code -> {
                        // The body is converted a second time with a TypeToken, because the
                        // earlier BffErrorBody::class.java conversion loses the generic type and
                        // so cannot give a typed MfaRiskEntity.
                        val type = object : TypeToken<BffErrorBody<MfaRiskEntity>>() {}.type
                        val riskBody = response.convertErrorBody<BffErrorBody<MfaRiskEntity>>(type)
                        mfaUpgradeHelper.handleMfaRisk(this, binding.root, riskBody?.data, riskBody?.message)
                    }
                    LoginError.RISK_LOWER_APP_VERSION.code -> mfaUpgradeHelper.openAppStore(requireActivity())
                    // Code 20002 shows a snackbar whose retry action sends the SMS request again.
                    20002 -> binding.root.showSnackbar(getString(R.string.send_sms_error), snackbarAnchor(), actionText = getString(R.string.retry)) {
                        viewModel.requestSmsCode()
                    }
                    else -> {
                        // Unmatched codes show an HttpSecurityException's message, or else the
                        // network-error text.
                        val message = when (val th = response.throwable) {
                            is HttpSecurityException -> th.message
                            else -> getString(R.string.network_connect_in_error)
                        }
                        binding.root.showSnackbar(message, snackbarAnchor())
                    }
                } }
            }
        }
    }

    private fun handleRegisterResult(data: Resource<BffResponseWrapper<GenerateUserNameEntity>>) {
        data.withBffError { error -> when (error?.code) {
            // Each known register code maps to its own message string.
            80023 -> {
                binding.root.showSnackbar(getString(R.string.sur_s7_1), snackbarAnchor())
            }
            83000 -> binding.root.showSnackbar(getString(R.string.error_83000), snackbarAnchor())
            400, 80025 -> binding.root.showSnackbar(getString(R.string.sur_s7_2), snackbarAnchor())
            else -> {
                // For other codes the message depends on the throwable: a security exception's
                // message, any other throwable's network text, or the sur_s7_0 text when there is
                // no throwable.
                if (data.throwable != null) {
                    val th = data.throwable
                    if (th is HttpSecurityException) {
                        binding.root.showSnackbar(th.message, snackbarAnchor())
                    } else {
                        binding.root.showSnackbar(getString(R.string.network_connect_in_error), snackbarAnchor())
                    }
                } else {
                    binding.root.showSnackbar(getString(R.string.sur_s7_0), snackbarAnchor())
                }
            }
        } }
    }

    @SensorsDataInstrumented
    private fun onSignInButtonClick(view: View) {
        // When validateTerms fails, only the click is tracked and no login starts.
        if (!validateTerms()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }
        (activity as BaseActivity).hideSoftKeyboard()
        // The verify token is copied to the shared view model before the login request is made.
        shareViewModel.verifyToken = viewModel.verifyToken
        // Starts the PIN-code login; the result arrives through userSignInState and
        // signInCustomer.
        viewModel.loginWithType(LoginType.PIN_CODE)
        (activity as SignInActivity).trackPageEnter("mobile_login_page")
        (activity as SignInActivity).trackEvent("login_now_button_click", mapOf("login_method" to "手机号"))
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onSendCodeClick(view: View) {
        // Sends the SMS, then moves focus to the PIN field so the code can be typed right away.
        viewModel.requestSmsCode()
        binding.codeInput.editText.requestFocus()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun handleUserNameError(data: Resource<BffResponseWrapper<GenerateUserNameEntity>>?) {
        data?.run {
            // Runs the register error mapping for user-name check failures.
            handleRegisterResult(this)
        }
    }

    private fun observeSendSmsResult(data: Resource<BffResponseWrapper<SuccessResponse>>?) {
        data?.run {
            // Null results are dropped, and the rest go to handleSmsResult.
            handleSmsResult(this)
        }
    }

    private fun observeGenerateUserName(data: Resource<Customer>?) {
        data?.run {
            when (status) {
                // LOADING does nothing here because handleLoginResult already shows the overlay
                // for the same login.
                State.LOADING -> {}
                State.SUCCESS -> {
                    ProgressOverlay.dismissProgressOverlay(requireActivity())
                    (activity as? SignInActivity)?.run {
                        if (isBalanceNonZero()) {
                            showSubscribeDialog("LOGIN_PHONE") {
                                onSignInComplete()
                            }
                        } else {
                            onSignInComplete()
                        }
                    }
                }
                State.ERROR -> {
                    ProgressOverlay.dismissProgressOverlay(requireActivity())
                    val th = throwable
                    if (th is HttpSecurityException) {
                        binding.root.showSnackbar(th.message, snackbarAnchor())
                    } else {
                        binding.root.showSnackbar(resources.getString(R.string.err_general), snackbarAnchor())
                    }
                }
            }
        }
    }

    private fun observeRiskTokenResult(response: Resource<BffResponseWrapper<RegisterResponse>>?) {
        // Only ERROR is handled; a null response and every other state are ignored.
        when (response?.status) {
            State.ERROR -> {
                ProgressOverlay.dismissProgressOverlay(requireActivity())
                response.withBffError { error -> when (error?.code) {
                    // These three codes share one message.
                    6015, 6016, 80009 -> {
                        binding.root.showSnackbar(getString(R.string.account_created_recently_year), snackbarAnchor())
                    }
                    3011 -> binding.root.showSnackbar(getString(R.string.error_3011), snackbarAnchor())
                    83000 -> binding.root.showSnackbar(getString(R.string.error_83000), snackbarAnchor())
                    81019 -> binding.root.showSnackbar(getString(R.string.birthday_error_message), snackbarAnchor())
                    else -> {
                        // Unmatched codes show an HttpSecurityException's message, or else the
                        // generic error.
                        val message = when (val th = response.throwable) {
                            is HttpSecurityException -> th.message
                            else -> getString(R.string.err_general)
                        }
                        binding.root.showSnackbar(message, snackbarAnchor())
                    }
                } }
            }

            else -> {}
        }
    }

    private fun showLoginError(response: Resource<BffResponseWrapper<LoginResponse>>) {
        val message = when (val th = response.throwable) {
            is HttpSecurityException -> th.message
            else -> resources.getString(R.string.err_general)
        }
        // The retry action repeats the PIN-code login with the values still held in the view
        // model.
        binding.root.showSnackbar(message, snackbarAnchor(), actionText = getString(R.string.retry)) {
            viewModel.loginWithType(LoginType.PIN_CODE)
        }
    }

    private fun onPhoneFocusChange(view: View, hasFocus: Boolean) {
        val phone = binding.phoneInput.editText.text.toString()
        when {
            // Focus gained clears the error. Focus lost shows the error only for a non-empty,
            // invalid number, so an empty field never shows one.
            hasFocus -> binding.phoneInput.clearError()
            !hasFocus && phone.isNotEmpty() && !phone.isValidPhoneNumber() -> {
                binding.phoneInput.setError(getString(R.string.phoneerror4))
            }
        }
    }

    @SensorsDataInstrumented
    private fun onClearClick(view: View) {
        // Clears the phoneNumber view's text and hides the clear button.
        binding.phoneNumber.text.clear()
        binding.clearTextButton.visibility = View.GONE
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so that the NBS measurement includes it.
        NBSTraceEngine.startTracingInFragment(this.javaClass.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(this.javaClass.name)
    }

    override fun onPause() {
        // Reports the pause with the current visibility before super.onPause.
        NBSFragmentSession.getInstance().fragmentSessionPause(this.javaClass.name, isVisible)
        super.onPause()
    }

    override fun onResume() {
        // The resume begin and end calls bracket super.onResume for timing.
        NBSFragmentSession.fragmentSessionResumeBegin(this.javaClass.name, "com.jaldara.cn.ui.signIn.SignInWithMobileFragment")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(this.javaClass.name, "com.jaldara.cn.ui.signIn.SignInWithMobileFragment")
    }

    override fun onStart() {
        // The start begin and end calls bracket super.onStart in the same way.
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.javaClass.name, "com.jaldara.cn.ui.signIn.SignInWithMobileFragment")
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this.javaClass.name, "com.jaldara.cn.ui.signIn.SignInWithMobileFragment")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Passes visibility changes to NBS before the base class handles them.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.javaClass.name)
        super.setUserVisibleHint(isVisibleToUser)
    }

}
