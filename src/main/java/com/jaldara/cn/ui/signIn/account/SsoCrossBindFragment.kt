/*
 * Shows a screen for linking a third-party account, using an SsoLinkResponse passed in as JSON
 * through the fragment arguments. The response is parsed lazily and feeds the data-bound layout
 * and the title. The subscribe button passes it to SsoBindFragmentViewModel through buttonClick.
 * The checkbox writes the view model's loading value, and the fragment observes that value to
 * enable the button. Results come back through bindResult: loading shows an overlay, an error
 * shows a snackbar and pops the back stack, and success either offers a subscription dialog or
 * finishes sign-in through SignInActivity.
 */
package com.jaldara.cn.ui.signIn.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.analytics.subscribe.SubscribePopupTracker
import app.core.MainApplication
import app.network.http.HttpSecurityException
import app.login.LoginModule
import app.login.databinding.FragmentLinkTaobaoAndAlipayBinding
import o.x.a.sso.navigation.NavigationHelper
import app.pay.dialog.MessageDialog
import app.progressoverlay.ProgressOverlay
import app.mobile.shared.widget.snackbar.SnackbarHelper
import cn.taltatix.fmpaysdk.util.GsonUtil
import com.jaldara.cn.baselib.network.data.BffErrorBody
import com.jaldara.cn.baselib.network.data.Resource
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.baselib.user.Customer
import com.jaldara.cn.common.data.entity.login.LoginError
import com.jaldara.cn.common.model.SsoLinkResponse
import com.jaldara.cn.domain.model.share.SourceCode
import com.jaldara.cn.login.R
import com.jaldara.cn.services.jsbridge.JsBridgeNavigationProvider
import com.jaldara.cn.ui.signIn.SignInActivity
import com.jaldara.cn.ui.signIn.SignInViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SsoCrossBindFragment : Hilt_SsoCrossBindFragment(), NavigationHelper, ProgressOverlay {

    /**
     * The response is stored as a Gson JSON string under a fixed argument key, and the lazy
     * ssoLinkResponse property reads that same key, so the two strings must stay identical.
     */
    companion object Factory {

        // cross bind的时候会传入需要的数据
        fun newInstance(ssoLinkResponse: SsoLinkResponse): SsoCrossBindFragment {
            return SsoCrossBindFragment().apply {
                arguments = Bundle().apply {
                    putString("SsoCrossBindFragment.data", GsonUtil.GsonString(ssoLinkResponse))
                }
            }
        }
    }

    private lateinit var viewBinding: FragmentLinkTaobaoAndAlipayBinding
    private val signInViewModel: SignInViewModel by activityViewModels()
    private val ssoBindViewModel: SsoBindFragmentViewModel by viewModels()
    /**
     * The value is parsed on first access and cached after that; it is nullable, so every use
     * below guards with ?. and does nothing when it is null.
     */
    private val ssoLinkResponse: SsoLinkResponse? by lazy(LazyThreadSafetyMode.NONE) {
        GsonUtil.GsonToBean(arguments?.getString("SsoCrossBindFragment.data"), SsoLinkResponse::class.java)
    }

    /**
     * The order matters because listeners and initView both touch viewBinding, which onCreateView
     * has already assigned; observers are attached last, so any current LiveData value is applied
     * to views that already exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        initView()
        observeViewModels()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setting lifecycleOwner lets LiveData-backed binding expressions in the layout refresh,
        // and the parsed response is handed to the layout's ssoLinkResponse variable.
        viewBinding = FragmentLinkTaobaoAndAlipayBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@SsoCrossBindFragment
            ssoLinkResponse = this@SsoCrossBindFragment.ssoLinkResponse
        }
        return viewBinding.root
    }

    private fun setupListeners() {
        viewBinding.apply {
            appBar.onNavigationBackClick = {
                fragmentManager?.popBackStack()
            }
            termsText.onLinkClick = {
                JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(
                    requireActivity(), "",
                    "https://www.brand.example/help/legal/mobile-view-rule-3pp-account-bundling?supportTel=false", fullScreen = false
                )
            }
            // Checking the box sets loading, and the observer maps that value straight onto the
            // button's enabled state: unchecked gives false, which disables the button.
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                ssoBindViewModel.loading.setValue(isChecked)
            }
            // A click does nothing without a parsed response; otherwise the view model receives
            // it, and its bindResult then drives onBindStateChanged.
            subscribeButton.setOnClickListener {
                ssoLinkResponse?.run {
                    ssoBindViewModel.buttonClick.setValue(this)
                }
            }
        }
    }

    private fun initView() {
        ssoLinkResponse?.also {
            // The ALIPAY source gets one title, and every other source, including a null one,
            // falls to the else string.
            viewBinding.titleText.text = when (signInViewModel.sourceCode) {
                SourceCode.ALIPAY -> {
                    getString(R.string.third_bind_alipay)
                }
                else -> {
                    getString(R.string.third_bind_taobao)
                }
            }
        }
    }

    /**
     * This picks the language variant of the terms page from isLocaleEnabled; it is reached only
     * from the subscribe dialog's link action.
     */
    private fun openTermsPage() {
        JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(
            requireActivity(), requireActivity().getString(
                R.string.starbucks_china
            ),
            if (MainApplication.getInstance().isLocaleEnabled()) "https://www.brand.example/mobile-view/cn/help/terms/rule/index.html?id=CommunicationDetails"
            else "https://www.brand.example/mobile-view/en/help/terms/rule/index.html?id=CommunicationDetails"
        )
    }

    private fun observeViewModels() {
        ssoBindViewModel.apply {
            // Null values are ignored, which leaves the button's enabled state unchanged.
            loading.observe(viewLifecycleOwner) {
                when {
                    it != null -> {
                        viewBinding.subscribeButton.isEnabled = it
                    }
                }
            }
            bindResult.observe(viewLifecycleOwner) {
                onBindStateChanged(it)
            }
        }
    }

    /**
     * A null resource gives a null status, which lands in the empty else branch just like any
     * unlisted state.
     */
    private fun onBindStateChanged(customer: Resource<Customer>?) {
        when (customer?.status) {
            State.SUCCESS -> {
                dismissProgressOverlay(requireActivity())
                // The !! cannot fail here, because a non-null status could only have come from a
                // non-null customer.
                showSubscribeDialog(customer!!)
            }
            State.LOADING -> {
                showProgressOverlay(requireActivity())
            }
            State.ERROR -> {
                dismissProgressOverlay(requireActivity())
                // If the error body cannot be converted, the null code never equals the
                // token-expired code, so the generic branch runs.
                val error =
                    customer!!.convertErrorBody(BffErrorBody::class.java)?.code == LoginError.TOKEN_EXPIRED.code
                if (error) {
                    SnackbarHelper.show(
                        viewBinding.root,
                        getString(R.string.err_token_expired)
                    )
                } else {
                    // Only an HttpSecurityException has its own message shown; every other failure
                    // shows the general error text.
                    val throwable = customer.throwable
                    SnackbarHelper.show(
                        viewBinding.root,
                        if (throwable is HttpSecurityException) throwable.message else getString(
                            R.string.err_general
                        )
                    )
                }
                // Whichever message was shown, any error removes this screen from the back stack.
                fragmentManager?.popBackStack()
            }
            else -> {}
        }
    }

    private fun showSubscribeDialog(customer: Resource<Customer>) {
        // An optOut of 0 counts as subscribed and goes straight to completing sign-in; 1, or a
        // null data or optOut, makes the comparison false, so the dialog is shown.
        val isSubscribeChecked = customer.data?.optOut?.toInt() == 0
        // Users who have not subscribed yet are offered the subscription before sign-in completes
        if (!isSubscribeChecked) {
            SubscribePopupTracker.trackPopupExpo("BOUND_3PP")
            val context = requireContext()
            val dialog = MessageDialog(context).apply {
                setCancelable(true)
                titleText = getString(R.string.login_enable_subscribe_dialog_title)
                messageText = getText(R.string.login_enable_subscribe_dialog_content)
                negativeText = getString(R.string.login_enable_subscribe_dialog_positive)
                positiveText = getString(R.string.login_enable_subscribe_dialog_negative)
                // The tracked label and updateSubscribeInfo(true) are both wired to
                // negativeAction; the success event is logged only inside that call's callback,
                // and nothing runs if accountService is null.
                negativeAction = {
                    SubscribePopupTracker.trackPopupClick("BOUND_3PP", "一键开启")
                    LoginModule.getInstance().accountService?.updateSubscribeInfo(true) {
                        SubscribePopupTracker.trackSuccess("BOUND_3PP")
                    }
                }
                linkAction = {
                    SubscribePopupTracker.trackPopupClick("BOUND_3PP", "通知")
                    openTermsPage()
                }
                positiveAction = {
                    SubscribePopupTracker.trackPopupClick("BOUND_3PP", "暂不开启")
                }
                // Because the dialog is cancelable, a cancel is logged with the same label as the
                // decline action.
                setOnCancelListener {
                    SubscribePopupTracker.trackPopupClick("BOUND_3PP", "暂不开启")
                }
                // Every way the dialog closes, whether by a button or by cancelling, ends in
                // onSignInComplete, so sign-in finishes either way.
                setOnDismissListener {
                    (activity as SignInActivity).onSignInComplete()
                }
                // This makes the dialog's image view visible and fills it with the notification
                // icon, cropped to fit.
                imageBinder = {
                    it.visibility = View.VISIBLE
                    it.setImageResource(R.drawable.login_icon_notification)
                    it.scaleType = ImageView.ScaleType.CENTER_CROP
                }
            }
            dialog.show()
        } else {
            (activity as SignInActivity).onSignInComplete()
        }
    }

}
