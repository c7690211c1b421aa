/*
 * Handles the step of a sign-in flow where the user confirms a mobile number with an SMS PIN. It
 * either finishes an SSO login or, when opened with from = 1, verifies an existing account and
 * then logs in with that account's stored credentials. The fragment copies the auth code, source
 * code and profile mobile from the activity-scoped SignInViewModel into its own
 * SignInMobileViewModel. It then wires the phone and PIN inputs to that model and reacts to the
 * model's LiveData states. Submitting calls either loginWithType or verifyMobilePin, and a
 * verified PIN chains into loginWithCredentials, which may pass through FingerprintLoginPresenter
 * before SignInActivity.onSignInComplete. Codes in the BFF error body decide which message, dialog
 * or screen follows a failure.
 */
package com.jaldara.cn.ui.signIn

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.auth.account.SignInUseCase
import app.fingerprint.FingerprintUtils
import app.util3.DimensionUtils
import app.logging.LogSink
import app.network.http.HttpSecurityException
import app.util2.getLocalizedString
import app.login.databinding.FragmentVerifyMobileBinding
import app.login.signin.FingerprintLoginPresenter
import app.login.signin.MfaUpgradeHelper
import app.account.avatar.Refreshable
import app.progressoverlay.ProgressOverlay
import app.ui.showSnackbar
import android.widget.Toast
import app.input.ContentChangeListener
import app.input.IconActionListener
import app.input.InputIconAction
import com.google.gson.reflect.TypeToken
import com.jaldara.cn.baselib.network.data.BffErrorBody
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.Resource
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.common.data.entity.VerifyAccountError
import com.jaldara.cn.common.data.entity.login.LoginError
import com.jaldara.cn.common.data.entity.login.LoginResponse
import com.jaldara.cn.common.model.SsoLinkResponse
import com.jaldara.cn.domain.model.MaskUser
import com.jaldara.cn.domain.model.login.LoginType
import com.jaldara.cn.domain.model.share.SourceCode
import com.jaldara.cn.login.R
import com.jaldara.cn.login.base.BaseActivity
import com.jaldara.cn.login.model.VerifyMobileErrorCode
import com.jaldara.cn.ui.signIn.account.AccountLoginDialogFragment
import com.jaldara.cn.ui.signIn.register.RegisterSsoProfileFragment
import com.jaldara.cn.ui.signIn.view.SsoAccountDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt injects signInService before onAttach completes, so the lazy presenter below can use it. As
 * a Refreshable, a host can call refresh, which clears the SSO state and leaves this screen.
 */
@AndroidEntryPoint
class VerifyMobileFragment : Hilt_VerifyMobileFragment(), Refreshable {
    @Inject
    lateinit var signInService: SignInUseCase

    private lateinit var binding: FragmentVerifyMobileBinding

    /**
     * Built on first access because it needs requireActivity. That first access is the state
     * observer set up in setupSubmitButton, which runs from onActivityCreated, so the fragment is
     * attached by then. NONE is used since it is only touched from the main thread.
     */
    private val trackerHelper: FingerprintLoginPresenter by lazy(LazyThreadSafetyMode.NONE) {
        FingerprintLoginPresenter(
            signInService,
            requireActivity()
        )
    }
    private val helper: MfaUpgradeHelper by lazy { MfaUpgradeHelper() }
    private val mobileViewModel: SignInMobileViewModel by viewModels()
    private val signInViewModel: SignInViewModel by activityViewModels()
    /**
     * Holds the value of signInViewModel.mobile taken at the last submit. resetAndExit writes it
     * back, and it is still empty if the user leaves before submitting.
     */
    private var pendingAccount = ""
    /**
     * Set on each non-from-1 submit. The generic login-error retry in handleLoginError reuses it,
     * so it keeps PIN_CODE until a submit has happened.
     */
    private var loginType = LoginType.PIN_CODE

    // Entry source from the arguments; 1 shows the account verification layout
    private val fromSource by lazy(LazyThreadSafetyMode.NONE) {
        // This is Int?, null when the fragment has no arguments, so every fromSource == 1 check is
        // false in that case, just as with the default 0.
        arguments?.getInt(ARG_FROM, 0)
    }

    companion object {

        private const val ARG_FROM = "from"

        fun newInstance(from: Int = 0): VerifyMobileFragment =
            VerifyMobileFragment().apply { arguments = bundleOf(ARG_FROM to from) }
    }

