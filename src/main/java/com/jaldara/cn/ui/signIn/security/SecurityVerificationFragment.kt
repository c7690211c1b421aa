/*
 * Runs the SMS security-verification step of sign-in. It copies the phone number and credential
 * strings from the fragment arguments into the fragment-scoped SignInMobileViewModel, then lets
 * the user request a PIN and submit it. Button clicks call viewModel.requestRiskPin and
 * verifyRiskPin, and the pinRequestState and riskPinVerifyState LiveData streams then drive the
 * progress overlay, the resend countdown and the error messages. A verified PIN either ends the
 * host activity's flow or posts a risk token back to the view model. A successful
 * riskSignInCustomer result then either opens a fingerprint prompt through
 * FingerprintLoginPresenter or ends the flow.
 */
package com.jaldara.cn.ui.signIn.security

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.jaldara.cn.baselib.network.data.BffErrorBody
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.Resource
import com.jaldara.cn.baselib.network.data.State.ERROR
import com.jaldara.cn.baselib.network.data.State.LOADING
import com.jaldara.cn.baselib.network.data.State.SUCCESS
import com.jaldara.cn.baselib.user.Customer
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact
import com.jaldara.cn.common.data.entity.VerifyAccountError
import com.jaldara.cn.common.model.VerifyRiskPinResponse
import com.jaldara.cn.login.R
import com.jaldara.cn.login.base.BaseActivity
import com.jaldara.cn.login.model.VerifyMobileErrorCode
import com.jaldara.cn.services.model.ErrorBody
import com.jaldara.cn.common.model.msr.SuccessResponse
import com.jaldara.cn.ui.signIn.SignInMobileViewModel
import com.jaldara.uikit.widget.SBTextInputLayout
import com.jaldara.uikit.widget.SimpleAppBarLayout
import app.auth.account.SignInUseCase
import app.account.user.UserInfo2
import app.floor.widget.disable
import app.floor.widget.enable
import app.login.MainTab
import app.login.SignInType
import app.login.signin.FingerprintLoginPresenter
import app.account.profile.onTextChanged2
import app.network.http.HttpSecurityException
import app.fingerprint.FingerprintUtils
import app.progressoverlay.ProgressOverlay
import app.ui.text.setBold
import app.pay.dialog.createVerifyDialog
import app.ui.showSnackbar
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.HttpException
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode.NONE

/**
 * Several handlers cast the host activity to SecurityVerificationActivity, BaseActivity or
 * AppCompatActivity, so hosting this fragment in any other activity throws ClassCastException.
 */
@AndroidEntryPoint
class SecurityVerificationFragment : Hilt_SecurityVerificationFragment() {
  private val viewModel: SignInMobileViewModel by viewModels()

  /**
   * Hilt injects this field before the lazy presenter first reads it.
   */
  @Inject
  lateinit var signInService: SignInUseCase

  /**
   * The presenter is built on first access, in observeState, and needs a non-null
   * AppCompatActivity at that moment; NONE means there is no locking, so it must only be touched
   * on the main thread.
   */
  private val presenter: FingerprintLoginPresenter by lazy(NONE) {
    FingerprintLoginPresenter(signInService, activity as AppCompatActivity)
  }

  /**
   * Each argument is read with an unchecked cast: a missing key yields null, and casting null to
   * String throws. createInstance writes all five keys read here.
   */
  private val phone: String by lazy(NONE) {
    arguments?.get(SecurityVerificationFragment.key_phone) as String
  }
  private val token: String by lazy(NONE) {
    arguments?.get(SecurityVerificationFragment.key_token) as String
  }
  private val sign: String by lazy(NONE) {
    arguments?.get(SecurityVerificationFragment.key_sign) as String
  }
  private val username: String by lazy(NONE) {
    arguments?.get(SecurityVerificationFragment.key_username) as String
  }
  private val password: String by lazy(NONE) {
    arguments?.get(SecurityVerificationFragment.key_password) as String
  }

