/*
 * Hosts the sign-in screen, with a two-page pager for mobile and username login, plus Alipay and
 * WeChat third-party login buttons. All state lives in the activity-scoped SignInViewModel. The
 * fragment starts third-party auth, writes the results into that model, and observes its LiveData
 * to show progress, route error codes to follow-up fragments or messages, switch pages and toggle
 * button visibility. Setup runs in a fixed order once the activity exists: toggles are refreshed,
 * then the pager is built (which also registers the toggle observers), then listeners and the
 * remaining observers are added.
 */
package com.jaldara.cn.ui.signIn

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import cn.taltatix.fmpaysdk.okhttp.FmPaymentManager
import com.google.gson.reflect.TypeToken
import com.jaldara.cn.baselib.network.data.BffErrorBody
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.Resource
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar
import com.jaldara.cn.common.data.entity.login.LoginError
import com.jaldara.cn.common.data.entity.login.LoginResponse
import com.jaldara.cn.common.data.entity.register.SsoUserProfileEntity
import com.jaldara.cn.common.model.SsoLinkResponse
import com.jaldara.cn.domain.model.login.LoginType
import com.jaldara.cn.domain.model.share.SourceCode
import com.jaldara.cn.login.R
import com.jaldara.cn.ui.signIn.account.SsoCrossBindFragment
import com.jaldara.cn.mop.core.custom.UnswipeableViewPager
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.login.signin.FragmentListPagerAdapter
import app.core.MainApplication
import app.logging.LogSink
import app.network.http.HttpSecurityException
import app.util2.startMarket
import app.login.SignInType
import com.jaldara.cn.domain.mapper.SsoUserProfileMapper
import o.x.a.sso.SsoHelper
import app.progressoverlay.ProgressOverlay
import app.ui.show
import app.share2.DialogBuilder
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injection goes through the generated Hilt_SignInFragment base class that this class
 * extends.
 */
@AndroidEntryPoint
class SignInFragment : Hilt_SignInFragment() {

    /**
     * activityViewModels gives the same instance to every fragment of the host activity, so values
     * written here (sourceCode, authCode, ssoUserProfileState) are visible to the fragments
     * started from this screen.
     */
    private val viewModel: SignInViewModel by activityViewModels()