    /**
     * The inputs are wired before the submit button so their listeners exist before any state
     * arrives. The back arrow goes through refresh, so leaving by the app bar also resets the
     * shared SSO state.
     */
    fun initView() {
        setupPhoneInput()
        setupCodeInput()
        setupSubmitButton()
        if (fromSource == 1) {
            showVerifyPhoneLayout()
        }
        binding.appBar.onNavigationBackClick = {
            refresh()
        }
    }

    override fun refresh() {
        resetAndExit()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVerifyMobileBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The view-model fields are copied before initView so that click handlers and validation read
     * the SSO auth code, source and prefilled mobile. ADJUST_RESIZE lets the keyboard shrink the
     * layout, and resetAndExit switches back to ADJUST_PAN on exit.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.run {
            mobileViewModel.authCode = signInViewModel.authCode
            mobileViewModel.sourceCode = signInViewModel.sourceCode

            val profile = signInViewModel.ssoUserProfileState.value
            mobileViewModel.phoneNumber = profile?.mobile
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            initView()
        }
    }

    private fun verifyNowButtonClick() {
        (activity as BaseActivity).hideSoftKeyboard()
        // This is captured before signInViewModel.mobile is overwritten below, so it keeps the
        // number the activity held before this screen changed it.
        pendingAccount = signInViewModel.mobile ?: ""
        if (fromSource == 1) {
            // The from-1 path verifies the PIN against the account name in credentialState, which
            // must already hold a value because the !! throws otherwise.
            mobileViewModel.verifyMobilePin(signInViewModel.credentialState.value!!.first)
        } else {
            signInViewModel.mobile = mobileViewModel.phoneNumber
            // For example, SourceCode.WECHAT gives WECHAT_PIN, and any source other than ALIPAY or
            // WECHAT, including APP, gives TAOBAO_PIN.
            loginType = when (mobileViewModel.sourceCode) {
                SourceCode.ALIPAY -> LoginType.ALIPAY_PIN
                SourceCode.WECHAT -> LoginType.WECHAT_PIN
                else -> LoginType.TAOBAO_PIN
            }
            mobileViewModel.loginWithType(loginType)
        }
    }

    private fun setupSubmitButton() {
        binding.verifyNowButton.run {
            // The button starts disabled and only updateSubmitEnabled turns it on, once the phone
            // number is valid and the PIN is complete.
            isEnabled = false
            setOnClickListener { verifyNowButtonClick() }
        }

        // Only ERROR and LOADING of the login result are acted on, and a SUCCESS here leaves the
        // overlay as it is.
        mobileViewModel.userSignInState.observe(viewLifecycleOwner) { resource ->
            resource?.let {
                handleLoginResponseResource(it)
            }
        }

        mobileViewModel.signInCustomer.observe(viewLifecycleOwner) { resource ->
            resource?.let {
                when (it.status) {
                    State.SUCCESS -> {
                        (activity as SignInActivity).onSignInComplete()
                        ProgressOverlay.dismissProgressOverlay(requireActivity())
                    }
                    State.ERROR -> ProgressOverlay.dismissProgressOverlay(requireActivity())
                    else -> {
                    }
                }
            }
        }

        // This state is only fed by the from-1 path. On SUCCESS the overlay is not dismissed, so
        // it stays up through the chained credential login.
        mobileViewModel.mobilePinVerifyState.observe(viewLifecycleOwner) { resource ->
            resource?.let {
                when (it.status) {
                    State.SUCCESS -> {
                        val accountInfo = signInViewModel.credentialState.value
                        mobileViewModel.loginWithCredentials(accountInfo?.first, accountInfo?.second)
                    }
                    State.LOADING -> ProgressOverlay.showProgressOverlay(requireActivity())
                    State.ERROR -> {
                        ProgressOverlay.dismissProgressOverlay(requireActivity())
                        // The codes are checked in order against both VerifyMobileErrorCode and
                        // VerifyAccountError, and a body that fails to parse falls through to the
                        // generic branch.
                        val errorBody = it.convertErrorBody(BffErrorBody::class.java)
                        if (errorBody?.code == VerifyMobileErrorCode.WRONG_PIN_CODE.code) {
                            binding.codeInput.setError(getLocalizedString(R.string.sms_err_incorrect_pin))
                        } else if (errorBody?.code == VerifyMobileErrorCode.PHONE_ACCOUNT_EXCEED.code) {
                            binding.root.showMessage(getString(R.string.phone_account_excess))
                        } else if (errorBody?.code == VerifyMobileErrorCode.VERIFY_FREQUENTLY.code) {
                            activity?.let { Toast.makeText(it, getString(R.string.send_sms_frequently_error), Toast.LENGTH_SHORT).show() }
                        } else if (errorBody?.code == VerifyAccountError.THE_ATO_SYSTEM_DETECTION_HAS_RISKS.code) {
                            binding.root.showMessage(getString(R.string.error_83000))
                        } else {
                            val throwable = it.throwable
                            // An HttpSecurityException carries a message to show as-is, and any
                            // other failure shows the generic network text.
                            val errorMessage = if (throwable is HttpSecurityException) {
                                throwable.message
                            } else {
                                getString(R.string.network_connect_in_error)
                            }
                            binding.root.showMessage(errorMessage)
                        }
                    }
                    else -> {
                    }
                }
            }
        }

        mobileViewModel.customerState.observe(viewLifecycleOwner) { resource ->
            resource?.let {
                when (it.status) {
                    State.SUCCESS -> {
                        val accountInfo = signInViewModel.credentialState.value
                        val account = accountInfo?.first
                        val password = accountInfo?.second
                        // On the from-1 path, if a fingerprint is available and both the account
                        // and password exist, the presenter logs in and its state observer
                        // finishes sign-in. Otherwise sign-in finishes right away.
                        if (fromSource == 1 &&
                            FingerprintUtils.isFingerprintAvailable(requireContext()) &&
                            account != null && password != null
                        ) {
                            trackerHelper.loginWithPassword(account, password)
                        } else {
                            (activity as SignInActivity).onSignInComplete()
                        }
                        ProgressOverlay.dismissProgressOverlay(requireActivity())
                    }
                    State.ERROR -> {
                        val throwable = it.throwable
                        if (throwable is HttpSecurityException) {
                            binding.root.showMessage(throwable.message)
                        } else {
                            binding.root.showMessage(getString(R.string.err_general))
                        }
                        ProgressOverlay.dismissProgressOverlay(requireActivity())
                    }
                    else -> {
                    }
                }
            }
        }

        // SUCCESS and ERROR both complete sign-in, so a failure in the presenter's password login
        // never keeps the user on this screen.
        trackerHelper.state.observe(viewLifecycleOwner) {
            when (it) {
                State.SUCCESS -> (activity as SignInActivity).onSignInComplete()
                State.ERROR -> (activity as SignInActivity).onSignInComplete()
                State.LOADING -> ProgressOverlay.showProgressOverlay(requireActivity())
                else -> {
                }
            }
        }
    }