  /**
   * Renders the PIN-request result. The overlay is shown on LOADING and dismissed on both SUCCESS
   * and ERROR.
   */
  private fun handleSendSmsResult(it: Resource<BffResponseWrapper<SuccessResponse>>) {
    when (it.status) {
      SUCCESS -> {
        ProgressOverlay.dismissProgressOverlay(requireActivity())
        // The resend button stays disabled while counting. With 60 - it, a tick value of 15 shows
        // 45 on the label. Both onError and onFinish re-enable the button with the plain resend
        // label.
        viewModel.startCountDown(onCount = {
          // Remaining countdown shown on the resend button
          val resendSmsCode = getString(R.string.resend_sms_code_count)
          val countDownTime = String.format(resendSmsCode, (60 - it.toInt()).toString())
          setCodeButtonStateImpl(false, countDownTime)
        }, onError = {
          val resendSmsCode = getString(R.string.resend_sms_code)
          setCodeButtonStateImpl(true, resendSmsCode)
        }, onFinish = {
          val resendSmsCode = getString(R.string.resend_sms_code)
          setCodeButtonStateImpl(true, resendSmsCode)
        })
      }
      ERROR -> {
        ProgressOverlay.dismissProgressOverlay(requireActivity())
        // If the body cannot be parsed into BffErrorBody, the code is null and the else branch
        // handles it.
        val errorBody = it.convertErrorBody(BffErrorBody::class.java)
        when (errorBody?.code) {
          // Code 20001 gets the sending-too-often message.
          20001 -> {
            requireView().findViewById<View>(R.id.security_verification_container).showSnackbar(getString(R.string.send_sms_frequently_error))
          }
          // These four codes share one generic send-failure message.
          10003, 81000, 81004, -400 -> {
            requireView().findViewById<View>(R.id.security_verification_container).showSnackbar(getString(R.string.send_sms_error))
          }
          else -> {
            // An HttpSecurityException shows its own message; any other throwable, including none,
            // shows the network-error text.
            val throwable = it.throwable
            val message = if (throwable is HttpSecurityException) {
              throwable.message
            } else {
              getString(R.string.network_connect_in_error)
            }
            requireView().findViewById<View>(R.id.security_verification_container).showSnackbar(message)
          }
        }
      }
      LOADING -> {
        ProgressOverlay.showProgressOverlay(requireActivity())
      }
    }
  }

  /**
   * Dismisses the overlay first, then maps the error code. Only a wrong PIN is shown inline on the
   * input; the other codes use a snackbar or a dialog.
   */
  private fun handleVerifyError(it: Resource<BffResponseWrapper<VerifyRiskPinResponse>>) {
    ProgressOverlay.dismissProgressOverlay(requireActivity())
    val errorBody = it.convertErrorBody(BffErrorBody::class.java)
    when (errorBody?.code) {
      VerifyMobileErrorCode.WRONG_PIN_CODE.code -> {
        requireView().findViewById<SBTextInputLayout>(R.id.code_input).showError(getString(R.string.sms_err_incorrect_pin))
        // Clears the input's right-hand decoration so it does not sit beside the error text.
        requireView().findViewById<SBTextInputLayout>(R.id.code_input).setRightDecorationDrawable(0)
      }
      VerifyMobileErrorCode.PHONE_ACCOUNT_EXCEED.code -> {
        requireView().findViewById<View>(R.id.security_verification_container).showSnackbar(getString(R.string.phone_account_excess))
      }
      VerifyAccountError.THE_ATO_SYSTEM_DETECTION_HAS_RISKS.code -> {
        requireView().findViewById<View>(R.id.security_verification_container).showSnackbar(getString(R.string.error_83000))
      }
      VerifyMobileErrorCode.VERIFY_FREQUENTLY.code -> {
        // Too many verification attempts open a dialog instead of a snackbar.
        createVerifyDialog(activity)
      }
      // All four token and signature failures give the same message as a success response that
      // carries no token.
      VerifyMobileErrorCode.TOKEN_EXPIRED.code, VerifyMobileErrorCode.TOKEN_HAS_ALREADY_BEEN_USED.code, VerifyMobileErrorCode.INVALID_SIGNATURE.code, VerifyMobileErrorCode.SIGN_IS_WRONG.code -> {
        requireView().findViewById<View>(R.id.security_verification_container).showSnackbar(getString(R.string.verify_sms_error))
      }
      else -> {
        val throwable = it.throwable
        val message = if (throwable is HttpSecurityException) {
          throwable.message
        } else {
          getString(R.string.network_connect_in_error)
        }
        requireView().findViewById<View>(R.id.security_verification_container).showSnackbar(message)
      }
    }
  }