    /**
     * Assigned in setupViewPager; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var signInWithMobileFragment: SignInWithMobileFragment
    /**
     * Index order matches the pager pages: 0 is mobile and 1 is username. isCurrentPageValid
     * indexes into it with the pager's currentItem.
     */
    lateinit var signInWithFragmentList: List<SignInWithBaseFragment>

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The whole setup is skipped if the fragment has no activity at this point.
        activity?.let {
            viewModel.refreshThirdPartyToggles()

            viewModel.verifyToken = arguments?.getString(KEY_SIGN_IN_TAB_NAME)
            // setupViewPager must run before setupListeners, because the click handlers call
            // isCurrentPageValid, which reads the lateinit list.
            setupViewPager()
            setupListeners()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
                R.layout.fragment_sign_in, container, false)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Each time the fragment is shown again, the third-party context is reset to the app
        // default and the old auth code is dropped, so an earlier Alipay or WeChat attempt does
        // not carry over.
        if(!hidden) {
            viewModel.sourceCode = SourceCode.APP
            viewModel.authCode = null
        }
    }

    fun handleWechatAuthResult(intent: Intent) {
        // A missing extra yields 0, which matches neither branch, so the intent is ignored.
        val errorCode = intent.getIntExtra("auth_state", 0)
        when(errorCode) {
            1 -> {
                // Success is acted on only when both the code and the echoed state are present;
                // otherwise nothing happens.
                if(intent.hasExtra("auth_code") && intent.hasExtra("auth_input_state")) {
                    val code = intent.getStringExtra("auth_code") ?: ""
                    val state = intent.getStringExtra("auth_input_state") ?: ""

                    LogSink.d("wechat auth Success, $state")
                    // The state passed back here was created by generateOauthState when the WeChat
                    // request was sent in setupListeners.
                    viewModel.handleWechatCallback(state, code)
                }
            }
            -1 -> {
                // The !! throws if the fragment has no view when the result arrives.
                view?.findViewById<View>(R.id.sign_in_container)!!.let {
                    it.show(
                            text = getString(R.string.auth_failed),
                            anchoredView = view?.findViewById(R.id.layout_third_login)
                    )
                }
            }
        }
    }

    private fun handleSignInError(container: View, resource: Resource<BffResponseWrapper<LoginResponse>>) {
        // The body is parsed once with the raw BffErrorBody class to read only the code. Branches
        // that need a typed data payload parse it again with a TypeToken so that Gson keeps the
        // generic argument.
        val errorBody = resource.convertErrorBody(BffErrorBody::class.java)
        when (errorBody?.code) {
            LoginError.NEED_CROSS_BIND.code -> {

                val type = object : TypeToken<BffErrorBody<List<SsoLinkResponse>>>() {}.type
                val ssoLinkResponseWrapper = resource.convertErrorBody<BffErrorBody<List<SsoLinkResponse>>>(type)
                val ssoLinkResponseList = ssoLinkResponseWrapper?.data

                // A null or empty link list cannot drive the cross-bind flow, so a general error
                // is shown instead.
                if (ssoLinkResponseList.isNullOrEmpty()) {
                    container.show(
                            text = getString(R.string.err_general),
                            anchoredView = view?.findViewById(R.id.layout_third_login)
                    )
                } else {
                    // Only the first SsoLinkResponse is used; any further entries are ignored.
                    startFragment(R.id.container, SsoCrossBindFragment.newInstance(ssoLinkResponseList[0]))
                }
            }

            LoginError.HAVE_NO_MOBILE.code -> {
                startFragment(R.id.container, VerifyMobileFragment.newInstance())
            }

            LoginError.NEED_BIND_MOBILE.code -> {
                val type = object : TypeToken<BffErrorBody<SsoUserProfileEntity>>() {}.type
                val gatewayUserProfileBody = resource.convertErrorBody<BffErrorBody<SsoUserProfileEntity>>(type)
                val gatewayUserProfile = gatewayUserProfileBody?.data
                // The profile is stored only when present, but VerifyMobileFragment is started in
                // both cases.
                if(null != gatewayUserProfile) {
                    viewModel.ssoUserProfileState.value =
                            SsoUserProfileMapper().mapFromEntity(gatewayUserProfile)
                    // The mapper runs a second time just to build the log text.
                    LogSink.d("userInfo = ${SsoUserProfileMapper().mapFromEntity(gatewayUserProfile)}" )
                }
                startFragment(R.id.container, VerifyMobileFragment.newInstance())
            }

            LoginError.THE_ATO_SYSTEM_DETECTION_HAS_RISKS.code -> {
                container.show(
                    text = getString(R.string.error_83000),
                    anchoredView = view?.findViewById(R.id.layout_third_login)
                )
            }

            else -> {
                // For an unmatched code, a throwable decides the message: an HttpSecurityException
                // shows its own message and anything else shows the network error. The return
                // stops login_fail from also being shown.
                resource.throwable?.let {
                    if (it is HttpSecurityException) {
                        container.show(
                            text = it.message,
                            anchoredView = view?.findViewById(R.id.layout_third_login)
                        )
                    } else {
                        container.show(
                            text = getString(R.string.network_connect_in_error),
                            anchoredView = view?.findViewById(R.id.layout_third_login)
                        )
                    }
                    return
                }

                // Reached only when the code is unmatched and there is no throwable, for example
                // an error body with an unknown code.
                container.show(
                    text = getString(R.string.login_fail),
                    anchoredView = view?.findViewById(R.id.layout_third_login)
                )
            }
        }
    }

    private fun setupViewPager() {
        signInWithMobileFragment = SignInWithMobileFragment.newInstance()
        // The username page is prefilled from EXTRA_USER_NAME and EXTRA_PASSWORD on the activity's
        // launching intent, either of which may be null.
        val signInWithFragments = arrayOf<SignInWithBaseFragment>(
                signInWithMobileFragment,
                SignInWithUserNameFragment.newInstance(
                    userName = activity?.intent?.getStringExtra(EXTRA_USER_NAME),
                    password = activity?.intent?.getStringExtra(EXTRA_PASSWORD)
                )
        ).toList()
        this.signInWithFragmentList = signInWithFragments

        // Every page shares the same snackbar anchor view from this layout.
        signInWithFragments.forEach {
            it.anchorView = view?.findViewById(R.id.snackbar_anchor)
        }

        view?.findViewById<UnswipeableViewPager>(R.id.viewpager)!!.adapter =
                FragmentListPagerAdapter(signInWithFragments, childFragmentManager)
        // The toggle observers are registered here, after the view exists, because they bind to
        // viewLifecycleOwner and use the view with !!.
        observeLoginButtons()
    }

    private fun setupListeners() {
        // Select the initial tab once the layout has been measured.
        val liaoner =  object : ViewTreeObserver.OnGlobalLayoutListener {
            // Runs after the first layout pass, then unregisters itself so the initial tab is
            // applied only once and later layouts do not reset the page the user picked.
            override fun onGlobalLayout() {
                initTabPosition()

                view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        }

        view?.viewTreeObserver?.addOnGlobalLayoutListener(liaoner)

        view?.findViewById<ImageView>(R.id.alipay_login)?.setOnClickListener {
            // Third-party login starts only if the visible page's validateTerms passes.
            if (!isCurrentPageValid()) return@setOnClickListener
            loginWithThirdParty("alipay", LoginType.ALIPAY)

            if (activity is SignInActivity) {
                (activity as? SignInActivity)?.trackEvent("login_channel_click", channelParams("alipay"))
            }
        }

        view?.findViewById<ImageView>(R.id.wechat_login)?.setOnClickListener {
            if(isCurrentPageValid()) {
                activity?.let { activity ->
                    if(activity is SignInActivity) {
                        (activity as? SignInActivity)?.trackEvent("login_channel_click", channelParams("wechat"))
                    }
                    // With WeChat installed, an auth request is sent through the WeChat SDK and
                    // the result later arrives through handleWechatAuthResult. Without it, a
                    // dialog offers to open the store page for the WeChat package.
                    if (FmPaymentManager.wxAppInstalled()) {
                        val wechatAPI: IWXAPI =
                                WXAPIFactory.createWXAPI(
                                        MainApplication.instance,
                                        "YOUR_WECHAT_APP_ID")
                        val req = SendAuth.Req().apply {
                            scope = "snsapi_userinfo"
                            // The state travels with the request and comes back with the result,
                            // tying the callback to this request.
                            state = viewModel.generateOauthState()
                        }
                        wechatAPI.sendReq(req)
                    } else {
                        val dialog = DialogBuilder(activity)
                        dialog.setTitleAndIcon(getString(R.string.error))
                        dialog.setMessage(getString(R.string.trans_error_wechat_app_not_installed))
                        dialog.setSecondButton(getString(R.string.Cancel))
                        dialog.setFirstButton(getString(R.string.Download_now), {
                            activity.startMarket( "com.tencent.mm")
                        });
                        dialog.show()
                    }
                }
            }
        }

        viewModel.userSsoState.observe(viewLifecycleOwner) { resource ->
            resource?.let {
                when(it.status) {
                    // LOADING shows the overlay, which only the ERROR branch dismisses; SUCCESS
                    // and other states leave it as is.
                    State.LOADING ->
                        ProgressOverlay.showProgressOverlay(requireActivity())
                    State.ERROR -> {
                        // Any exception thrown while showing the error is swallowed, so the
                        // overlay dismissal below still runs.
                        try {
                            view?.findViewById<View>(R.id.sign_in_container)
                                    ?.let { container -> handleSignInError(container, it) }
                        } catch (ignored: Exception) {
                        }
                        ProgressOverlay.dismissProgressOverlay(requireActivity())
                    }
                    else -> {}
                }
            }
        }

        viewModel.gatewayCustomerState.observe(viewLifecycleOwner) { resource ->
            resource?.let {
                when(it.status) {
                    // Errors use the same throwable classification as handleSignInError.
                    // login_fail is shown only when there is no throwable.
                    State.ERROR -> {
                        view?.findViewById<View>(R.id.sign_in_container)!!
                            .let { container ->
                                showSignInError(container, it.throwable) {
                                    showMessage(getString(R.string.login_fail))
                                }
                            }
                        ProgressOverlay.dismissProgressOverlay(requireActivity())
                    }
                    State.SUCCESS -> {
                        ProgressOverlay.dismissProgressOverlay(requireActivity())
                        (activity as? SignInActivity)?.let { activity ->
                            if (activity.isBalanceNonZero()) {
                                activity.showSubscribeDialog("LOGIN_3PP") {
                                    activity.onSignInComplete()
                                }
                            } else {
                                activity.onSignInComplete()
                            }
                        }
                    }
                    else -> {}
                }
            }
        }

        viewModel.loginTypeState.observe(viewLifecycleOwner) {
            when (it) {
                // BASIC maps to pager page 1 and PIN_CODE to page 0, the same mapping
                // initTabPosition uses. The app bar text is set from a different string for each
                // mode.
                LoginType.BASIC -> {
                    view?.findViewById<SbuxLightAppBar>(R.id.appbar)!!.primaryText = getString(R.string.account_login_with_phone)
                    view?.findViewById<UnswipeableViewPager>(R.id.viewpager)!!.setCurrentItem(1, true)
                }
                LoginType.PIN_CODE -> {
                    view?.findViewById<SbuxLightAppBar>(R.id.appbar)!!.primaryText = getString(R.string.account_login_with_user)
                    view?.findViewById<UnswipeableViewPager>(R.id.viewpager)!!.setCurrentItem(0, true)
                }
                else -> {}
            }
        }

        view?.findViewById<SbuxLightAppBar>(R.id.appbar)!!.onNavigationBackClick = {
            activity?.onBackPressed()
        }
        // The app bar operation button toggles between PIN_CODE and BASIC. The observer above then
        // switches the page; a null or other value leaves it unchanged.
        view?.findViewById<SbuxLightAppBar>(R.id.appbar)!!.onNavigationOperationClick = { _, _ ->
            when(viewModel.loginTypeState.value) {
                LoginType.PIN_CODE -> viewModel.loginTypeState.value = LoginType.BASIC
                LoginType.BASIC -> viewModel.loginTypeState.value = LoginType.PIN_CODE
                else -> {}
            }
        }
    }

    private fun observeLoginButtons() {
        // Null values are skipped, so each view keeps its layout visibility until the model emits
        // a Boolean.
        viewModel.alipayToggle.observe(viewLifecycleOwner) { enabled ->
            enabled ?: return@observe
            view?.findViewById<ImageView>(R.id.alipay_login)!!.visibility = if (enabled) View.VISIBLE else View.GONE
        }
        viewModel.wechatLoginToggle.observe(viewLifecycleOwner) { enabled ->
            enabled ?: return@observe
            view?.findViewById<ImageView>(R.id.wechat_login)!!.visibility = if (enabled) View.VISIBLE else View.GONE
        }

        // This controls the whole third-party row; the two observers above control each button
        // inside it.
        viewModel.thirdPartyLoginEnabled.observe(viewLifecycleOwner) { enabled ->
            enabled ?: return@observe
            view?.findViewById<ConstraintLayout>(R.id.layout_third_login)!!.visibility =
                if (enabled) View.VISIBLE else View.GONE
        }
    }

    private fun initTabPosition() {
        // The value is the SignInType ordinal stored by newInstance and is used directly as the
        // pager index. Example: ordinal 0 selects page 0 with PIN_CODE; any other value selects
        // that index with BASIC.
        val signInType = arguments?.getInt(KEY_SIGN_IN_TYPE, 0) ?: 0

        view?.findViewById<UnswipeableViewPager>(R.id.viewpager)!!.currentItem = signInType
        viewModel.loginTypeState.value = if(signInType == 0) LoginType.PIN_CODE else LoginType.BASIC
    }

    /**
     * Requires a created view; the !! throws otherwise.
     */
    fun showMessage(message: String) {
        view?.findViewById<View>(R.id.sign_in_container)!!.show(
                text = message,
                anchoredView = view?.findViewById(R.id.layout_third_login)
        )
    }

    /**
     * Throws if the view or pager is missing, or if currentItem is outside signInWithFragmentList.
     */
    private fun isCurrentPageValid() =
            signInWithFragmentList[
                    view?.findViewById<UnswipeableViewPager>(R.id.viewpager)?.currentItem!!
                ].validateTerms()

    private fun loginWithThirdParty(siteName: String, loginType: LoginType) {
        // Both callbacks switch to the UI thread before touching the view model's login call or
        // the views.
        SsoHelper.authSso(requireActivity(),
                siteName,

                { _, extras ->
                    LogSink.d("auth Success")
                    // The code is read from the "authCode" extra and is null when extras are
                    // missing.
                    viewModel.authCode = extras?.get("authCode") as String?
                    viewModel.sourceCode = SourceCode.valueOf(siteName.uppercase())

                    (activity as? SignInActivity)?.trackEvent("dev_alipay_login", mapOf(
                        "result" to "success"
                    ))

                    // loginWithAuthSite runs after authCode and sourceCode are set, in this order.
                    // The sourceCode comes from the site name, so "alipay" becomes
                    // SourceCode.ALIPAY, and a name with no matching constant makes valueOf throw
                    // IllegalArgumentException.
                    activity?.runOnUiThread { viewModel.loginWithAuthSite(loginType) }
                },

                { _, errorCode, msg ->
                    LogSink.d("auth Failure $errorCode, msg: $msg")

                    (activity as? SignInActivity)?.trackEvent("dev_alipay_login", mapOf(
                            "result" to "failed",
                        "error" to "$errorCode:$msg"
                    ))

                    // Does nothing if the activity is gone by the time the failure arrives.
                    activity?.runOnUiThread {
                        view?.findViewById<View>(R.id.sign_in_container)!!.show(
                                text = getString(R.string.auth_failed),
                                anchoredView = view?.findViewById(R.id.layout_third_login)
                        )
                    }
                })
    }

    /**
     * Builds the single-entry parameter map sent with login_channel_click.
     */
    private fun channelParams(type: String): Map<String, String> = mapOf(
            "login_channel" to type
    )

    /**
     * A non-null throwable always produces a message and doElse is skipped. doElse runs only when
     * throwable is null.
     */
    private fun showSignInError(container: View, throwable: Throwable?, doElse: () -> Unit) {
        if (null != throwable) {
            if(throwable is HttpSecurityException) {
                container.show(
                        text = throwable.message,
                        anchoredView = view?.findViewById(R.id.layout_third_login)
                )
            } else {
                container.show(
                        text = getString(R.string.network_connect_in_error),
                        anchoredView = view?.findViewById(R.id.layout_third_login)
                )
            }
            return
        }
        doElse()
    }

    companion object {

        /**
         * Holds the SignInType ordinal, so reordering SignInType constants changes which pager
         * page opens.
         */
        private const val KEY_SIGN_IN_TYPE = "SignInFragment.type.key"
        private const val KEY_SIGN_IN_TAB_NAME = "SignInFragment.tab.name"

        /**
         * Read from the host activity's intent, not from the fragment arguments, to prefill the
         * username page.
         */
        const val EXTRA_USER_NAME = "extra_user_name"
        const val EXTRA_PASSWORD = "extra_password"

        /**
         * Stores the type by ordinal and the tab name as a string. The ordinal is read back in
         * initTabPosition and the string in onActivityCreated.
         */
        fun newInstance(signInType: SignInType, fromTabName: String) =
                SignInFragment().apply {
                    arguments = Bundle().apply {
                        putInt(KEY_SIGN_IN_TYPE, signInType.ordinal)
                        putString(KEY_SIGN_IN_TAB_NAME, fromTabName)
                    }
                }
    }
}
