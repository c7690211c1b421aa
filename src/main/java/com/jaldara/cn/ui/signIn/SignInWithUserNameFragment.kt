/*
 * Runs the username-and-password sign-in screen. It fills and watches the two input fields and
 * passes credentials to the activity-scoped SignInViewModel. It then reacts to the customer
 * resources that come back by showing a progress overlay, finishing sign-in, offering fingerprint
 * enrollment, or handling an error. Fingerprint login goes through FingerprintLoginPresenter,
 * whose state, customer and errorMessage LiveData are observed next to the view model's
 * ssoCustomerState. Errors are sorted in three layers: handleResourceError by exception type,
 * handleSignInError by HTTP status, and handleLoginError by the server's error code.
 * onActivityCreated attaches listeners and observers before restoreArguments can submit
 * credentials on its own.
 */
package com.jaldara.cn.ui.signIn

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.net.HttpURLConnection
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import app.auth.account.SignInUseCase
import app.fingerprint.FingerprintUtils
import app.util3.ApiRequestFactory
import app.network.http.HttpSecurityException
import app.util2.isNotBlank
import app.login.GotoTarget
import app.login.LoginModule
import app.login.SignInType
import app.login.databinding.ViewSignInWithUserNameBinding
import app.account.profile.onTextChanged2
import app.login.signin.FingerprintLoginPresenter
import o.x.a.sso.navigation.NavigationHelper
import app.sso.security.fingerprint.StateHolder
import app.ui.dialog2.createDialog
import app.progressoverlay.ProgressOverlay
import app.ui.showSnackbar
import com.google.gson.Gson
import com.jaldara.cn.baselib.network.data.BffErrorBody
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.Resource
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.baselib.user.Customer
import com.jaldara.cn.baselib.user.credential.FingerprintLoginCache
import com.jaldara.cn.common.data.entity.login.LoginError
import com.jaldara.cn.domain.model.login.LoginType
import com.jaldara.cn.login.R
import com.jaldara.cn.login.base.BaseActivity
import com.jaldara.cn.login.base.BaseFragment
import com.jaldara.cn.services.model.ErrorBody
import com.jaldara.cn.ui.signIn.security.SecurityVerificationActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import retrofit2.HttpException

/**
 * Injection goes through the generated Hilt base class, so signInService is set before
 * onActivityCreated first touches the presenter that depends on it.
 */
@AndroidEntryPoint
class SignInWithUserNameFragment : Hilt_SignInWithUserNameFragment(), NavigationHelper {

    @Inject
    lateinit var signInService: SignInUseCase

    /**
     * Public and lateinit, and only read here behind an isInitialized check, so every use copes
     * with it never having been set.
     */
    lateinit var fingerPrintDialogFragment: FingerPrintDialogFragment
    private lateinit var binding: ViewSignInWithUserNameBinding
    /**
     * Built on first access without synchronization, which requires main-thread use;
     * requireActivity means it must not be touched before the fragment is attached, and
     * observeViewModel is normally the first access.
     */
    private val presenter: FingerprintLoginPresenter by lazy(LazyThreadSafetyMode.NONE) {
        FingerprintLoginPresenter(signInService, requireActivity())
    }

    /**
     * Scoped to the host activity, so credentialState, ssoCustomerState, loginTypeState and
     * verifyToken outlive this fragment's view and are shared through the activity's store.
     */
    private val signInViewModel: SignInViewModel by activityViewModels()

    private fun bindListeners() {
        bindInputWatchers()
        binding.useFingerprint.setOnClickListener(::onFingerprintClick)
        binding.loginButton.setOnClickListener(::onSignInClick)
        // The forgot-password link is wired to onBackClick, which opens the forgot-password flow
        // rather than navigating back.
        binding.forgotPassword.setOnClickListener(::onBackClick)
        binding.clearTextButton.setOnClickListener(::onClearAccountClick)
        // If the account service is null, tapping the terms link does nothing.
        binding.loginTermsText.onLinkClick = {
            LoginModule.getInstance().accountService?.openPrivacyPolicyPage(requireActivity())
        }
    }

    private fun updateSignInEnabled(userName: String, passWord: String) {
        //登录按钮在用户名、密码都有输入之后，才启用按钮
        binding.loginButton.isEnabled = userName.isNotEmpty() && passWord.isNotEmpty()
    }