    private fun handleLoginResponseResource(resource: Resource<BffResponseWrapper<LoginResponse>>) {
        when (resource.status) {
            State.ERROR -> handleLoginError(resource)
            State.LOADING -> ProgressOverlay.showProgressOverlay(requireActivity())
            else -> {
            }
        }
    }

    /**
     * The error body is generic, so a TypeToken keeps the List<SsoLinkResponse> type for parsing.
     * The first link opens the account dialog, and an empty list, missing data or unparseable body
     * shows the general error instead.
     */
    private fun handleSsoAccountLink(resource: Resource<BffResponseWrapper<LoginResponse>>) {
        ProgressOverlay.dismissProgressOverlay(requireActivity())
        val type = object : TypeToken<BffErrorBody<List<SsoLinkResponse>>>() {}.type
        val errorBody = resource.convertErrorBody<BffErrorBody<List<SsoLinkResponse>>>(type)
        errorBody?.data?.run {
            if (isNotEmpty()) {
                val fragment = SsoAccountDialogFragment.newInstance(this[0])
                fragment.show(childFragmentManager, SsoAccountDialogFragment::class.java.simpleName)
            } else {
                binding.root.showMessage(getString(R.string.err_general))
            }
        } ?: binding.root.showMessage(getString(R.string.err_general))
    }

    /**
     * Uses the fragment manager that holds this fragment rather than childFragmentManager, and
     * does nothing while the fragment is detached.
     */
    fun showAccountLoginDialog(maskUser: MaskUser) {
        fragmentManager?.let {
            AccountLoginDialogFragment.newInstance(maskUser, true)
                .show(it, AccountLoginDialogFragment::class.java.simpleName)
        }
    }

