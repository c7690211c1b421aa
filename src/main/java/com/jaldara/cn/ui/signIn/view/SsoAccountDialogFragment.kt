/*
 * Shows a bottom-sheet dialog that asks the user to accept terms and link a third-party sign-in
 * account, then acts on the result. newInstance stores the SsoLinkResponse as JSON in the
 * arguments. The fragment reads it lazily, binds it into the layout and posts it to
 * SsoBindFragmentViewModel.buttonClick when the enabled button is tapped. The view model's
 * bindResult drives the progress overlay and sends errors to the parent VerifyMobileFragment. On
 * success it may show a subscribe prompt before calling SignInActivity.onSignInComplete. Both the
 * parent fragment and the host activity are cast directly, so they must be of those types.
 */
package com.jaldara.cn.ui.signIn.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.analytics.subscribe.SubscribePopupTracker
import app.core.MainApplication
import app.network.http.HttpSecurityException
import app.login.LoginModule
import app.login.databinding.FragmentBindThirdAccountBinding
import o.x.a.sso.navigation.NavigationHelper
import app.profile.mapper.UserResponseMapper
import app.pay.dialog.MessageDialog
import app.ui.showSnackbar
import app.progressoverlay.ProgressOverlay
import cn.taltatix.fmpaysdk.util.GsonUtil
import com.google.gson.reflect.TypeToken
import com.jaldara.cn.baselib.network.data.BffErrorBody
import com.jaldara.cn.baselib.network.data.Resource
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.baselib.user.Customer
import com.jaldara.cn.baselib.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.common.data.entity.UserResponse
import com.jaldara.cn.common.data.entity.login.LoginError
import com.jaldara.cn.common.model.SsoLinkResponse
import com.jaldara.cn.domain.model.share.SourceCode
import com.jaldara.cn.login.R
import com.jaldara.cn.services.jsbridge.JsBridgeNavigationProvider
import com.jaldara.cn.ui.signIn.SignInActivity
import com.jaldara.cn.ui.signIn.SignInViewModel
import com.jaldara.cn.ui.signIn.VerifyMobileFragment
import com.jaldara.cn.ui.signIn.account.SsoBindFragmentViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SsoAccountDialogFragment : Hilt_SsoAccountDialogFragment(), NavigationHelper, ProgressOverlay {

    /**
     * This view model is shared with the host activity, so the source code and terms URL come from
     * the wider sign-in flow.
     */
    private val signInViewModel: SignInViewModel by activityViewModels()
    /**
     * This view model is scoped to this fragment; its buttonClick input and bindResult output form
     * the bind request cycle.
     */
    private val ssoBindViewModel: SsoBindFragmentViewModel by viewModels()

    /**
     * Assigned in onCreateView; the listeners and bottomSheetHeight all read it, so none of them
     * may run before the view exists.
     */
    private lateinit var viewBinding: FragmentBindThirdAccountBinding

    /**
     * Parsed once, on first access, from the key that newInstance writes. It is nullable, and the
     * click handler does nothing when it is null.
     */
    private val ssoLinkResponse : SsoLinkResponse? by lazy(LazyThreadSafetyMode.NONE) {
        GsonUtil.GsonToBean<SsoLinkResponse?>(arguments?.getString("SsoAccountDialogFragment.data"), SsoLinkResponse::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The account service may be null, in which case this call is skipped.
        LoginModule.getInstance().accountService?.cleanLifeCircleData()
        // Set in onCreate, before the dialog is built, so that the transparent bottom-sheet theme
        // takes effect.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Setting lifecycleOwner lets binding expressions observe LiveData; ssoLinkResponse is the
        // layout variable filled from the parsed arguments.
        viewBinding = FragmentBindThirdAccountBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@SsoAccountDialogFragment
            ssoLinkResponse = this@SsoAccountDialogFragment.ssoLinkResponse
        }
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is attached last, so a replayed bindResult value acts on a view whose texts
        // and listeners are already set.
        initView()
        bindListeners()
        observeBindState()
    }
    private fun initView() {
        // WeChat gets its own terms wording, while Alipay and Taobao share one. Any other source
        // keeps the layout's default text.
        when (signInViewModel.sourceCode) {
            SourceCode.WECHAT ->  {
                viewBinding.contentText.setText(getString(R.string.third_bind_account_wechat))
                viewBinding.termsLink.setText(getString(R.string.login_wechat_sso_agreement_terms))
                viewBinding.termsLink.linkText = getString(R.string.login_wechat_sso_agreement_terms_keywords)
            }
            SourceCode.ALIPAY -> {
                viewBinding.contentText.setText(getString(R.string.third_bind_account_alipay))
                viewBinding.termsLink.setText(getString(R.string.login_sso_agreement_terms))
                viewBinding.termsLink.linkText = getString(R.string.login_sso_agreement_terms_keywords)
            }
            SourceCode.TAOBAO -> {
                viewBinding.contentText.setText(getString(R.string.third_bind_account_taobao))
                viewBinding.termsLink.setText(getString(R.string.login_sso_agreement_terms))
                viewBinding.termsLink.linkText = getString(R.string.login_sso_agreement_terms_keywords)
            }
            else -> {}
        }
    }

    private fun bindListeners() {
        // Opens the terms page without requiring login, titled with the current link text or an
        // empty title if that is null.
        viewBinding.termsLink.onLinkClick = {
            JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(
                requireActivity(),
                viewBinding.termsLink.linkText ?: "",
                signInViewModel.getTermsUrl(), needLogin = false
            )
        }

        // The button is enabled only while the box is checked; its starting state comes from the
        // layout.
        viewBinding.agreeCheckBox.setOnCheckedChangeListener { _, isChecked ->
            viewBinding.subscribeButton.isEnabled = isChecked
        }
        // Each tap posts the same response again, and nothing is posted if the response is null.
        viewBinding.subscribeButton.setOnClickListener {
            ssoLinkResponse?.let { response ->
                ssoBindViewModel.buttonClick.value = response
            }
        }
    }

    private fun observeBindState() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed even if the
        // fragment lives on.
        ssoBindViewModel.bindResult.observe(viewLifecycleOwner, ::onBindStateChanged)
    }

    private fun onBindStateChanged(resource: Resource<Customer>?) {
        // A null resource is ignored.
        if (resource == null) return
        when (resource.status) {
            State.LOADING -> showProgressOverlay(requireActivity())
            State.SUCCESS -> {
                dismissProgressOverlay(requireActivity())
                handleCustomerResult(resource)
            }
            State.ERROR -> {
                dismissProgressOverlay(requireActivity())
                // The error code from BffErrorBody picks the route. A missing body or an unknown
                // code falls to the else branch, which leaves the dialog open.
                when (resource.convertErrorBody(BffErrorBody::class.java)?.code) {
                    // These two codes close the dialog and show their message on the parent screen
                    // instead.
                    LoginError.SIMILAR_BINDING.code -> {
                        dismiss()
                        (parentFragment as VerifyMobileFragment).showErrorMessage(getString(R.string.bundle_fail))
                    }
                    LoginError.TOKEN_EXPIRED.code -> {
                        dismiss()
                        (parentFragment as VerifyMobileFragment).showErrorMessage(getString(R.string.err_token_expired))
                    }
                    // Parses the error a second time with typed data to get the user record. If
                    // there is no data, the overlay is hidden but the dialog stays open.
                    LoginError.RISK_CHECK_PASSWORD.code -> {
                        resource.convertErrorBody<BffErrorBody<UserResponse>>(object : TypeToken<BffErrorBody<UserResponse>>() {}.type)?.data?.let { errData->
                            dismiss()
                            (parentFragment as VerifyMobileFragment).showAccountLoginDialog(UserResponseMapper().toMaskUser(errData))
                        }
                    }
                    else -> {
                        // Only an HttpSecurityException's own message is shown; any other error
                        // shows the general text.
                        val throwable = resource.throwable
                        val message = if (throwable is HttpSecurityException) throwable.message else getString(R.string.err_general)
                        viewBinding.root.showSnackbar(message)
                    }
                }
            }
        }
    }

    private fun handleCustomerResult(resource: Resource<Customer>) {
        // An optOut of 0 counts as opted in and goes straight to sign-in completion. An optOut of
        // 1, or missing data or field, gives false and shows the prompt.
        val isOpted = resource.data?.optOut?.toInt() == 0
        if (!isOpted) {
            // The impression is logged before the prompt appears; every event from this prompt
            // uses the same tag.
            SubscribePopupTracker.trackPopupExpo("BOUND_3PP")
            MessageDialog(requireContext()).apply {
                titleText = getString(R.string.login_enable_subscribe_dialog_title)
                messageText = getText(R.string.login_enable_subscribe_dialog_content)
                negativeText = getString(R.string.login_enable_subscribe_dialog_positive)
                positiveText = getString(R.string.login_enable_subscribe_dialog_negative)
                // This action turns the subscription on through the account service and logs
                // success only in its callback.
                negativeAction = {
                    SubscribePopupTracker.trackPopupClick("BOUND_3PP", "一键开启")
                    LoginModule.getInstance().accountService?.updateSubscribeInfo(true) {
                        SubscribePopupTracker.trackSuccess("BOUND_3PP")
                    }
                }
                linkAction = {
                    SubscribePopupTracker.trackPopupClick("BOUND_3PP", "通知")
                    openCommunicationTerms()
                }
                // Declining and cancelling log the same click label, so both count as a refusal.
                positiveAction = {
                    SubscribePopupTracker.trackPopupClick("BOUND_3PP", "暂不开启")
                }
                setOnCancelListener {
                    SubscribePopupTracker.trackPopupClick("BOUND_3PP", "暂不开启")
                }
                imageBinder = {
                    it.visibility = View.VISIBLE
                    it.setImageResource(R.drawable.login_icon_notification)
                    it.scaleType = ImageView.ScaleType.CENTER_CROP
                }
                // Sign-in completes whenever the prompt is dismissed, whichever action led there.
                setOnDismissListener { (activity as SignInActivity).onSignInComplete() }
            }.show()
        } else {
            (activity as SignInActivity)?.onSignInComplete()
        }
    }

    /**
     * The locale flag chooses between the two language versions of the communication terms page.
     */
    fun openCommunicationTerms() {
        JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(
            requireActivity(),
            requireActivity().getString(R.string.starbucks_china),
            if (MainApplication.getInstance().isLocaleEnabled()) "https://www.brand.example/mobile-view/cn/help/terms/rule/index.html?id=CommunicationDetails" else "https://www.brand.example/mobile-view/en/help/terms/rule/index.html?id=CommunicationDetails"
        )
    }

    /**
     * Sliding is turned off, so the sheet cannot be dragged.
     */
    override fun canSlide(): Boolean {
        return false
    }

    /**
     * This reads the measured height, which is only meaningful after the layout has been measured.
     */
    override val bottomSheetHeight: Int
        get() = viewBinding.root.measuredHeight

    companion object {
        /**
         * Serialises the response with Gson under the key that the lazy ssoLinkResponse field
         * reads back.
         */
        fun newInstance(ssoLinkResponse: SsoLinkResponse): SsoAccountDialogFragment {
            val fragment = SsoAccountDialogFragment()
            val args = Bundle().apply {
                putString("SsoAccountDialogFragment.data", GsonUtil.GsonString(ssoLinkResponse))
            }
            fragment.arguments = args
            return fragment
        }
    }
}
