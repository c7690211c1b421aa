/*
 * Collects the profile details a user must fill in after a third-party sign-in, then submits the
 * account registration. It shares two activity-scoped view models with the sign-in flow. The
 * sign-in model supplies the source platform, terms link and site icon. The register model holds
 * the mutable RegisterProfile and two LiveData streams, which this fragment observes to drive the
 * progress overlay, error snackbars and the hand-off to SignInActivity. Once the activity exists,
 * the register state is seeded from sign-in, views are filled, then listeners and observers are
 * bound, in that order.
 */
package com.jaldara.cn.ui.signIn.register

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import app.account.avatar.Refreshable
import app.analytics.subscribe.SubscribePopupTracker
import app.core.MainApplication
import app.network.http.HttpSecurityException
import app.login.LoginModule
import app.login.databinding.FragmentRegisterProfile3ppBinding
import app.pay.dialog.MessageDialog
import app.progressoverlay.ProgressOverlay
import app.mobile.shared.widget.snackbar.SnackbarHelper
import app.share2.DialogBuilder
import o.x.a.sso.navigation.NavigationHelper
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.jaldara.cn.baselib.network.data.BffErrorBody
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.domain.model.RegisterProfile
import com.jaldara.cn.domain.model.share.SourceCode
import com.jaldara.cn.login.R
import com.bumptech.glide.Glide
import com.jaldara.cn.services.jsbridge.JsBridgeNavigationProvider.goToJsBridgeWebViewActivity
import com.jaldara.cn.ui.signIn.SignInActivity
import com.jaldara.cn.ui.signIn.SignInViewModel
import com.jaldara.cn.ui.signIn.VerifyMobileFragment

@NBSInstrumented
class RegisterSsoProfileFragment : Hilt_RegisterSsoProfileFragment(), Refreshable, NavigationHelper {

    /**
     * Activity-scoped, so the same instance is seen by every fragment of the host activity that
     * asks for it by activityViewModels.
     */
    private val registerViewModel: RegisterViewModel by activityViewModels()
    private val signInViewModel: SignInViewModel by activityViewModels()

    /**
     * Assigned in onCreateView; every other method here reads it, so they must run only after the
     * view exists.
     */
    private lateinit var viewBinding: FragmentRegisterProfile3ppBinding

    /**
     * Enabled only when a profile exists and isComplete returns true; a null profile yields null
     * == true, which is false.
     */
    private fun updateSubmitEnabled(registerProfile: RegisterProfile?) {
        viewBinding.createAccountButton.isEnabled = registerProfile?.isComplete() == true
    }