    private fun bindInputWatchers() {
        // Both locals are captured by the two watchers, so each watcher sees the other field's
        // latest value; the name is seeded from text that initView may already have filled, while
        // the password starts empty.
        var userName = binding.accountInputLayout.editText.text.toString()
        var passWord = ""

        binding.accountInputLayout.editText.onTextChanged2 {
            userName = it
            // The clear button follows the name field's contents, so it hides again as soon as the
            // field becomes empty.
            binding.clearTextButton.isVisible = it.isNotEmpty()
            updateSignInEnabled(userName, passWord)
        }

        binding.passwordInputLayout.editText.onTextChanged2 {
            passWord = it
            updateSignInEnabled(userName, passWord)
        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so callbacks stop once the view is destroyed
     * and are attached again when a new view is created.
     */
    private fun observeViewModel() {
        presenter.state.observe(viewLifecycleOwner, { state ->
            onLoginStateChanged(state)
        })

        signInViewModel.ssoCustomerState.observe(viewLifecycleOwner, { resource ->
            onAccountResult(resource)
        })

        presenter.customer.observe(viewLifecycleOwner, { resource ->
            onLoginResult(resource)
        })

        presenter.errorMessage.observe(viewLifecycleOwner, { errorMessage ->
            showMessage(errorMessage)
        })
    }

    /**
     * 用户名密码登录
     */
    private fun signInWithCredentials() {
        // The current username and password are handed to the shared view model as one pair; this
        // method makes no network call itself.
        signInViewModel.credentialState.setValue(
            Pair(
                binding.accountInputLayout.editText.text.toString(),
                binding.passwordInputLayout.editText.text.toString(),
            )
        )
    }

    private fun signInWithFingerprint() {
        // The device code is looked up for the session username; the prompt appears only when
        // fingerprint hardware is available and no code is stored yet. For example, available
        // hardware with a blank code shows the prompt, while a saved code or missing hardware ends
        // sign-in directly.
        val savedFingerprintDeviceCode =
            FingerprintLoginCache.getFingerprintDeviceCode(app.session.username)
        if(FingerprintUtils.isFingerprintAvailable(requireContext()) && savedFingerprintDeviceCode.isNullOrBlank()){
            presenter.showFingerprintPrompt(
                binding.accountInputLayout.editText.text.toString(),
                binding.passwordInputLayout.editText.text.toString()
            )
        }else{
            // A hard cast, so the host must be SignInActivity or this throws.
            val signInActivity = this.activity as SignInActivity
            signInActivity.onSignInComplete()
        }
    }

    private fun onSignInClick(view: View) {
        // Nothing is submitted until the terms check passes.
        if (!validateTerms()) {
            return
        }

        // The event is tracked only after the credentials have been submitted, and the cast again
        // requires a SignInActivity host.
        signInWithCredentials()
        (activity as SignInActivity)
            .trackEvent(
                "login_now_button_click", mapOf(
                    "login_method" to "用户名/邮箱"
                )
            )
    }

    //指纹登录
    private fun onFingerprintClick(view: View) {
        if (!validateTerms()) {
            return
        }

        // Fingerprint login is allowed only while StateHolder reports the active state; otherwise
        // the user is told to wait after too many failures.
        if (StateHolder.isInActiveState()) {
            (activity as SignInActivity)
                .trackEvent("login_now_button_click", mapOf(
                    "login_method" to "指纹"
                ))
            presenter.checkFingerprintLogin()
        } else {
            binding.root.showSnackbar(
                getString(R.string.Fingerprint_failed_too_many_times_and_wait_1_min),
                anchorView
            )
        }
    }

    private fun onBackClick(view: View) {
        // False only when the fragment is detached, in which case the tap is ignored.
        if (activity is Activity) {
            openForgotPassword(requireActivity())
        }
    }

    private fun onClearAccountClick(view: View) {
        // Clears the userNameOrEmail field and hides the clear button directly, since this path
        // does not go through the name watcher's visibility toggle.
        binding.userNameOrEmail.text.clear()
        binding.clearTextButton.isGone = true
    }

    /**
     * Follows the presenter's overall state: ERROR and SUCCESS both end sign-in, LOADING shows the
     * overlay, and null or any other state is ignored.
     */
    private fun onLoginStateChanged(state: State?) {
        when (state) {
            State.ERROR -> {
                (this.activity as SignInActivity).onSignInComplete()
            }
            State.LOADING -> {
                ProgressOverlay.showProgressOverlay(requireActivity())
            }
            State.SUCCESS -> {
                (this.activity as SignInActivity).onSignInComplete()
            }
            else -> {}
        }
    }

    /**
     * Handles the fingerprint login result. Passing loginResult as true makes a non-401 HTTP
     * failure go to handleRiskResponse, and Retry resends the fingerprint data.
     */
    private fun onLoginResult(resource: Resource<Customer>?) {
        resource?.let {
            when (it.status) {
                State.ERROR -> {
                    handleResourceError(it, true) {
                        presenter.resendFingerprintData()
                    }
                }
                State.LOADING -> {
                    ProgressOverlay.showProgressOverlay(requireActivity())
                    // The fingerprint dialog is closed once the request is in flight so it does
                    // not sit over the progress overlay.
                    if (this::fingerPrintDialogFragment.isInitialized) {
                        fingerPrintDialogFragment.dismiss()
                    }
                }
                State.SUCCESS -> {
                    ProgressOverlay.dismissProgressOverlay(requireActivity())
                    // A safe cast: if the host is not a SignInActivity, a success only dismisses
                    // the overlay and nothing else happens.
                    val singInActivity = this.activity as? SignInActivity
                    // With a non-zero balance, the subscribe dialog runs first and completion
                    // happens in its callback; otherwise sign-in completes immediately.
                    if (singInActivity?.isBalanceNonZero() == true) {
                        singInActivity.showSubscribeDialog("LOGIN_PWD") {
                            singInActivity.onSignInComplete()
                        }
                    } else singInActivity?.onSignInComplete()
                }
                else -> {

                }
            }
        }
    }

    /**
     * Handles the password sign-in result from the view model. Success continues into
     * signInWithFingerprint, possibly after the subscribe dialog, and Retry on error submits the
     * same credentials again.
     */
    private fun onAccountResult(resource: Resource<Customer>?) {
        resource?.let {
            when (it.status) {
                State.LOADING -> {
                    ProgressOverlay.showProgressOverlay(requireActivity())
                }
                State.SUCCESS -> {
                    ProgressOverlay.dismissProgressOverlay(requireActivity())

                    val signInActivity = this.activity as? SignInActivity
                    if (signInActivity?.isBalanceNonZero() == true) {
                        signInActivity.showSubscribeDialog("LOGIN_PWD") {
                            signInWithFingerprint()
                        }
                    } else {
                        signInWithFingerprint()
                    }
                }
                State.ERROR -> {
                    handleResourceError(it) {
                        signInWithCredentials()
                    }
                }
                else -> {
                }
            }
        }
    }

    private fun initView() {
        // A saved preview name prefills the account field, shows the clear button and moves focus
        // to the password; a null or empty name leaves the form as it is.
        app.settings.previewLoginName.let {
            if (!it.isNullOrEmpty()) {
                binding.accountInputLayout.editText.setText(it)
                binding.clearTextButton.isVisible = true
                binding.passwordInputLayout.editText.requestFocus()
            }
        }
    }

    private fun showErrorWithVibration(errorMessage: String) {
        // Cast to BaseActivity for its vibrator, which runs for 300 ms only when the device has
        // one.
        val baseActivity = activity as BaseActivity
        if (baseActivity.vibrator.hasVibrator()) {
            baseActivity.vibrator.vibrate(300)
        }
        showMessage(errorMessage)
    }

    private fun showMessage(message: String?) {
        // Null messages are dropped, so the presenter's errorMessage can emit null without showing
        // a blank snackbar.
        message?.let {
            binding.root.showSnackbar(it, anchorView)
        }
    }

    private fun showRetryError(retry: () -> Unit) {
        binding.root.showSnackbar(
            getString(R.string.network_connect_in_error),
            anchorView,
            actionText = getString(R.string.retry),
        ) { retry() }
    }

    private fun handleResourceError(
        it: Resource<Customer>,
        loginResult: Boolean = false,
        retry: () -> Unit
    ) {
        // The overlay is dismissed first, so every error branch leaves the screen usable.
        ProgressOverlay.dismissProgressOverlay(requireActivity())
        // HttpException goes to status handling, HttpSecurityException shows its own message with
        // Retry, and anything else is tried as a BffErrorBody; if that parse gives null, a generic
        // network error with Retry is shown.
        when (val throwable = it.throwable) {
            is HttpException -> {
                handleSignInError(throwable, it, loginResult, retry)
            }
            is HttpSecurityException -> {
                binding.root.showSnackbar(
                    throwable.message,
                    anchorView,
                    actionText = getString(R.string.retry)
                ) { retry() }
            }
            else -> {
                (it.convertErrorBody(BffErrorBody::class.java))?.let { errorBody ->
                    handleLoginError(it, errorBody)
                } ?: showRetryError { retry() }
            }
        }
    }

    private fun handleLoginError(
        it: Resource<Customer>,
        errorBody: BffErrorBody<*>? = null,
        body: ErrorBody? = null
    ) {
        // The code comes from the BFF body when present, else from the plain ErrorBody; a null
        // code falls through to the general error.
        val code = errorBody?.code ?: body?.error?.code
        when {
            //手机未校验/近期未登录
            code == LoginError.MOBILE_NOT_VERIFY.code || code == LoginError.RECENTLY_NOT_LOGIN.code -> {
                (parentFragment as BaseFragment).startFragment(
                    R.id.container,
                    VerifyMobileFragment.newInstance(1)
                )
                // The password is cleared because the flow moves on to mobile verification in the
                // parent's container, and the parent must be a BaseFragment.
                binding.passwordInputLayout.editText.setText("")
            }
            code == LoginError.INVALID_USER_OR_PASSWORD.code || code == LoginError.INVALID_ACCOUNT.code -> {
                showErrorWithVibration(getString(R.string.login_error_username_or_password_wrong))
            }
            code == LoginError.LOGIN_FREQUENTLY.code -> {
                showErrorWithVibration(getString(R.string.verify_frequently_tips))
            }
            code == LoginError.THE_ATO_SYSTEM_DETECTION_HAS_RISKS.code -> {
                // The button stays disabled only until either field changes, because the watchers
                // recompute it through updateSignInEnabled.
                binding.loginButton.isEnabled = false
                showErrorWithVibration(getString(R.string.error_83000))
            }
            code == LoginError.LEVEL_1_RISK.code -> {
                // Token, mobile and sign are passed on to verification along with the typed
                // credentials; without a verifyToken the target falls back to the HOME name.
                val (token, mobile, sign) = extractErrorParams(it, errorBody, body)
                startSecurityVerification(
                    requireActivity(),
                    token,
                    mobile,
                    sign,
                    binding.accountInputLayout.editText.text.toString(),
                    binding.passwordInputLayout.editText.text.toString(),
                    signInViewModel.verifyToken ?: GotoTarget.HOME.name,
                )
            }
            else -> {
                showErrorWithVibration(getString(R.string.err_general))
            }
        }
    }

    private fun extractErrorParams(
        it: Resource<Customer>,
        errorBody: BffErrorBody<*>?,
        body: ErrorBody?
    ): Triple<String, String, String> {
        // With a BFF body, the verification data is parsed again from the resource's raw error
        // body as ErrorBody.Error; otherwise it is read from the plain body. Missing fields become
        // empty strings, never null.
        return if (errorBody != null) {
            val error =
                it.errorBody?.let { body -> ApiRequestFactory.parseModel(ErrorBody.Error::class.java, body) }?.data
            Triple(error?.token.orEmpty(), error?.mobile.orEmpty(), error?.sign.orEmpty())
        } else {
            val error = body?.error?.data
            Triple(error?.token.orEmpty(), error?.mobile.orEmpty(), error?.sign.orEmpty())
        }
    }

    private fun handleSignInError(
        exception: HttpException,
        resource: Resource<Customer>,
        loginResult: Boolean,
        retry: () -> Unit
    ) {
        // A 401 is always treated as a fingerprint failure, whichever flow produced it.
        if (exception.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            showFingerprintError()
        } else {
            // The fingerprint flow checks the risk response; the password flow parses the error
            // stream with Gson.
            if (loginResult) {
                handleRiskResponse(exception)
            } else {
                val reader = exception.response()?.errorBody()?.charStream()
                try {
                    val error = Gson().fromJson(reader, ErrorBody::class.java)
                    // A missing body or malformed JSON ends in the Retry snackbar, either through
                    // this null check or through the catch below.
                    error?.let {
                        handleLoginError(resource, body = error)
                    } ?: showRetryError { retry() }
                } catch (e: Exception) {
                    showRetryError { retry() }
                }
            }
        }
    }

    private fun handleRiskResponse(exception: HttpException) {
        // Acts only when the response body is a BffResponseWrapper with code 409; any other body
        // is ignored without a message.
        val bff = exception.response()?.body() as? BffResponseWrapper<*>
        if (bff?.code == 409) {
            val error = bff.error?.let { ApiRequestFactory.parseModel(BffErrorBody::class.java, it) }
            when (error?.code) {
                // Inner code 300 shows the low-risk message on the parent SignInFragment and
                // switches the login type to PIN_CODE; 400 shows the high-risk message with
                // vibration; any other code does nothing.
                300 -> {
                    (parentFragment as? SignInFragment)?.showMessage(
                        getString(R.string.login_fingerprint_low_risk_message)
                    )
                    signInViewModel.loginTypeState.setValue(LoginType.PIN_CODE)
                }
                400 -> {
                    showErrorWithVibration(getString(R.string.login_fingerprint_high_risk_message))
                }
                else -> {
                    // no-op
                }
            }
        }
    }

    private fun showFingerprintError() {
        activity?.let { ctx ->
            // 登录接口返回 401 时清除本地指纹设备码并提示用户
            if (this::fingerPrintDialogFragment.isInitialized) {
                fingerPrintDialogFragment.dismiss()
                FingerprintLoginCache.updateFingerprintDeviceCode(
                    app.settings.previewLoginName,
                    null
                )
                val dialogBuilder = createDialog(ctx)
                dialogBuilder.title(getString(R.string.si_s10_0))
                dialogBuilder.positiveText(getString(R.string.OK))
                dialogBuilder.show()
            } else {
                binding.root.showSnackbar(
                    getString(R.string.err_general),
                    anchorView,
                )
            }
        }
    }

    fun startSecurityVerification(
        activity: Activity,
        identifyToken: String,
        phone: String?,
        sign: String?,
        userName: String,
        passWord: String,
        gotoPage: String,
        signInType: SignInType = SignInType.SIGN_IN_BY_USERNAME,
    ) {
        // Null phone and sign become empty strings, so the receiving activity always gets non-null
        // extras.
        val intent = Intent(activity, SecurityVerificationActivity::class.java).apply {
            putExtra("SecurityVerificationActivity.key", signInType)
            putExtra("SecurityVerificationActivity.token", identifyToken)
            putExtra("SecurityVerificationActivity.phone", phone ?: "")
            putExtra("SecurityVerificationActivity.sign", sign ?: "")
            putExtra("SecurityVerificationActivity.password", passWord)
            putExtra("SecurityVerificationActivity.username", userName)
            putExtra("SecurityVerificationActivity.extra.goto.key", gotoPage)
        }
        val options =
            ActivityOptionsCompat.makeCustomAnimation(
                activity,
                R.anim.slide_in,
                R.anim.slide_out
            )
        // Started for result with request code 0 from the given activity, using the slide
        // animations, so the result goes back to that activity.
        ActivityCompat.startActivityForResult(activity, intent, 0, options.toBundle())
    }

    /**
     * Reports the terms checkbox to NavigationHelper.
     */
    override fun isTermsAgreed() = binding.termsCheckbox.isChecked

    private fun restoreArguments() {
        val userName: String? = arguments?.getString("extra_user_name")
        val password: String? = arguments?.getString("extra_password")
        // Auto sign-in happens only when both values are non-empty. For example, newInstance("a",
        // null) just shows the normal empty form; both present fills the fields, ticks the terms
        // box and submits at once.
        if (!userName.isNullOrEmpty() && !password.isNullOrEmpty()) {
            binding.accountInputLayout.editText.setText(userName)
            binding.passwordInputLayout.editText.setText(password)
            binding.termsCheckbox.isChecked = true
            signInWithCredentials()
        }
    }

    companion object {
        /**
         * Null values are stored as they are, and restoreArguments treats them as absent.
         */
        fun newInstance(userName: String?, password: String?): SignInWithUserNameFragment {
            return SignInWithUserNameFragment().apply {
                arguments = bundleOf(
                    "extra_user_name" to userName,
                    "extra_password" to password
                )
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Setup runs only while attached; initView must come before bindListeners so the name
        // watcher's captured value includes the prefilled name.
        activity?.let {
            initView()
            bindListeners()
            observeViewModel()
            restoreArguments()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is assigned here, so anything that reads it before onCreateView throws.
        binding = ViewSignInWithUserNameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the presenter's subscriptions when the view goes away.
        presenter.clearDisposables()
    }

    override fun onResume() {
        super.onResume()
        // Checked again on every resume, so the fingerprint button appears only when the hardware
        // is available and a device code is stored for the preview name, and it hides after
        // showFingerprintError clears that code.
        val enableFingerprint =
            FingerprintLoginCache.getFingerprintDeviceCode(app.settings.previewLoginName).isNotBlank()
        // 判断 support fingerPrint
        binding.useFingerprint.isVisible =
            FingerprintUtils.isFingerprintAvailable(binding.useFingerprint.context) && enableFingerprint
    }
}