    /**
     * Every branch dismisses the progress overlay, and NEED_BIND_SSO_ACCOUNT does so inside
     * handleSsoAccountLink. Only the last branch offers a retry.
     */
    private fun handleLoginError(resource: Resource<BffResponseWrapper<LoginResponse>>) {
        val errorBody = resource.convertErrorBody(BffErrorBody::class.java)

        when (errorBody?.code) {
            LoginError.WRONG_PIN_CODE.code -> {
                binding.codeInput.setError(getLocalizedString(R.string.sms_err_incorrect_pin))
                ProgressOverlay.dismissProgressOverlay(requireActivity())
            }
            LoginError.THE_ATO_SYSTEM_DETECTION_HAS_RISKS.code -> {
                binding.root.showMessage(resources.getString(R.string.error_83000))
                ProgressOverlay.dismissProgressOverlay(requireActivity())
            }
            // 未注册
            LoginError.MOBILE_USER_NOT_EXIST.code -> {
                navigateToSsoRegister()
                ProgressOverlay.dismissProgressOverlay(requireActivity())
            }
            LoginError.VERIFY_FREQUENTLY.code -> {
                activity?.let { Toast.makeText(it, getString(R.string.send_sms_frequently_error), Toast.LENGTH_SHORT).show() }
                ProgressOverlay.dismissProgressOverlay(requireActivity())
            }
            // 需要绑定sso
            LoginError.NEED_BIND_SSO_ACCOUNT.code -> {
                handleSsoAccountLink(resource)
            }
            LoginError.BIND_TAOBAO_AND_WECHAT_AT_THE_SAME_TIME.code -> {
                binding.root.showMessage(getString(R.string.bind_wechat_error))
                ProgressOverlay.dismissProgressOverlay(requireActivity())
            }
            LoginError.SIMILAR_BINDING.code -> {
                binding.root.showMessage(getString(R.string.bind_wechat_error))
                ProgressOverlay.dismissProgressOverlay(requireActivity())
            }
            else -> {
                val throwable = resource.throwable
                val errorMessage = if (throwable is HttpSecurityException) {
                    throwable.message
                } else {
                    resources.getString(R.string.err_general)
                }
                // Retry repeats loginWithType with the stored loginType and the current values in
                // the view model.
                binding.root.showMessage(errorMessage) {
                    mobileViewModel.loginWithType(loginType)
                }
                ProgressOverlay.dismissProgressOverlay(requireActivity())
            }
        }
    }

    /**
     * The PIN field is cleared after opening the registration screen, so returning here shows no
     * stale code.
     */
    private fun navigateToSsoRegister() {
        startFragment(
            R.id.container,
            RegisterSsoProfileFragment.newInstance("from no MSR accounts")
        )
        binding.codeInput.setInput("")
    }