    /**
     * The Refreshable callback is used as an exit request here and asks the user to confirm
     * leaving rather than reloading anything.
     */
    override fun refresh() {
        showExitDialog()
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // Only the WeChat source replaces the terms text; every other source keeps the layout's
        // default text.
        when (signInViewModel.sourceCode) {
            SourceCode.WECHAT -> {
                viewBinding.ssoTermsText.text = getString(R.string.starbucks_sso_terms_wechat)
            }
            else -> {}
        }

        // The string resource carries HTML markup, which fromHtml turns into styled text.
        viewBinding.platformTermText.text =
            Html.fromHtml(getString(R.string.sur_s21_0))

        viewBinding.registerProfileView.setup(registerViewModel.registerProfile)
        // A null or empty URL leaves the layout's own image; otherwise Glide shows the default
        // avatar until the load finishes.
        registerViewModel.avatarUrl?.let {
            if (it.isNotEmpty()) {
                Glide.with(this).load(it).placeholder(R.drawable.baseui_default_avatar).into(viewBinding.avatarImage)
            }
        }
        viewBinding.ssoSiteIcon.setBackgroundResource(signInViewModel.getSourceAvatarRes())

        // Always starts disabled, even if the seeded profile is already complete; only the agree
        // toggle and profile-change callbacks re-evaluate it.
        viewBinding.createAccountButton.isEnabled = false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs only while attached. initFromSignIn goes first so initView reads registerProfile
        // and avatarUrl after seeding, and bindListeners runs last so observers start after the
        // views are filled.
        activity?.let {
            registerViewModel.initFromSignIn(signInViewModel)
            initView()
            bindListeners()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Tracing begin and end markers bracket inflation so the measured span covers only the
        // view creation.
        NBSFragmentSession.fragmentOnCreateViewBegin(this.javaClass.name, "com.jaldara.cn.ui.signIn.register.RegisterSsoProfileFragment", container)
        viewBinding =
            FragmentRegisterProfile3ppBinding.inflate(inflater, container, false).apply {
                // Setting the lifecycle owner lets data-bound LiveData in the layout update while
                // this fragment is alive.
                lifecycleOwner = this@RegisterSsoProfileFragment
            }

        val fragmentSessionFragmentViewCreated = viewBinding.root
        NBSFragmentSession.fragmentOnCreateViewEnd(this.javaClass.name, "com.jaldara.cn.ui.signIn.register.RegisterSsoProfileFragment")

        return fragmentSessionFragmentViewCreated
    }

    private fun navigateBackToVerifyPage(){
        // Switches the window to pan mode before leaving this screen.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // The flag value 1 is FragmentManager's inclusive pop, so the entry named
        // VerifyMobileFragment is removed together with every entry above it.
        fragmentManager?.popBackStack(VerifyMobileFragment::class.java.simpleName, 1)
    }

    private fun openRuleWebView() {
        goToJsBridgeWebViewActivity(requireActivity(),
            title = requireActivity().getString(R.string.starbucks_china),
            targetUrl = if (MainApplication.instance.isLocaleEnabled()) "https://www.brand.example/mobile-view/cn/help/terms/rule/index.html?id=CommunicationDetails" else "https://www.brand.example/mobile-view/en/help/terms/rule/index.html?id=CommunicationDetails",
        )
    }

    private fun showExitDialog() {
        activity?.let {
            // The second button leaves through navigateBackToVerifyPage, and the first button is
            // given no action here.
            DialogBuilder(it).apply {
                setTitleAndIcon(getString(R.string.sur_exit_dialog_title))
                setMessage(getString(R.string.sur_exit_dialog_content_new))
                setSecondButton(getString(R.string.sur_exit_dialog_exit)) {
                    navigateBackToVerifyPage()
                }
                setFirstButton(getString(R.string.sur_exit_dialog_continue))

                show()
            }
        }
    }

    /**
     * Both branches copy the toggle into the profile immediately before submitRegister, so the
     * request carries the final subscription choice. If the profile is null, the copy is skipped,
     * but the submit still runs.
     */
    private fun checkSubscribeAndSubmit() {
        // With the subscription off, offer to turn it on first; the register request is sent once the dialog closes
        if (!viewBinding.subscribeToggle.isChecked()) {
            // Exposure is recorded before the dialog shows, under the same screen key the click
            // events use.
            SubscribePopupTracker.trackPopupExpo("REGISTER_3PP")
            MessageDialog(requireContext()).apply {
                titleText = getString(R.string.login_enable_subscribe_dialog_title)
                messageText = getText(R.string.login_enable_subscribe_dialog_content)
                negativeText = getString(R.string.login_enable_subscribe_dialog_positive)
                positiveText = getString(R.string.login_enable_subscribe_dialog_negative)
                linkAction = {
                    SubscribePopupTracker.trackPopupClick("REGISTER_3PP", "\u901a\u77e5")
                    openRuleWebView()
                }
                // Turns the toggle on, so the dismiss listener below reads it as checked and
                // submits with subscription enabled.
                negativeAction = {
                    SubscribePopupTracker.trackPopupClick("REGISTER_3PP", "\u4e00\u952e\u5f00\u542f")
                    viewBinding.subscribeToggle.setCheckedSilently(true, true)
                }
                positiveAction = {
                }
                setOnCancelListener {
                }

                imageBinder = {
                }

                // The submit lives in the dismiss listener, so whichever way the dialog closes,
                // the registration request follows once.
                setOnDismissListener {
                    registerViewModel.registerProfile?.isSubscribe =
                        viewBinding.subscribeToggle.isChecked()
                    registerViewModel.submitRegister()
                }
                show()
            }
        } else {
            registerViewModel.registerProfile?.isSubscribe =
                viewBinding.subscribeToggle.isChecked()
            registerViewModel.submitRegister()
        }
    }

    @SuppressLint("AutoDispose")
    private fun bindListeners() {
        // Opens the platform-specific terms URL from the sign-in view model, using the tapped text
        // as the page title.
        viewBinding.ssoTermsText.setOnClickListener {
            goToJsBridgeWebViewActivity(requireActivity(),
                title = viewBinding.ssoTermsText.text.toString(),
                targetUrl = signInViewModel.getTermsUrl(),
                hideTitleBar = true,
                needLogin = true
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        viewBinding.termsText.setOnClickListener {
            goToJsBridgeWebViewActivity(requireActivity(),
                title = getString(R.string.sur_s13_0),
                targetUrl = LoginModule.getInstance().accountService?.getMsrTermsUrl() ?: "",
                hideTitleBar = true,
                needLogin = true
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Back navigation goes through the same confirm dialog as refresh.
        viewBinding.appBar.onNavigationBackClick = {
            showExitDialog()
        }
        viewBinding.createAccountButton.setOnClickListener {
            checkSubscribeAndSubmit()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        viewBinding.subscribeText.onLinkClick = {
            openRuleWebView()
        }
        // Stores the agreement on the profile first, so the completeness check that follows sees
        // the new value.
        viewBinding.agreeToggle.setListener { _, isChecked ->
            registerViewModel.registerProfile?.agreeTerms = isChecked
            updateSubmitEnabled(registerViewModel.registerProfile)
        }
        // Copies the edited name, gender and birthday onto the profile. The birthday error is
        // shown whenever the date is invalid, independent of whether the button ends up enabled.
        viewBinding.registerProfileView.profileChangeListener = {
            registerViewModel.registerProfile?.birthdayEntity = it.birthdayEntity
            registerViewModel.registerProfile?.name = it.name
            registerViewModel.registerProfile?.gender = it.gender
            viewBinding.registerProfileView.setDateErrorVisible(!it.isBirthdayValid())
            updateSubmitEnabled(registerViewModel.registerProfile)
        }

        // This stream reports the sign-in that follows a registration; null emissions are ignored,
        // and LOADING falls through to the empty branch.
        registerViewModel.ssoSignInResult.observe(viewLifecycleOwner) {
            it?.let {
                when (it.status) {
                    State.SUCCESS -> {
                        ProgressOverlay.dismissProgressOverlay(requireActivity())
                        // The activity is cast to SignInActivity, so hosting this fragment in any
                        // other activity throws here.
                        registerViewModel.syncAvatar()
                        (activity as SignInActivity).onRegistrationSuccess(
                            registerViewModel.getRedirectUrl()
                        )
                    }
                    State.ERROR -> {
                        val throwable = it.throwable
                        when (throwable) {
                            is HttpSecurityException -> {
                                SnackbarHelper.show(
                                    viewBinding.rootLayout,
                                    throwable.message
                                )
                            }
                            else -> {
                                SnackbarHelper.show(
                                    viewBinding.rootLayout,
                                    getString(R.string.err_general)
                                )
                            }
                        }
                        ProgressOverlay.dismissProgressOverlay(requireActivity())
                    }
                    else -> {

                    }
                }
            }
        }

        // This stream shows the overlay on LOADING and hides it on ERROR. A SUCCESS here leaves
        // the overlay up, because only the ssoSignInResult observer dismisses it on success.
        registerViewModel.ssoRegisterState.observe(viewLifecycleOwner) {
            it?.let { resource ->
                when {
                    resource.status == State.LOADING -> {
                        ProgressOverlay.showProgressOverlay(requireActivity())
                    }
                    resource.status == State.ERROR -> {
                        ProgressOverlay.dismissProgressOverlay(requireActivity())

                        val errBody =
                            it.convertErrorBody(BffErrorBody::class.java)
                        // Maps the server code to a message, for example code 81019 gives the
                        // birthday error text. Codes 80009, 6015, 6016 and 80043 share one
                        // message, and a missing body or any unlisted code falls through to the
                        // throwable check.
                        val errMessage = when (errBody?.code) {
                            80009, 6015, 6016 -> getString(R.string.account_created_recently_year)
                            23014 -> {
                                getString(R.string.login_nickname_illegal)
                            }
                            81019 -> {
                                getString(R.string.birthday_error_message)
                            }
                            80043 -> getString(R.string.account_created_recently_year)
                            3011 -> getString(R.string.error_3011)
                            83000 -> getString(R.string.error_83000)
                            else -> {
                                when (val throwable = it.throwable) {
                                    is HttpSecurityException -> {
                                        throwable.message
                                    }
                                    else -> {
                                        getString(R.string.err_general)
                                    }
                                }
                            }
                        }

                        SnackbarHelper.show(
                            viewBinding.rootLayout,
                            errMessage
                        )
                    }
                    else -> {
                        // no op
                    }
                }
            }
        }
    }

    /**
     * newInstance stores the caller's value in the arguments under this key; nothing in this file
     * reads it back.
     */
    companion object Factory {
        const val RegisterSsoProfileFragment_FROM_KEY = "RegisterSsoProfileFragment.from.key"

        fun newInstance(from: String): RegisterSsoProfileFragment {
            return RegisterSsoProfileFragment().apply {
                arguments = Bundle().apply {
                    putString(RegisterSsoProfileFragment_FROM_KEY, from)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate, so the trace also spans the framework's creation
        // work.
        NBSTraceEngine.startTracingInFragment(this.javaClass.name);
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(this.javaClass.name);
    }

    override fun onPause() {
        // The session pause records whether the fragment was visible at the moment it paused.
        NBSFragmentSession.getInstance().fragmentSessionPause(this.javaClass.name, isVisible());
        super.onPause()
    }

    override fun onResume() {
        // Begin and end markers bracket super.onResume so only the resume work is timed.
        NBSFragmentSession.fragmentSessionResumeBegin(this.javaClass.name, "com.jaldara.cn.ui.signIn.register.RegisterSsoProfileFragment");
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(this.javaClass.name, "com.jaldara.cn.ui.signIn.register.RegisterSsoProfileFragment");
    }

    override fun onStart() {
        // Start markers bracket super.onStart the same way as resume.
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.javaClass.name, "com.jaldara.cn.ui.signIn.register.RegisterSsoProfileFragment");
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this.javaClass.name, "com.jaldara.cn.ui.signIn.register.RegisterSsoProfileFragment");
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Forwards the visibility hint to the tracing session before the framework handles it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.javaClass.name);
        super.setUserVisibleHint(isVisibleToUser)
    }

}