  private fun handleVerifyPinResult(it: Resource<BffResponseWrapper<VerifyRiskPinResponse>>) {
    when (it.status) {
      SUCCESS -> {
        // A SUCCESS response without a token is treated as a failure.
        val riskToken = it.data?.data?.token
        if (riskToken == null) {
          ProgressOverlay.dismissProgressOverlay(requireActivity())
          requireView().findViewById<View>(R.id.security_verification_container).showSnackbar(getString(R.string.verify_sms_error))
          return
        }
        // The flow ends here only when the host intent's extra equals MainTab.NONE.name. A missing
        // extra (null) or any other value posts the token to verifyRiskToken, so the view model
        // can continue from there.
        val extra = activity?.intent?.getStringExtra("SecurityVerificationActivity.extra.goto.key")
        if (extra == MainTab.NONE.name) {
          finishHostFlow()
        } else {
          viewModel.verifyRiskToken.value = riskToken
        }
      }
      ERROR -> {
        handleVerifyError(it)
      }
      LOADING -> {
        ProgressOverlay.showProgressOverlay(requireActivity())
      }
      else -> {
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // attachToRoot is false because the fragment manager attaches the view itself.
    return inflater.inflate(R.layout.view_security_verification, container, false)
  }

  /**
   * Order matters: the helpers need the inflated view, and bindViewModelInputs runs before any
   * listener so the view model fields are set before a request can start.
   */
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    val activity = activity
    initView()
    bindViewModelInputs()
    bindClickListeners()
    setupListeners()
    observeState()
  }

  /**
   * Copies the arguments into the view model as written: token goes into smsCode, sign into
   * authCode, username into authToken and password into verifyToken. authToken and verifyToken are
   * read again for the fingerprint prompt.
   */
  private fun bindViewModelInputs() {
    viewModel.phoneNumber = phone
    viewModel.smsCode = token
    viewModel.authCode = sign
    viewModel.authToken = username
    viewModel.verifyToken = password
  }

  private fun bindClickListeners() {
    // The toolbar's back action finishes the whole host activity, not just this fragment.
    requireView().findViewById<SimpleAppBarLayout>(R.id.appbar).setNavClickedListener {
      activity?.finish()
    }
    requireView().findViewById<Button>(R.id.code_button).setOnClickListener {
      // Requests a PIN, then moves focus to the input so the code can be typed straight away.
      viewModel.requestRiskPin()
      requireView().findViewById<SBTextInputLayout>(R.id.code_input).editText.requestFocus()
    }
    requireView().findViewById<FloatingResizableActionPillCompact>(R.id.next_step_button).setOnClickListener {
      (activity as BaseActivity).hideSoftKeyboard()
      viewModel.verifyRiskPin()
    }
    requireView().findViewById<TextView>(R.id.customer_center_phone).setOnClickListener {
      // Builds a tel: URI from the text currently shown; ACTION_VIEW opens the dialer and does not
      // place the call.
      startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("tel:${requireView().findViewById<TextView>(R.id.customer_center_phone).text}")))
    }
  }

  private fun observeState() {
    // The presenter's SUCCESS and ERROR states both end in handleGotoResult, so the outcome of the
    // fingerprint step does not block leaving this screen.
    presenter.state.observe(viewLifecycleOwner, Observer { state ->
      when (state) {
        LOADING -> ProgressOverlay.showProgressOverlay(requireActivity())
        SUCCESS -> finishHostFlow()
        ERROR -> (activity as SecurityVerificationActivity).handleGotoResult()
        else -> {}
      }
    })
  }

  private fun setupListeners() {
    val codeInput = requireView().findViewById<SBTextInputLayout>(R.id.code_input)
    // Every edit stores the PIN in the view model and recomputes the next-step button. An empty
    // field also clears any wrong-PIN error.
    codeInput.editText.onTextChanged2 {
      if (it.isEmpty()) {
        requireView().findViewById<SBTextInputLayout>(R.id.code_input).clearError()
      }
      viewModel.pinCode = it
      updateNextStepButton()
    }
    // Null values from these streams are ignored.
    viewModel.pinRequestState.observe(viewLifecycleOwner, Observer {
      it?.let { handleSendSmsResult(it) }
    })

    viewModel.riskPinVerifyState.observe(viewLifecycleOwner, Observer {
      it?.let { handleVerifyPinResult(it) }
    })
    viewModel.riskSignInCustomer.observe(viewLifecycleOwner, Observer {
      it?.let(::handleCustomerResult)
    })
  }

  /**
   * An enabled button is green and a disabled one is grey; the method also sets the enabled flag
   * and the label in one call.
   */
  private fun setCodeButtonStateImpl(enabled: Boolean, text: String) {
    with(requireView().findViewById<Button>(R.id.code_button)) {
      if (enabled) {
        setTextColor(ContextCompat.getColor(context, R.color.alter_green))
      } else {
        setTextColor(ContextCompat.getColor(context, R.color.black_36))
      }
    }
    requireView().findViewById<Button>(R.id.code_button).isEnabled = enabled
    requireView().findViewById<Button>(R.id.code_button).text = text
  }

  private fun updateNextStepButton() {
    // The view model decides completeness; the next-step button only mirrors that result.
    val nextStepEnabled = viewModel.isPinComplete()
    val button = requireView().findViewById<FloatingResizableActionPillCompact>(R.id.next_step_button)
    if (nextStepEnabled) {
      button.enable()
    } else {
      button.disable()
    }
  }

  private fun initView() {
    // The tip text is the resource string, one space, then the phone number from the arguments.
    requireView().findViewById<TextView>(R.id.verification_tip).text = resources.getString(R.string.verification_tip) + " " + phone
    with(requireView().findViewById<Button>(R.id.code_button)) {
      setTextColor(ContextCompat.getColor(context, R.color.alter_green))
    }
    // Starts with the resend button enabled, green and bold, and the next-step button disabled
    // until the PIN is complete.
    requireView().findViewById<Button>(R.id.code_button).isEnabled = true
    requireView().findViewById<Button>(R.id.code_button).setBold(true)
    requireView().findViewById<FloatingResizableActionPillCompact>(R.id.next_step_button).disable()
  }

  private fun finishHostFlow() {
    (activity as SecurityVerificationActivity).handleGotoResult()
  }

  /**
   * Handles the sign-in result that follows a verified PIN. On success it offers the fingerprint
   * prompt only when the device supports it, and otherwise ends the flow.
   */
  private fun handleCustomerResult(result: Resource<Customer>) {
    when (result.status) {
      LOADING -> {
        ProgressOverlay.showProgressOverlay(requireActivity())
      }
      SUCCESS -> {
        ProgressOverlay.dismissProgressOverlay(requireActivity())
        if (FingerprintUtils.isFingerprintAvailable(requireContext())) {
          // Null credentials are passed to the prompt as empty strings.
          presenter.showFingerprintPrompt(viewModel.authToken ?: "", viewModel.verifyToken ?: "")
        } else {
          finishHostFlow()
        }
      }
      ERROR -> {
        ProgressOverlay.dismissProgressOverlay(requireActivity())
        val throwable = result.throwable
        result.convertErrorBody(ErrorBody::class.java)
        val container = requireView().findViewById<View>(R.id.security_verification_container)
        // Only an HttpSecurityException shows its own message; every other throwable shows the
        // general error.
        when (throwable) {
          is HttpSecurityException -> {
            container.showSnackbar(throwable.message)
          }
          is HttpException -> {
            container.showSnackbar(getString(R.string.err_general))
          }
          else -> {
            container.showSnackbar(getString(R.string.err_general))
          }
        }
      }
    }
  }

  companion object {
    /**
     * Packs the sign-in data into the argument Bundle. The sign-in type is stored as its enum
     * ordinal, and the user name and password are taken from UserInfo2.
     */
    fun createInstance(
      signInType: SignInType,
      signInToken: String,
      signInPhoneNumber: String,
      userInfo: UserInfo2,
      signInSignature: String
    ): SecurityVerificationFragment {
      val b = Bundle()
      b.putInt(key, signInType.ordinal)
      b.putString(key_token, signInToken)
      b.putString(key_phone, signInPhoneNumber)
      b.putString(key_username, userInfo.userName)
      b.putString(key_password, userInfo.passWord)
      b.putString(key_sign, signInSignature)
      val fragment = SecurityVerificationFragment()
      fragment.arguments = b
      return fragment
    }

    /**
     * Every key starts with the class name, so these entries are easy to tell apart from other
     * extras.
     */
    private const val key_username = "SecurityVerificationFragment.username"

    private const val key_password = "SecurityVerificationFragment.password"
    private const val key = "SecurityVerificationFragment.key"
    private const val key_token = "SecurityVerificationFragment.token"
    private const val key_phone = "SecurityVerificationFragment.phone"
    private const val key_sign = "SecurityVerificationFragment.sign"
  }
}