    /**
     * This layout is for from 1: it hides the mobile tips, shows the forced-verify tips, tightens
     * the scroll container's top margin to 8 dp in pixels and shows the account being verified.
     */
    private fun showVerifyPhoneLayout() {
        binding.mobileVerifyTips.setVisibility(View.GONE)
        binding.forceVerifyTips.setVisibility(View.VISIBLE)
        (binding.nestedScrollContainer.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            DimensionUtils.dpToPx(8)
        binding.accountName.text = signInViewModel.credentialState.value?.first
    }

    private fun setupCodeInput() {
        binding.run {
            codeInput.run {
                eventChangeListener = object : IconActionListener {
                    override fun onIconAction(action: InputIconAction) {
                        // On the from-1 path the PIN goes to the account in credentialState, and
                        // the return stops the generic requestSmsCode below from also firing.
                        if (action == InputIconAction.REQUEST_PIN && fromSource == 1) {
                            mobileViewModel.sendMobilePin(
                                signInViewModel.credentialState.value?.first!!
                            )
                            return
                        }

                        if (action == InputIconAction.REQUEST_PIN) {
                            mobileViewModel.requestSmsCode()
                        }
                    }
                }

                contentChangeListener = object : ContentChangeListener {

                    override fun onContentChanged(content: String) {
                        // Clearing the field also clears any wrong-PIN error shown under it.
                        if (content.isEmpty()) {
                            binding.codeInput.setError("")
                        }
                        // Every edit updates the PIN in the model and rechecks whether the button
                        // can be enabled.
                        mobileViewModel.pinCode = content
                        updateSubmitEnabled()
                    }
                }
            }

            // Account PIN requests and SMS sends share one handler, so both show the same overlay,
            // timer and error handling.
            mobileViewModel.pinRequestState.observe(viewLifecycleOwner) { t -> t?.let { handleSmsCodeResult(it) } }
            mobileViewModel.smsSendState.observe(viewLifecycleOwner) { t -> t?.let { handleSmsCodeResult(it) } }
        }
    }

    private fun setupPhoneInput() {
        binding.phoneInput.run {
            contentChangeListener = object : ContentChangeListener {
                override fun onContentChanged(content: String) {
                    mobileViewModel.phoneNumber = content
                    updateSubmitEnabled()
                }
            }
            val et = findViewById<EditText>(R.id.input)
            // An error shows only when focus leaves a non-empty, invalid number. Leaving it empty
            // or valid clears any earlier error.
            et.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus && !mobileViewModel.phoneNumber.isNullOrEmpty() && !mobileViewModel.isPhoneNumberValid()) {
                    binding.phoneInput.setError(getLocalizedString(R.string.phoneerror4))
                } else {
                    binding.phoneInput.setError("")
                }
            }
        }
    }

    /**
     * This is generic because the two SMS states carry different payloads, and only the status,
     * throwable and error body are read.
     */
    private fun <T> handleSmsCodeResult(resource: Resource<T>) {
        when (resource.status) {
            State.SUCCESS -> {
                ProgressOverlay.dismissProgressOverlay(requireActivity())
                // The countdown runs in the fragment's lifecycleScope, so it is cancelled when the
                // fragment is destroyed rather than when its view is.
                lifecycleScope.launch {
                    binding.codeInput.startPinTimer()
                }
            }
            State.LOADING -> ProgressOverlay.showProgressOverlay(requireActivity())
            State.ERROR -> {
                ProgressOverlay.dismissProgressOverlay(requireActivity())
                val errorBody = resource.convertErrorBody(BffErrorBody::class.java)
                when (errorBody?.code) {
                    // SMS requested too often
                    20001 -> {
                        binding.root.showMessage(this.getString(R.string.send_sms_frequently_error))
                    }
                    VerifyMobileErrorCode.THE_ATO_SYSTEM_DETECTION_HAS_RISKS.code -> {
                        binding.root.showMessage(getLocalizedString(R.string.error_83000))
                    }
                    LoginError.RISK_SLIDER_CHECK.code -> {
                        // The slider-risk data and message from the error body are passed to
                        // MfaUpgradeHelper, which shows the challenge on this view.
                        helper.handleMfaRisk(this, binding.root, errorBody?.data, errorBody?.message)
                    }
                    LoginError.RISK_LOWER_APP_VERSION.code -> {
                        helper.showUpdateDialog(requireActivity())
                    }
                    // SMS could not be sent, offer a retry
                    20002 -> {
                        binding.root.showMessage(
                            this.getString(R.string.send_sms_error),
                            getString(R.string.retry)
                        ) {
                            mobileViewModel.requestSmsCode()
                        }
                    }
                    else -> {
                        val throwable = resource.throwable
                        val errorMessage = if (throwable is HttpSecurityException) {
                            throwable.message
                        } else {
                            this.getString(R.string.network_connect_in_error)
                        }
                        binding.root.showMessage(errorMessage)
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Called after each phone or PIN edit, so the button reflects both checks at every moment.
     */
    private fun updateSubmitEnabled() {
        binding.verifyNowButton.isEnabled =
            mobileViewModel.isPhoneNumberValid() && mobileViewModel.isPinComplete()
    }

    /**
     * Drops the SSO token and code and sets the source back to APP, so the activity leaves SSO
     * mode. It also puts back the mobile captured at submit, which is empty if the user never
     * submitted.
     */
    private fun resetAndExit() {
        (signInViewModel).run {
            authToken = null
            authCode = null
            sourceCode = SourceCode.APP
            mobile = pendingAccount
        }
        // The back stack is popped before the soft-input mode is restored, and both steps are
        // skipped when the fragment is detached.
        fragmentManager?.popBackStack()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    fun showErrorMessage(message: String) {
        binding.root.showMessage(message)
    }

    /**
     * These three overloads wrap showSnackbar: one has no action, one uses the retry label, and
     * one takes a custom label.
     */
    private fun View.showMessage(message: String) {
        showSnackbar(message, null)
    }

    private fun View.showMessage(message: String, action: () -> Unit) {
        showSnackbar(message, null, getString(R.string.retry), action)
    }

    private fun View.showMessage(message: String, actionText: String, action: () -> Unit) {
        showSnackbar(message, null, actionText, action)
    }

    /**
     * Only request code 100 is handled: result 100 shows the network error, and RESULT_OK restarts
     * the PIN countdown.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogSink.d("onActivityResult $requestCode , $resultCode")
        if (requestCode == 100 && resultCode == 100) {
            binding.root.showMessage(getString(R.string.network_connect_in_error))
        } else if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            lifecycleScope.launch {
                binding.codeInput.startPinTimer()
            }
        }
    }

    /**
     * The presenter's disposables are released together with the view, because its observers are
     * bound to viewLifecycleOwner.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        trackerHelper.clearDisposables()
    }
}
